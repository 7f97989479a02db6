/*
 * Gives typed access to the views of the fragment_consent_screen layout and builds that binding
 * either from an inflater or from a view that is already inflated. Every factory ends in
 * ViewDataBinding, either in bind with the layout id or in inflateInternal. The overloads that
 * take no component pass DataBindingUtil's default component. The constructor only stores the view
 * references it is handed, so the caller must have located the views beforehand. No bindable
 * variable is declared, so the class exposes views and no data.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;

/**
 * Abstract so that FragmentConsentScreenBindingImpl can look the views up and pass them into these
 * final fields.
 */
public abstract class FragmentConsentScreenBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnAssessment;

    @NonNull
    public final MaterialTextView btnSkip;

    @NonNull
    public final AppCompatImageView imgLogo;

    @NonNull
    public final MaterialCardView materialCardView;

    @NonNull
    public final RelativeLayout rlCard;

    @NonNull
    public final MaterialTextView txtAccounts;

    @NonNull
    public final MaterialTextView txtApps;

    @NonNull
    public final MaterialTextView txtCamera;

    @NonNull
    public final MaterialTextView txtContact;

    @NonNull
    public final MaterialTextView txtLocation;

    @NonNull
    public final MaterialTextView txtPhone;

    @NonNull
    public final MaterialTextView txtPrivacyPolicy;

    @NonNull
    public final MaterialTextView txtSms;

    @NonNull
    public final MaterialTextView txtStorage;

    /**
     * Arguments must come in the same order the subclass casts them out of its bindings array, so
     * adding or reordering a view means editing both constructors together.
     */
    public FragmentConsentScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnAssessment, MaterialTextView btnSkip, AppCompatImageView imgLogo,
            MaterialCardView materialCardView, RelativeLayout rlCard, MaterialTextView txtAccounts,
            MaterialTextView txtApps, MaterialTextView txtCamera, MaterialTextView txtContact,
            MaterialTextView txtLocation, MaterialTextView txtPhone, MaterialTextView txtPrivacyPolicy,
            MaterialTextView txtSms, MaterialTextView txtStorage) {
        // _localFieldCount tells the base class how many observable fields it must track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAssessment = btnAssessment;
        this.btnSkip = btnSkip;
        this.imgLogo = imgLogo;
        this.materialCardView = materialCardView;
        this.rlCard = rlCard;
        this.txtAccounts = txtAccounts;
        this.txtApps = txtApps;
        this.txtCamera = txtCamera;
        this.txtContact = txtContact;
        this.txtLocation = txtLocation;
        this.txtPhone = txtPhone;
        this.txtPrivacyPolicy = txtPrivacyPolicy;
        this.txtSms = txtSms;
        this.txtStorage = txtStorage;
    }

    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static FragmentConsentScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Follows LayoutInflater rules: with attachToRoot true the new tree is added to root, and with
     * false root only supplies layout parameters.
     */
    @NonNull
    public static FragmentConsentScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConsentScreenBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id decides which binding class the library builds for the view, which is what
        // lets the cast hold.
        return (FragmentConsentScreenBinding) bind(component, view, R.layout.fragment_consent_screen);
    }

    @Deprecated
    @NonNull
    public static FragmentConsentScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so callers cannot inflate a different layout through this
        // class.
        return (FragmentConsentScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_consent_screen, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
     * itself.
     */
    @NonNull
    public static FragmentConsentScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentConsentScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to the four-argument form with a null root and attachToRoot false.
        return (FragmentConsentScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_consent_screen, null, false, component);
    }
}
