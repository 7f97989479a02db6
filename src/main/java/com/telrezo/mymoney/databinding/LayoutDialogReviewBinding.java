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
 * Binding for layout_dialog_review, the rate-the-app prompt MainActivity shows on Back from the
 * dashboard. It declares no variables.
 */
public abstract class LayoutDialogReviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView txtExit;

  @NonNull
  public final MaterialTextView txtNo;

  @NonNull
  public final MaterialTextView txtYes;

  public LayoutDialogReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView txtExit, MaterialTextView txtNo, MaterialTextView txtYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtExit = txtExit;
    this.txtNo = txtNo;
    this.txtYes = txtYes;
  }

  @NonNull
  public static LayoutDialogReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogReviewBinding>inflateInternal(inflater, R.layout.layout_dialog_review, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogReviewBinding>inflateInternal(inflater, R.layout.layout_dialog_review, null, false, component);
  }

  public static LayoutDialogReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_dialog_review layout for this cast to hold.
    return (LayoutDialogReviewBinding)bind(component, view, R.layout.layout_dialog_review);
  }
}
