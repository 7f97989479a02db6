/*
 * Callback contract for a scroll view: reports each scroll offset change with its previous offset,
 * and reports whether scrolling stopped.
 */
package com.telrezo.mymoney.utils.stickyscrollview.ui.interfaces;

public interface IScrollViewListener {

    void onScrollChanged(int l, int t, int oldl, int oldt);

    void onScrollStopped(boolean stopped);
}
