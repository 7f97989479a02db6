/*
 * Exposes the OTP verification layout's views as final fields and keeps the mobile number, timer
 * flag and view model in @Bindable fields that the subclass reads during binding. It also offers
 * static inflate and bind entry points. Every inflate overload ends in inflateInternal, and every
 * bind overload ends in the library bind call, all with the same layout resource; when no
 * component is given, they use the default binding component. Setters are abstract so the subclass
 * can mark its dirty bits and request a rebind when a value changes.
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
import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.cibil.viewModel.CIBILViewModel;
import com.telrezo.mymoney.otp.ui.OtpView;

/**
 * Getters only return the stored field, so a value set through a setter shows in the views only
 * after the subclass's next binding pass.
 */
public abstract class FragmentVerifyCibilOtpBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final MaterialTextView cMeter;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView imgToolbarBackgroundbottom;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final View toolbarOtp;

  @NonNull
  public final MaterialTextView txtBack;

  @NonNull
  public final MaterialTextView txtResend;

  @NonNull
  public final MaterialTextView txtTitleVerifyOtp;

  @NonNull
  public final MaterialTextView txtVerifyOtpDescription;

  /**
   * Public so the subclass's binding pass can read it directly; writing it without the setter
   * marks nothing dirty, so no view updates.
   */
  @Bindable
  public String mMobileNumber;

  /**
   * Nullable; the subclass unboxes null as false.
   */
  @Bindable
  public Boolean mTimerComplete;

  @Bindable
  public CIBILViewModel mViewModel;

  /**
   * The view arguments come from the subclass's mapped array, and _localFieldCount is passed on to
   * the library to size its observable slots.
   */
  public FragmentVerifyCibilOtpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnVerify, MaterialTextView cMeter, Guideline endGuideline,
      AppCompatImageView imgToolbarBackgroundbottom, OtpView otpView, Guideline startGuideline,
      View toolbarOtp, MaterialTextView txtBack, MaterialTextView txtResend,
      MaterialTextView txtTitleVerifyOtp, MaterialTextView txtVerifyOtpDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.cMeter = cMeter;
    this.endGuideline = endGuideline;
    this.imgToolbarBackgroundbottom = imgToolbarBackgroundbottom;
    this.otpView = otpView;
    this.startGuideline = startGuideline;
    this.toolbarOtp = toolbarOtp;
    this.txtBack = txtBack;
    this.txtResend = txtResend;
    this.txtTitleVerifyOtp = txtTitleVerifyOtp;
    this.txtVerifyOtpDescription = txtVerifyOtpDescription;
  }

  @Nullable
  public String getMobileNumber() {
    return mMobileNumber;
  }

  public abstract void setMobileNumber(@Nullable String mobileNumber);

  @Nullable
  public Boolean getTimerComplete() {
    return mTimerComplete;
  }

  public abstract void setTimerComplete(@Nullable Boolean timerComplete);

  @Nullable
  public CIBILViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CIBILViewModel viewModel);

  @NonNull
  public static FragmentVerifyCibilOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the attach flag behaves as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVerifyCibilOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyCibilOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns its binding cast to this type.
    return ViewDataBinding.<FragmentVerifyCibilOtpBinding>inflateInternal(inflater, R.layout.fragment_verify_cibil_otp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyCibilOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root is not attached, so the caller must add it.
    return ViewDataBinding.<FragmentVerifyCibilOtpBinding>inflateInternal(inflater, R.layout.fragment_verify_cibil_otp, null, false, component);
  }

  public static FragmentVerifyCibilOtpBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyCibilOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVerifyCibilOtpBinding)bind(component, view, R.layout.fragment_verify_cibil_otp);
  }
}
