/*
 * Declares the views of the OTP request layout as public final fields and holds the bound
 * OtpViewModel, leaving setViewModel to a concrete subclass. Every static inflate and bind method
 * funnels into ViewDataBinding's inflateInternal or bind with R.layout.fragment_get_otp_new. The
 * overloads without a component argument pass DataBindingUtil's default component. The subclass
 * constructor supplies each view and the count of observed fields to the constructor here.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.otp.viewmodel.OtpViewModel;

/**
 * The base class for the data binding of the fragment_get_otp_new layout.
 * This class is responsible for inflating the views of the layout and
 * holding views that have an ID for easy access.
 */
public abstract class FragmentGetOtpNewBinding extends ViewDataBinding {

    // data variables
    @Bindable
    protected OtpViewModel viewModel;

    // views
    @NonNull
    public final MaterialButton btnGetOtp;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final AppCompatImageView imgToolbar;
    @NonNull
    public final AppCompatImageView imgToolbarBackgroundTop;
    @NonNull
    public final AppCompatImageView imgToolbarBackgroundbottom;
    @NonNull
    public final TextInputEditText mEditTextMobileNumber;
    @NonNull
    public final TextInputEditText mEditTextReferralCode;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final TextInputLayout tilMobileNumber;
    @NonNull
    public final TextInputLayout tilReferralCode;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final MaterialTextView txtLblMobile;
    @NonNull
    public final MaterialTextView txtLblReferral;
    @NonNull
    public final MaterialTextView txtTermsConditions;

    /**
     * Views are assigned once here and never change; _localFieldCount goes to ViewDataBinding to
     * size its table of observed fields, and the subclass passes 2.
     */
    public FragmentGetOtpNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnGetOtp
        , Guideline endGuideline
        , AppCompatImageView imgToolbar
        , AppCompatImageView imgToolbarBackgroundTop
        , AppCompatImageView imgToolbarBackgroundbottom
        , TextInputEditText mEditTextMobileNumber
        , TextInputEditText mEditTextReferralCode
        , Guideline startGuideline
        , TextInputLayout tilMobileNumber
        , TextInputLayout tilReferralCode
        , MaterialToolbar toolbar
        , MaterialTextView txtLblMobile
        , MaterialTextView txtLblReferral
        , MaterialTextView txtTermsConditions
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetOtp = btnGetOtp;
        this.endGuideline = endGuideline;
        this.imgToolbar = imgToolbar;
        this.imgToolbarBackgroundTop = imgToolbarBackgroundTop;
        this.imgToolbarBackgroundbottom = imgToolbarBackgroundbottom;
        this.mEditTextMobileNumber = mEditTextMobileNumber;
        this.mEditTextReferralCode = mEditTextReferralCode;
        this.startGuideline = startGuideline;
        this.tilMobileNumber = tilMobileNumber;
        this.tilReferralCode = tilReferralCode;
        this.toolbar = toolbar;
        this.txtLblMobile = txtLblMobile;
        this.txtLblReferral = txtLblReferral;
        this.txtTermsConditions = txtTermsConditions;
    }

    /**
     * Implementations store the value in viewModel and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable OtpViewModel viewModel);

    /**
     * Returns null until setViewModel has been called with a value.
     */
    @Nullable
    public OtpViewModel getViewModel() {
        return viewModel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; the result is the concrete
     * binding built for this layout.
     */
    @NonNull
    public static FragmentGetOtpNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the layout's root view is not attached anywhere.
     */
    @NonNull
    public static FragmentGetOtpNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentGetOtpNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the three-argument inflate, but with an explicit binding component in place of the
     * default one.
     */
    @Deprecated
    @NonNull
    public static FragmentGetOtpNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGetOtpNewBinding>inflateInternal(inflater, R.layout.fragment_get_otp_new, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentGetOtpNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, matching the two-argument inflate.
        return ViewDataBinding.<FragmentGetOtpNewBinding>inflateInternal(inflater, R.layout.fragment_get_otp_new, null, false, component);
    }
    @Deprecated
    public static FragmentGetOtpNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view; the result is cast
        // to this type.
        return (FragmentGetOtpNewBinding)bind(component, view, R.layout.fragment_get_otp_new);
    }
}
