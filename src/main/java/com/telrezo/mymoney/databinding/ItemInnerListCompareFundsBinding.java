/*
 * Declares the two views of an inner compare-funds list item, a container and a title text, along
 * with a String model. Static factories inflate or bind the item_inner_list_compare_funds layout,
 * and every one ends in inflateInternal or the base bind with that layout id. setModel is
 * abstract, so the concrete subclass decides how the String reaches the views.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;

public abstract class ItemInnerListCompareFundsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutInnerList;

  @NonNull
  public final MaterialTextView txtTitleInnerList;

  /**
   * Protected, so code outside this package and its subclasses reads it through getModel and
   * changes it through setModel.
   */
  @Bindable
  protected String model;

  /**
   * Views arrive already resolved. The base constructor receives the count of observable fields to
   * track.
   */
  public ItemInnerListCompareFundsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutInnerList, MaterialTextView txtTitleInnerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutInnerList = layoutInnerList;
    this.txtTitleInnerList = txtTitleInnerList;
  }

  public abstract void setModel(@Nullable String model);

  @Nullable
  public String getModel() {
    return model;
  }

  @NonNull
  public static ItemInnerListCompareFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInnerListCompareFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate variants reach this overload when a parent is given.
   */
  @NonNull
  @Deprecated
  public static ItemInnerListCompareFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInnerListCompareFundsBinding>inflateInternal(inflater, R.layout.item_inner_list_compare_funds, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemInnerListCompareFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInnerListCompareFundsBinding>inflateInternal(inflater, R.layout.item_inner_list_compare_funds, null, false, component);
  }

  /**
   * Binds an existing view with the default component. The cast assumes the view was inflated from
   * this layout.
   */
  public static ItemInnerListCompareFundsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInnerListCompareFundsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemInnerListCompareFundsBinding)bind(component, view, R.layout.item_inner_list_compare_funds);
  }
}
