/*
 * Holds typed references to the fragment_view_funds layout's toolbar view, two guidelines and a
 * RecyclerView, plus one bindable FundScreenerViewModel. The static inflate and bind methods pass
 * R.layout.fragment_view_funds and a binding component to ViewDataBinding and return the concrete
 * subclass. The subclass supplies setViewModel, and getViewModel returns whatever it stored.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.mymoney.R;
import com.telrezo.mymoney.fund_screener.viewmodel.FundScreenerViewModel;

/**
 * Abstract so the subclass decides what setting the view model does. The view fields are fixed at
 * construction.
 */
public abstract class FragmentViewFundsBinding extends ViewDataBinding {
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final View layToolbar;
    @NonNull
    public final RecyclerView rvViewScreener;
    @NonNull
    public final Guideline startGuideline;
    /**
     * Protected, unlike the OTP binding's fields, so outside code reads it through getViewModel.
     */
    @Bindable
    protected FundScreenerViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, which is 0 here.
     */
    public FragmentViewFundsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline endGuideline, View layToolbar, RecyclerView rvViewScreener, Guideline startGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endGuideline = endGuideline;
        this.layToolbar = layToolbar;
        this.rvViewScreener = rvViewScreener;
        this.startGuideline = startGuideline;
    }

    @Nullable
    public FundScreenerViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable FundScreenerViewModel viewModel);

    /**
     * With a non-null root and attachToRoot false, the root view gets the parent's layout params
     * but is not added to it.
     */
    @NonNull
    public static FragmentViewFundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentViewFundsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from fragment_view_funds.
     */
    public static FragmentViewFundsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The explicit-component overloads, which the non-deprecated ones call with DataBindingUtil's
     * default component.
     */
    @NonNull
    @Deprecated
    public static FragmentViewFundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ((FragmentViewFundsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_view_funds, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static FragmentViewFundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((FragmentViewFundsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_view_funds, null, false, component));
    }

    @Deprecated
    public static FragmentViewFundsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentViewFundsBinding) bind(component, view, R.layout.fragment_view_funds);
    }
}
