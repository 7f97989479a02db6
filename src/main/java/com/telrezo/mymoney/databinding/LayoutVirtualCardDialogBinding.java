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
 * Binding for layout_virtual_card_dialog. Nothing in the app reads a view of it, so it holds only
 * the root.
 */
public abstract class LayoutVirtualCardDialogBinding extends ViewDataBinding {
  public LayoutVirtualCardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutVirtualCardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVirtualCardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVirtualCardDialogBinding>inflateInternal(inflater, R.layout.layout_virtual_card_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVirtualCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVirtualCardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutVirtualCardDialogBinding>inflateInternal(inflater, R.layout.layout_virtual_card_dialog, null, false, component);
  }

  public static LayoutVirtualCardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVirtualCardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_virtual_card_dialog layout for this cast to hold.
    return (LayoutVirtualCardDialogBinding)bind(component, view, R.layout.layout_virtual_card_dialog);
  }
}
