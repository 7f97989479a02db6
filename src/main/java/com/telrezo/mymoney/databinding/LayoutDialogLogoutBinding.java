/*
 * Gives typed access to the views of layout_dialog_logout: a card root and three text views. It
 * has no data variables, so any runtime text change or click handling comes from callers.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which call inflateInternal or bind with the layout id. The concrete subclass supplies the views
 * to the constructor.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;

public abstract class LayoutDialogLogoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvDialog;

  /**
   * The binding attaches no click listener, so callers handle taps on this view and on txtLogOut.
   */
  @NonNull
  public final MaterialTextView txtCancel;

  @NonNull
  public final MaterialTextView txtLogOut;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Parameters follow field-name order, so the subclass must pass the views in that order.
   */
  public LayoutDialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvDialog, MaterialTextView txtCancel, MaterialTextView txtLogOut,
      MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDialog = cvDialog;
    this.txtCancel = txtCancel;
    this.txtLogOut = txtLogOut;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LayoutDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogLogoutBinding>inflateInternal(inflater, R.layout.layout_dialog_logout, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, no parent layout params are applied.
    return ViewDataBinding.<LayoutDialogLogoutBinding>inflateInternal(inflater, R.layout.layout_dialog_logout, null, false, component);
  }

  public static LayoutDialogLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from layout_dialog_logout.
    return (LayoutDialogLogoutBinding)bind(component, view, R.layout.layout_dialog_logout);
  }
}
