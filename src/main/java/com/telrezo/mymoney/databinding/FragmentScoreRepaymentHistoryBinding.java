/*
 * Declares the nine views and two bindable variables of the repayment-history screen, plus static
 * factories that inflate or bind R.layout.fragment_score_repayment_history. The three-argument
 * inflate and the one-argument bind fall through to their deprecated overloads with the default
 * component from DataBindingUtil. inflateInternal or the base bind does the work, and the result
 * is cast to this type. Subclasses implement the abstract setters, and the getters return the
 * public @Bindable fields.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentScoreRepaymentHistoryBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @androidx.databinding.Bindable
    public java.lang.Boolean mIsViewVisible;
    @androidx.databinding.Bindable
    public com.telrezo.mymoney.liabilities.viewmodel.RepaymentHistoryViewModel mViewModel;

    /**
     * The views arrive already cast by the subclass, in this parameter order, and are stored after
     * super so the base class is set up first.
     */
    public FragmentScoreRepaymentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clGrayContent
        , View layToolbar
        , androidx.recyclerview.widget.RecyclerView rvScoreAnalysis
        , com.google.android.material.textview.MaterialTextView txLatePayment
        , com.google.android.material.textview.MaterialTextView txLatePaymentValue
        , com.google.android.material.textview.MaterialTextView txTitleOnTimePayment
        , com.google.android.material.textview.MaterialTextView txTitleOnTimePaymentValue
        , com.google.android.material.textview.MaterialTextView txtTitle
        , android.widget.ViewAnimator viewVerticalLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clGrayContent = clGrayContent;
        this.layToolbar = layToolbar;
        this.rvScoreAnalysis = rvScoreAnalysis;
        this.txLatePayment = txLatePayment;
        this.txLatePaymentValue = txLatePaymentValue;
        this.txTitleOnTimePayment = txTitleOnTimePayment;
        this.txTitleOnTimePaymentValue = txTitleOnTimePaymentValue;
        this.txtTitle = txtTitle;
        this.viewVerticalLine = viewVerticalLine;
    }
    // getters and setters
    public abstract void setIsViewVisible(@Nullable java.lang.Boolean IsViewVisible);
    @Nullable
    public java.lang.Boolean getIsViewVisible() {
        return mIsViewVisible;
    }
    /**
     * Abstract for the same reason; the getter below returns whatever the subclass stored.
     */
    public abstract void setViewModel(@Nullable com.telrezo.mymoney.liabilities.viewmodel.RepaymentHistoryViewModel ViewModel);
    @Nullable
    public com.telrezo.mymoney.liabilities.viewmodel.RepaymentHistoryViewModel getViewModel() {
        return mViewModel;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGrayContent;
    @NonNull
    public final View layToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvScoreAnalysis;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txLatePayment;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txLatePaymentValue;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txTitleOnTimePayment;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txTitleOnTimePaymentValue;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtTitle;
    /**
     * Typed as ViewAnimator, so the view with id view_vertical_line in the layout has to be of
     * that type or the subclass cast fails.
     */
    @NonNull
    public final android.widget.ViewAnimator viewVerticalLine;

    @NonNull
    public static FragmentScoreRepaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which may be null, and inflates with no parent and without
        // attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentScoreRepaymentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScoreRepaymentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are passed unchanged, so with attachToRoot true the layout is
        // added to root.
        return (FragmentScoreRepaymentHistoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telrezo.mymoney.R.layout.fragment_score_repayment_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentScoreRepaymentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the caller has to add the returned root view
        // itself.
        return (FragmentScoreRepaymentHistoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telrezo.mymoney.R.layout.fragment_score_repayment_history, null, false, bindingComponent);
    }

    public static FragmentScoreRepaymentHistoryBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentScoreRepaymentHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding registered for this layout id on view and casts it to this type.
        return (FragmentScoreRepaymentHistoryBinding)bind(bindingComponent, view, com.telrezo.mymoney.R.layout.fragment_score_repayment_history);
    }
}
