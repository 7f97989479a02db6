/*
 * Declares the views and bindable variables of the loan-outstanding screen, along with static ways
 * to obtain an instance. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_score_loan_outstanding. The bind overloads attach to a view already inflated
 * from that layout. Both kinds return the result cast to this type. Subclasses implement the two
 * abstract setters, while the getters return the public @Bindable fields directly.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentScoreLoanOutstandingBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @androidx.databinding.Bindable
    public java.lang.Boolean mIsViewVisible;
    @androidx.databinding.Bindable
    public com.telrezo.mymoney.liabilities.viewmodel.LoanOutstandingViewModel mViewModel;

    /**
     * The three views are stored after super, in the order the subclass takes them from its
     * bindings array; _localFieldCount tells the base class how many observed slots to keep.
     */
    public FragmentScoreLoanOutstandingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View layToolbar
        , androidx.recyclerview.widget.RecyclerView rvScoreAnalysis
        , com.google.android.material.textview.MaterialTextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layToolbar = layToolbar;
        this.rvScoreAnalysis = rvScoreAnalysis;
        this.txtTitle = txtTitle;
    }
    // getters and setters
    public abstract void setIsViewVisible(@Nullable java.lang.Boolean IsViewVisible);
    @Nullable
    public java.lang.Boolean getIsViewVisible() {
        return mIsViewVisible;
    }
    public abstract void setViewModel(@Nullable com.telrezo.mymoney.liabilities.viewmodel.LoanOutstandingViewModel ViewModel);
    @Nullable
    public com.telrezo.mymoney.liabilities.viewmodel.LoanOutstandingViewModel getViewModel() {
        return mViewModel;
    }
    // views
    @NonNull
    public final View layToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvScoreAnalysis;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtTitle;

    @NonNull
    public static FragmentScoreLoanOutstandingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent from DataBindingUtil, which may be null, and
        // inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentScoreLoanOutstandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScoreLoanOutstandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are forwarded unchanged, so with attachToRoot true the inflated
        // layout is added to root.
        return (FragmentScoreLoanOutstandingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telrezo.mymoney.R.layout.fragment_score_loan_outstanding, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FragmentScoreLoanOutstandingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the result has to be added to a
        // parent by the caller.
        return (FragmentScoreLoanOutstandingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telrezo.mymoney.R.layout.fragment_score_loan_outstanding, null, false, bindingComponent);
    }

    public static FragmentScoreLoanOutstandingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentScoreLoanOutstandingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for view under this layout id and casts it to this type.
        return (FragmentScoreLoanOutstandingBinding)bind(bindingComponent, view, com.telrezo.mymoney.R.layout.fragment_score_loan_outstanding);
    }
}
