package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;

/**
 * Binding for layout_upload_statement_dialog, where a statement file is attached and sent. It
 * declares no variables.
 */
public abstract class LayoutUploadStatementDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAttach;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final MaterialTextView txtFileName;

  public LayoutUploadStatementDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAttach, MaterialButton btnDone, AppCompatImageView imgClose,
      MaterialTextView txtFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAttach = btnAttach;
    this.btnDone = btnDone;
    this.imgClose = imgClose;
    this.txtFileName = txtFileName;
  }

  @NonNull
  public static LayoutUploadStatementDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUploadStatementDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUploadStatementDialogBinding>inflateInternal(inflater, R.layout.layout_upload_statement_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUploadStatementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUploadStatementDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutUploadStatementDialogBinding>inflateInternal(inflater, R.layout.layout_upload_statement_dialog, null, false, component);
  }

  public static LayoutUploadStatementDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUploadStatementDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_upload_statement_dialog layout for this cast to hold.
    return (LayoutUploadStatementDialogBinding)bind(component, view, R.layout.layout_upload_statement_dialog);
  }
}
