/*
 * Holds typed references to the views of the fragment_verify_otp layout, plus four bindable
 * values: a loading flag, a mobile number, a timer-complete flag and the OTP view model. Callers
 * get an instance from the static inflate or bind methods, which pass R.layout.fragment_verify_otp
 * and a binding component to ViewDataBinding. What comes back is the concrete subclass, and the
 * four values are then supplied through its abstract setters. The getters only return what the
 * last setter call stored, or null if none ran.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.otp.ui.OtpView;
import com.telrezo.mymoney.otp.viewmodel.OtpViewModel;

/**
 * Abstract so that each setter can flag its own change and schedule a rebind in the subclass. The
 * view fields are fixed at construction and never reassigned.
 */
public abstract class FragmentVerifyOtpBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnVerify;
    @NonNull
    public final MaterialTextView cMeter;
    @NonNull
    public final CircularProgressIndicator cpIndicator;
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
    public final MaterialTextView txtCurrentProgress;
    @NonNull
    public final MaterialTextView txtResend;
    @NonNull
    public final MaterialTextView txtTitleVerifyOtp;
    @NonNull
    public final MaterialTextView txtVerifyOtpDescription;
    @NonNull
    public final View viewLoaderBack;
    /**
     * The four m-fields are written by the setters. Null in either Boolean field is read as false
     * when bound, which hides the loading group or disables resend.
     */
    @Bindable
    public Boolean mIsLoading;
    @Bindable
    public String mMobileNumber;
    @Bindable
    public Boolean mTimerComplete;
    @Bindable
    public OtpViewModel mViewModel;

    /**
     * Receives views already found in the inflated hierarchy. _localFieldCount is the number of
     * observable fields the subclass may watch, which is 1 for this screen.
     */
    public FragmentVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnVerify, MaterialTextView cMeter, CircularProgressIndicator cpIndicator,
            Guideline endGuideline, AppCompatImageView imgToolbarBackgroundbottom, OtpView otpView,
            Guideline startGuideline, View toolbarOtp, MaterialTextView txtBack, MaterialTextView txtCurrentProgress,
            MaterialTextView txtResend, MaterialTextView txtTitleVerifyOtp, MaterialTextView txtVerifyOtpDescription,
            View viewLoaderBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVerify = btnVerify;
        this.cMeter = cMeter;
        this.cpIndicator = cpIndicator;
        this.endGuideline = endGuideline;
        this.imgToolbarBackgroundbottom = imgToolbarBackgroundbottom;
        this.otpView = otpView;
        this.startGuideline = startGuideline;
        this.toolbarOtp = toolbarOtp;
        this.txtBack = txtBack;
        this.txtCurrentProgress = txtCurrentProgress;
        this.txtResend = txtResend;
        this.txtTitleVerifyOtp = txtTitleVerifyOtp;
        this.txtVerifyOtpDescription = txtVerifyOtpDescription;
        this.viewLoaderBack = viewLoaderBack;
    }

    @Nullable
    public Boolean getIsLoading() {
        return mIsLoading;
    }

    @Nullable
    public String getMobileNumber() {
        return mMobileNumber;
    }

    @Nullable
    public Boolean getTimerComplete() {
        return mTimerComplete;
    }

    @Nullable
    public OtpViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Use these setters rather than assigning the m-fields directly, because only the setters flag
     * the change and request a rebind.
     */
    public abstract void setIsLoading(@Nullable Boolean isLoading);

    public abstract void setMobileNumber(@Nullable String mobileNumber);

    public abstract void setTimerComplete(@Nullable Boolean timerComplete);

    public abstract void setViewModel(@Nullable OtpViewModel viewModel);

    /**
     * With a non-null root and attachToRoot false, the root view gets the parent's layout params
     * but is not added to it, as LayoutInflater does for a fragment's view.
     */
    @NonNull
    public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the root view is not attached and gets no parent layout params.
     */
    @NonNull
    public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated from fragment_verify_otp, instead of inflating a new
     * one.
     */
    public static FragmentVerifyOtpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * These overloads take an explicit binding component. The non-deprecated ones above pass
     * DataBindingUtil's default component into them.
     */
    @NonNull
    @Deprecated
    public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ((FragmentVerifyOtpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verify_otp, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static FragmentVerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((FragmentVerifyOtpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verify_otp, null, false, component));
    }

    @Deprecated
    public static FragmentVerifyOtpBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVerifyOtpBinding) bind(component, view, R.layout.fragment_verify_otp);
    }
}
