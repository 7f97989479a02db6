package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrezo.mymoney.R;

/**
 * Binding for row_item_domore_slider, one page of the dashboard's do-more slider;
 * DoMorePageTransformer sizes the page from ivImage.
 */
public abstract class RowItemDomoreSliderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  public RowItemDomoreSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static RowItemDomoreSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemDomoreSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemDomoreSliderBinding>inflateInternal(inflater, R.layout.row_item_domore_slider, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemDomoreSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowItemDomoreSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowItemDomoreSliderBinding>inflateInternal(inflater, R.layout.row_item_domore_slider, null, false, component);
  }

  public static RowItemDomoreSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemDomoreSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_item_domore_slider layout for this cast to hold.
    return (RowItemDomoreSliderBinding)bind(component, view, R.layout.row_item_domore_slider);
  }
}
