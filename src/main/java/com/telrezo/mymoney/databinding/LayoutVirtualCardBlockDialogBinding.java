package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telrezo.mymoney.R;

/**
 * Binding for layout_virtual_card_block_dialog, the confirmation before a virtual card is blocked.
 * It declares no variables.
 */
public abstract class LayoutVirtualCardBlockDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBlock;

  @NonNull
  public final MaterialButton btnNotBlock;

  public LayoutVirtualCardBlockDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBlock, MaterialButton btnNotBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlock = btnBlock;
    this.btnNotBlock = btnNotBlock;
  }

  @NonNull
  public static LayoutVirtualCardBlockDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVirtualCardBlockDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVirtualCardBlockDialogBinding>inflateInternal(inflater, R.layout.layout_virtual_card_block_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVirtualCardBlockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVirtualCardBlockDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutVirtualCardBlockDialogBinding>inflateInternal(inflater, R.layout.layout_virtual_card_block_dialog, null, false, component);
  }

  public static LayoutVirtualCardBlockDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVirtualCardBlockDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_virtual_card_block_dialog layout for this cast to hold.
    return (LayoutVirtualCardBlockDialogBinding)bind(component, view, R.layout.layout_virtual_card_block_dialog);
  }
}
