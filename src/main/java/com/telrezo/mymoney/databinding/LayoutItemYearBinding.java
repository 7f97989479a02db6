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

/**
 * Binding for layout_item_year, one year chip of a repayment history. It declares no variables.
 */
public abstract class LayoutItemYearBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvYearValue;

  public LayoutItemYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvYearValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvYearValue = tvYearValue;
  }

  @NonNull
  public static LayoutItemYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemYearBinding>inflateInternal(inflater, R.layout.layout_item_year, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemYearBinding>inflateInternal(inflater, R.layout.layout_item_year, null, false, component);
  }

  public static LayoutItemYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemYearBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_item_year layout for this cast to hold.
    return (LayoutItemYearBinding)bind(component, view, R.layout.layout_item_year);
  }
}
