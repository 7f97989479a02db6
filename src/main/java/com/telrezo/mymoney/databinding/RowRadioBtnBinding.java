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
 * Binding for row_radio_btn, the custom view of a do-more tab. RadioTabSelectionListener shows
 * radioBtn1 for an unselected tab and radioBtn2 for the selected one.
 */
public abstract class RowRadioBtnBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView radioBtn1;

  @NonNull
  public final AppCompatImageView radioBtn2;

  public RowRadioBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView radioBtn1, AppCompatImageView radioBtn2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioBtn1 = radioBtn1;
    this.radioBtn2 = radioBtn2;
  }

  @NonNull
  public static RowRadioBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowRadioBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowRadioBtnBinding>inflateInternal(inflater, R.layout.row_radio_btn, root, attachToRoot, component);
  }

  @NonNull
  public static RowRadioBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowRadioBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowRadioBtnBinding>inflateInternal(inflater, R.layout.row_radio_btn, null, false, component);
  }

  public static RowRadioBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRadioBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_radio_btn layout for this cast to hold.
    return (RowRadioBtnBinding)bind(component, view, R.layout.row_radio_btn);
  }
}
