package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrezo.mymoney.R;

/**
 * Binding for row_item_banner_slider. Nothing in the app reads a view of it, so it holds only the
 * root.
 */
public abstract class RowItemBannerSliderBinding extends ViewDataBinding {
  public RowItemBannerSliderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowItemBannerSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemBannerSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemBannerSliderBinding>inflateInternal(inflater, R.layout.row_item_banner_slider, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemBannerSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemBannerSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowItemBannerSliderBinding>inflateInternal(inflater, R.layout.row_item_banner_slider, null, false, component);
  }

  public static RowItemBannerSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemBannerSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_item_banner_slider layout for this cast to hold.
    return (RowItemBannerSliderBinding)bind(component, view, R.layout.row_item_banner_slider);
  }
}
