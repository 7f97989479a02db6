/*
 * Contract for the presenter side of a sticky scroll view, which pins and releases header and
 * footer views given their heights and the parent's edges.
 */
package com.telrezo.mymoney.utils.stickyscrollview.ui.presentation;

public interface IStickyScrollPresentation {

    void stickFooter(int parentBottom);

    void freeFooter();

    void initFooterView(int footerHeight);

    void initHeaderView(int headerHeight);

    void stickHeader(int parentTop);

    void freeHeader();

}
