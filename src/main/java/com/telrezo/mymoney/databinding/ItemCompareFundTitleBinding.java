/*
 * Binds the compare fund title item layout. It holds a bindable String that the concrete subclass
 * writes into the title text view. Callers inflate or bind through the static helpers, which pass
 * this layout's resource id to ViewDataBinding with DataBindingUtil's default component when none
 * is given. They then call setText to fill the title.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;

public abstract class ItemCompareFundTitleBinding extends ViewDataBinding {

    /**
     * Public, so a direct write bypasses setText and no rebind is requested. It is null until set.
     */
    @Bindable
    public String mText;

    @NonNull
    public final MaterialTextView txtTitle;

    public ItemCompareFundTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          MaterialTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTitle = txtTitle;
    }

    /**
     * Abstract so the concrete binding can flag the change and schedule a rebind as well as
     * storing the value.
     */
    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is returned
     * unattached.
     */
    @NonNull
    public static ItemCompareFundTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCompareFundTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout.
     */
    public static ItemCompareFundTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCompareFundTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The non-deprecated helpers all end in these component-taking overloads.
        return ViewDataBinding.<ItemCompareFundTitleBinding>inflateInternal(inflater, R.layout.item_compare_fund_title, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemCompareFundTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCompareFundTitleBinding>inflateInternal(inflater, R.layout.item_compare_fund_title, null, false, component);
    }

    @Deprecated
    public static ItemCompareFundTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCompareFundTitleBinding)bind(component, view, R.layout.item_compare_fund_title);
    }
}
