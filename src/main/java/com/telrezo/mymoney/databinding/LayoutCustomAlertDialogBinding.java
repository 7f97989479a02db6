/*
 * Declares typed access to layout_custom_alert_dialog: a card, two guidelines, a close image, an
 * OK button and five text views, all exposed as final fields. No bindable variable is declared, so
 * the class only gives callers typed view references after inflating or wrapping the layout. The
 * overloads without a component substitute DataBindingUtil.getDefaultComponent().
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;

public abstract class LayoutCustomAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final MaterialCardView cvDialog;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final MaterialTextView txtAllowIIFL;

  @NonNull
  public final MaterialTextView txtAuthorize;

  @NonNull
  public final MaterialTextView txtCibil;

  @NonNull
  public final MaterialTextView txtSubmitting;

  @NonNull
  public final MaterialTextView txtTermsConditions;

  public LayoutCustomAlertDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnOk, MaterialCardView cvDialog, Guideline endGuideline,
      AppCompatImageView imgClose, Guideline startGuideline, MaterialTextView txtAllowIIFL,
      MaterialTextView txtAuthorize, MaterialTextView txtCibil, MaterialTextView txtSubmitting,
      MaterialTextView txtTermsConditions) {
    // The subclass passes 0 here because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    // The view fields are set once and stay the same for the lifetime of the binding; argument
    // order must match the subclass's casts.
    this.btnOk = btnOk;
    this.cvDialog = cvDialog;
    this.endGuideline = endGuideline;
    this.imgClose = imgClose;
    this.startGuideline = startGuideline;
    this.txtAllowIIFL = txtAllowIIFL;
    this.txtAuthorize = txtAuthorize;
    this.txtCibil = txtCibil;
    this.txtSubmitting = txtSubmitting;
    this.txtTermsConditions = txtTermsConditions;
  }

  @NonNull
  public static LayoutCustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters even when attachToRoot is false, as is common for dialog
    // content.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root card gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with R.layout.layout_custom_alert_dialog.
    return ViewDataBinding.<LayoutCustomAlertDialogBinding>inflateInternal(inflater, R.layout.layout_custom_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the overload above with a null root and attachToRoot false.
    return ViewDataBinding.<LayoutCustomAlertDialogBinding>inflateInternal(inflater, R.layout.layout_custom_alert_dialog, null, false, component);
  }

  public static LayoutCustomAlertDialogBinding bind(@NonNull View view) {
    // Wraps a dialog view that is already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomAlertDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this layout's binding type.
    return (LayoutCustomAlertDialogBinding)bind(component, view, R.layout.layout_custom_alert_dialog);
  }
}
