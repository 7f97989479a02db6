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
 * Binding for layout_dialog_ssl_error, the dialog that asks whether to load a page despite a
 * certificate error. It declares no variables.
 */
public abstract class LayoutDialogSslErrorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView txtCancel;

  @NonNull
  public final MaterialTextView txtContinue;

  @NonNull
  public final MaterialTextView txtSubTitle;

  public LayoutDialogSslErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView txtCancel, MaterialTextView txtContinue, MaterialTextView txtSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCancel = txtCancel;
    this.txtContinue = txtContinue;
    this.txtSubTitle = txtSubTitle;
  }

  @NonNull
  public static LayoutDialogSslErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogSslErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogSslErrorBinding>inflateInternal(inflater, R.layout.layout_dialog_ssl_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogSslErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogSslErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogSslErrorBinding>inflateInternal(inflater, R.layout.layout_dialog_ssl_error, null, false, component);
  }

  public static LayoutDialogSslErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogSslErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_dialog_ssl_error layout for this cast to hold.
    return (LayoutDialogSslErrorBinding)bind(component, view, R.layout.layout_dialog_ssl_error);
  }
}
