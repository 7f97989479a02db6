/*
 * Declares the typed view handle for the OTP-verified screen. Each final field holds one view of
 * the layout and is set once by the constructor, and mViewModel holds the OtpViewModel that the
 * subclass binds against. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind, keyed by R.layout.fragment_otp_verified, so the caller
 * gets a fully mapped instance. setViewModel is left to the subclass, which must store the model
 * and schedule the view refresh.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.otp.viewmodel.OtpViewModel;

public abstract class FragmentOtpVerifiedBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView imgToolbarBackgroundbottom;

  @NonNull
  public final TextInputEditText mEditTextEmailId;

  @NonNull
  public final TextInputEditText mEditTextFullName;

  @NonNull
  public final AppCompatImageView mImgOtpSuccess;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextInputLayout tilEmailId;

  @NonNull
  public final TextInputLayout tilFullName;

  /**
   * toolbarOtp is typed as plain View, so toolbar-specific calls need a cast.
   */
  @NonNull
  public final View toolbarOtp;

  @NonNull
  public final MaterialTextView txtLblContinue;

  @NonNull
  public final MaterialTextView txtLblEmailId;

  @NonNull
  public final MaterialTextView txtLblFullName;

  @NonNull
  public final MaterialTextView txtOtpSuccessTitle;

  /**
   * Writing this public field directly marks nothing as dirty; only the subclass's setViewModel
   * schedules a rebind.
   */
  @Bindable
  public OtpViewModel mViewModel;

  public FragmentOtpVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline endGuideline, AppCompatImageView imgToolbarBackgroundbottom,
      TextInputEditText mEditTextEmailId, TextInputEditText mEditTextFullName,
      AppCompatImageView mImgOtpSuccess, Guideline startGuideline, TextInputLayout tilEmailId,
      TextInputLayout tilFullName, View toolbarOtp, MaterialTextView txtLblContinue,
      MaterialTextView txtLblEmailId, MaterialTextView txtLblFullName,
      MaterialTextView txtOtpSuccessTitle) {
    // The base constructor gets the binding component, root view and observed-field count first.
    // The view fields are assigned after it returns, so they are still null during that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuideline = endGuideline;
    this.imgToolbarBackgroundbottom = imgToolbarBackgroundbottom;
    this.mEditTextEmailId = mEditTextEmailId;
    this.mEditTextFullName = mEditTextFullName;
    this.mImgOtpSuccess = mImgOtpSuccess;
    this.startGuideline = startGuideline;
    this.tilEmailId = tilEmailId;
    this.tilFullName = tilFullName;
    this.toolbarOtp = toolbarOtp;
    this.txtLblContinue = txtLblContinue;
    this.txtLblEmailId = txtLblEmailId;
    this.txtLblFullName = txtLblFullName;
    this.txtOtpSuccessTitle = txtOtpSuccessTitle;
  }

  /**
   * Implementations must store the model and request a rebind so the layout reflects it; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable OtpViewModel viewModel);

  @Nullable
  public OtpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOtpVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOtpVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from this layout, because the lookup is keyed by
   * R.layout.fragment_otp_verified.
   */
  public static FragmentOtpVerifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtpVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the overloads that take an explicit component do the inflation; the shorter ones reach
    // them with the default component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_otp_verified, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOtpVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpVerifiedBinding>inflateInternal(inflater, R.layout.fragment_otp_verified, null, false, component);
  }

  @Deprecated
  public static FragmentOtpVerifiedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding made for this same layout id.
    return (FragmentOtpVerifiedBinding)bind(component, view, R.layout.fragment_otp_verified);
  }
}
