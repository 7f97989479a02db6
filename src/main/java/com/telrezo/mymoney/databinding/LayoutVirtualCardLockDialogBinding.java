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
 * Binding for layout_virtual_card_lock_dialog, the confirmation before a virtual card is locked. It
 * declares no variables.
 */
public abstract class LayoutVirtualCardLockDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNoLockDialog;

  @NonNull
  public final MaterialButton btnYesLockDialog;

  public LayoutVirtualCardLockDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNoLockDialog, MaterialButton btnYesLockDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNoLockDialog = btnNoLockDialog;
    this.btnYesLockDialog = btnYesLockDialog;
  }

  @NonNull
  public static LayoutVirtualCardLockDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVirtualCardLockDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVirtualCardLockDialogBinding>inflateInternal(inflater, R.layout.layout_virtual_card_lock_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVirtualCardLockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVirtualCardLockDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutVirtualCardLockDialogBinding>inflateInternal(inflater, R.layout.layout_virtual_card_lock_dialog, null, false, component);
  }

  public static LayoutVirtualCardLockDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVirtualCardLockDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_virtual_card_lock_dialog layout for this cast to hold.
    return (LayoutVirtualCardLockDialogBinding)bind(component, view, R.layout.layout_virtual_card_lock_dialog);
  }
}
