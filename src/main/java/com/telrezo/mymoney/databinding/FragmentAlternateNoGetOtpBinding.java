/*
 * Declares typed references to the views of the fragment_alternate_no_get_otp layout, which has a
 * mobile-number input field, labels and a continue button, together with a bindable
 * CIBILViewModel, and offers static factories that inflate that layout or bind an existing view to
 * it. The constructor only stores the views a subclass passes in, while the subclass implements
 * setViewModel. Each factory overload ends in ViewDataBinding's inflateInternal or bind with this
 * same layout resource. The overloads without a component use DataBindingUtil's default component.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.cibil.viewModel.CIBILViewModel;

public abstract class FragmentAlternateNoGetOtpBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView imgToolbarBackgroundbottom;

  @NonNull
  public final TextInputEditText mEditTextMobile;

  @NonNull
  public final AppCompatImageView mImgOtpNotVerified;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextInputLayout tilMobile;

  /**
   * Held only as a plain View, so callers need a cast to use a more specific type.
   */
  @NonNull
  public final View toolbarOtp;

  @NonNull
  public final MaterialTextView txtLblMobile;

  @NonNull
  public final MaterialTextView txtOtpNotVerified;

  @NonNull
  public final MaterialTextView txtVerifyOtp;

  /**
   * May be null. Assigning this public field directly skips the setter, so the binding gets no
   * notification.
   */
  @Bindable
  public CIBILViewModel mViewModel;

  /**
   * The eleven view arguments are stored in the order given, with no checks.
   */
  public FragmentAlternateNoGetOtpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnContinue, Guideline endGuideline,
      AppCompatImageView imgToolbarBackgroundbottom, TextInputEditText mEditTextMobile,
      AppCompatImageView mImgOtpNotVerified, Guideline startGuideline, TextInputLayout tilMobile,
      View toolbarOtp, MaterialTextView txtLblMobile, MaterialTextView txtOtpNotVerified,
      MaterialTextView txtVerifyOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.endGuideline = endGuideline;
    this.imgToolbarBackgroundbottom = imgToolbarBackgroundbottom;
    this.mEditTextMobile = mEditTextMobile;
    this.mImgOtpNotVerified = mImgOtpNotVerified;
    this.startGuideline = startGuideline;
    this.tilMobile = tilMobile;
    this.toolbarOtp = toolbarOtp;
    this.txtLblMobile = txtLblMobile;
    this.txtOtpNotVerified = txtOtpNotVerified;
    this.txtVerifyOtp = txtVerifyOtp;
  }

  /**
   * The setter is left to the implementing subclass, which decides how the view model reaches the
   * views.
   */
  public abstract void setViewModel(@Nullable CIBILViewModel viewModel);

  @Nullable
  public CIBILViewModel getViewModel() {
    // Returns the last view model set, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentAlternateNoGetOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the root only supplies layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlternateNoGetOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlternateNoGetOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is accepted as an Object and passed unchanged to inflateInternal.
    return ViewDataBinding.<FragmentAlternateNoGetOtpBinding>inflateInternal(inflater, R.layout.fragment_alternate_no_get_otp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlternateNoGetOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, which matches the single-argument inflate.
    return ViewDataBinding.<FragmentAlternateNoGetOtpBinding>inflateInternal(inflater, R.layout.fragment_alternate_no_get_otp, null, false, component);
  }

  public static FragmentAlternateNoGetOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlternateNoGetOtpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in is expected to be the root of an inflated fragment_alternate_no_get_otp
    // layout, because the result is cast to this type.
    return (FragmentAlternateNoGetOtpBinding)bind(component, view, R.layout.fragment_alternate_no_get_otp);
  }
}
