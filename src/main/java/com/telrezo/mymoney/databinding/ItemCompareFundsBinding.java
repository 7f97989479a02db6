/*
 * Binds the compare funds item layout, exposing its image, row, list and title views as final
 * fields. It holds two bindable values, a nullable Boolean flag and a title String, which a
 * concrete subclass applies through the abstract setters. The static inflate and bind helpers pass
 * this layout's resource id to ViewDataBinding, using DataBindingUtil's default component unless
 * one is supplied. Callers inflate or bind first, then set the values.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;

public abstract class ItemCompareFundsBinding extends ViewDataBinding {

    /**
     * A boxed Boolean, so it can be null as well as true or false, and the getter returns it
     * unchanged. The field is public, so a direct write bypasses setIsShowAddFund.
     */
    @Bindable
    public Boolean mIsShowAddFund;

    /**
     * Public like the flag, so writing it directly bypasses setText. It is null until set.
     */
    @Bindable
    public String mText;

    @NonNull
    public final AppCompatImageView imgAddFund;

    @NonNull
    public final AppCompatImageView imgClose;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RecyclerView rvCompareFundsInnerList;

    @NonNull
    public final MaterialTextView txtTitle;

    /**
     * Stores the five views in argument order. The subclass passes them already cast to these
     * types.
     */
    public ItemCompareFundsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppCompatImageView imgAddFund, AppCompatImageView imgClose, LinearLayout llTitle,
                                      RecyclerView rvCompareFundsInnerList, MaterialTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAddFund = imgAddFund;
        this.imgClose = imgClose;
        this.llTitle = llTitle;
        this.rvCompareFundsInnerList = rvCompareFundsInnerList;
        this.txtTitle = txtTitle;
    }

    /**
     * Abstract so the concrete binding can store the value and schedule the views to update.
     */
    public abstract void setIsShowAddFund(@Nullable Boolean isShowAddFund);

    @Nullable
    public Boolean getIsShowAddFund() {
        return mIsShowAddFund;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

    /**
     * With attachToRoot true the item is added to root. With false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemCompareFundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCompareFundsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout rather than inflating one.
     */
    public static ItemCompareFundsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCompareFundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The non-deprecated helpers delegate to these overloads with the default component.
        return ViewDataBinding.<ItemCompareFundsBinding>inflateInternal(inflater, R.layout.item_compare_funds, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemCompareFundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCompareFundsBinding>inflateInternal(inflater, R.layout.item_compare_funds, null, false, component);
    }

    @Deprecated
    public static ItemCompareFundsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCompareFundsBinding)bind(component, view, R.layout.item_compare_funds);
    }
}
