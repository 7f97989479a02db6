/*
 * Declares the typed view holder for R.layout.fragment_verify_alternate_no_otp. Its public final
 * fields are views from that layout, including an OtpView, and it carries three bindable inputs: a
 * mobile number string, a Boolean timer flag and a CIBILViewModel. Subclasses implement the three
 * setters, while the getters here only return the stored fields, which are null until set.
 * Instances come from the inflate and bind overloads, which either supply DataBindingUtil's
 * default component or take one and hand the layout id to inflateInternal or ViewDataBinding.bind.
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

public abstract class FragmentVerifyAlternateNoOtpBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final MaterialTextView cMeter;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView imgEditNo;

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

  @Bindable
  public String mMobileNumber;

  /**
   * A boxed Boolean, so besides true and false it can be null, which is its value before
   * setTimerComplete is called.
   */
  @Bindable
  public Boolean mTimerComplete;

  @Bindable
  public CIBILViewModel mViewModel;

  /**
   * Only stores the located views. Arguments of the same type, such as the five MaterialTextViews,
   * must arrive in this order or they land in the wrong fields.
   */
  public FragmentVerifyAlternateNoOtpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnVerify, MaterialTextView cMeter,
      Guideline endGuideline, AppCompatImageView imgEditNo,
      AppCompatImageView imgToolbarBackgroundbottom, OtpView otpView, Guideline startGuideline,
      View toolbarOtp, MaterialTextView txtBack, MaterialTextView txtResend,
      MaterialTextView txtTitleVerifyOtp, MaterialTextView txtVerifyOtpDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.cMeter = cMeter;
    this.endGuideline = endGuideline;
    this.imgEditNo = imgEditNo;
    this.imgToolbarBackgroundbottom = imgToolbarBackgroundbottom;
    this.otpView = otpView;
    this.startGuideline = startGuideline;
    this.toolbarOtp = toolbarOtp;
    this.txtBack = txtBack;
    this.txtResend = txtResend;
    this.txtTitleVerifyOtp = txtTitleVerifyOtp;
    this.txtVerifyOtpDescription = txtVerifyOtpDescription;
  }

  /**
   * getMobileNumber reads mMobileNumber, so an implementation must store the value there for the
   * getter to reflect it.
   */
  public abstract void setMobileNumber(@Nullable String mobileNumber);

  @Nullable
  public String getMobileNumber() {
    return mMobileNumber;
  }

  /**
   * Takes a nullable Boolean. getTimerComplete returns whatever an implementation last stored in
   * mTimerComplete.
   */
  public abstract void setTimerComplete(@Nullable Boolean timerComplete);

  @Nullable
  public Boolean getTimerComplete() {
    return mTimerComplete;
  }

  /**
   * Implementations are expected to store the value in mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable CIBILViewModel viewModel);

  @Nullable
  public CIBILViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToParent false, parent only shapes the layout params, and the caller must add the
   * returned root itself.
   */
  @NonNull
  public static FragmentVerifyAlternateNoOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVerifyAlternateNoOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from fragment_verify_alternate_no_otp, since ViewDataBinding.bind receives
   * that layout id and the result is cast to this type.
   */
  public static FragmentVerifyAlternateNoOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerifyAlternateNoOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyAlternateNoOtpBinding>inflateInternal(inflater, R.layout.fragment_verify_alternate_no_otp, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVerifyAlternateNoOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root comes back detached.
    return ViewDataBinding.<FragmentVerifyAlternateNoOtpBinding>inflateInternal(inflater, R.layout.fragment_verify_alternate_no_otp, null, false, component);
  }

  @Deprecated
  public static FragmentVerifyAlternateNoOtpBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVerifyAlternateNoOtpBinding)bind(component, view, R.layout.fragment_verify_alternate_no_otp);
  }
}
