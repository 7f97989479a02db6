/*
 * Binds the virtual card transactions fragment layout through Android data binding. It exposes the
 * list and two labels as final fields and holds a VirtualCardViewModel for the concrete subclass
 * to act on. Every static inflate and bind helper ends in ViewDataBinding's inflateInternal or
 * bind with this layout's resource id. When the caller passes no component, DataBindingUtil's
 * default component is used. Callers inflate or bind first, then call setViewModel, and the
 * subclass decides when the views are updated.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel;

public abstract class FragmentVirtualCardTransactionsBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and read back by getViewModel. It is null until a
     * view model is set, so readers must allow for that.
     */
    @Bindable
    protected VirtualCardViewModel mViewModel;

    @NonNull
    public final RecyclerView rvTransactions;

    @NonNull
    public final MaterialTextView tvLblDetailStatement;

    @NonNull
    public final MaterialTextView tvLblRecentTransactions;

    /**
     * The views arrive already looked up and cast by the subclass, and this constructor only
     * stores them in the final fields.
     */
    public FragmentVirtualCardTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     RecyclerView rvTransactions, MaterialTextView tvLblDetailStatement, MaterialTextView tvLblRecentTransactions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTransactions = rvTransactions;
        this.tvLblDetailStatement = tvLblDetailStatement;
        this.tvLblRecentTransactions = tvLblRecentTransactions;
    }

    /**
     * Abstract so the concrete binding can record the change and schedule a rebind as well as
     * storing the value.
     */
    public abstract void setViewModel(@Nullable VirtualCardViewModel viewModel);

    @Nullable
    public VirtualCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root. With false, root only supplies
     * layout parameters, and root may be null.
     */
    @NonNull
    public static FragmentVirtualCardTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVirtualCardTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentVirtualCardTransactionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVirtualCardTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The non-deprecated helpers all delegate to these component-taking overloads, passing
        // DataBindingUtil's default component.
        return ViewDataBinding.<FragmentVirtualCardTransactionsBinding>inflateInternal(inflater, R.layout.fragment_virtual_card_transactions, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentVirtualCardTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentVirtualCardTransactionsBinding>inflateInternal(inflater, R.layout.fragment_virtual_card_transactions, null, false, component);
    }

    @Deprecated
    public static FragmentVirtualCardTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVirtualCardTransactionsBinding)bind(component, view, R.layout.fragment_virtual_card_transactions);
    }
}
