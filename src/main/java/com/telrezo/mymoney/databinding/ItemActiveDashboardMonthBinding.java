/*
 * Binds the active dashboard month item layout, exposing a title text view and a second view as
 * final fields with no bindable variables. The static helpers pass this layout's resource id to
 * ViewDataBinding's inflateInternal or bind. They fill in DataBindingUtil's default component when
 * none is given. The concrete subclass looks up and casts the views before this class stores them.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;

public abstract class ItemActiveDashboardMonthBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView txtTitle;

    @NonNull
    public final View view;

    /**
     * Only stores the two views handed in by the subclass, because there is no variable state to
     * set up.
     */
    public ItemActiveDashboardMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              MaterialTextView txtTitle, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTitle = txtTitle;
        this.view = view;
    }

    /**
     * With attachToRoot true the item is added to root. With false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemActiveDashboardMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActiveDashboardMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view of this layout instead of inflating a new one.
     */
    public static ItemActiveDashboardMonthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActiveDashboardMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The non-deprecated helpers all funnel into these component-taking overloads.
        return ViewDataBinding.<ItemActiveDashboardMonthBinding>inflateInternal(inflater, R.layout.item_active_dashboard_month, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemActiveDashboardMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemActiveDashboardMonthBinding>inflateInternal(inflater, R.layout.item_active_dashboard_month, null, false, component);
    }

    @Deprecated
    public static ItemActiveDashboardMonthBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemActiveDashboardMonthBinding)bind(component, view, R.layout.item_active_dashboard_month);
    }
}
