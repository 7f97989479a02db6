/*
 * Declares the two views of the news view-all layout, a toolbar view and the RecyclerView
 * rvNewsViewAll, plus a bound NewsViewModel whose setter a subclass provides. Every inflate and
 * bind overload ends in a ViewDataBinding call with R.layout.fragment_news_view_all, and the
 * default component is used when none is passed.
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

import com.telrezo.mymoney.R;
import com.telrezo.mymoney.news.viewmodel.NewsViewModel;

public abstract class FragmentNewsViewAllBinding extends ViewDataBinding {
    @NonNull
    public final View layToolbar;
    @NonNull
    public final RecyclerView rvNewsViewAll;
    @Bindable
    protected NewsViewModel viewModel;

    /**
     * The views arrive already resolved and are kept in final fields for the life of the binding.
     */
    public FragmentNewsViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View layToolbar
        , RecyclerView rvNewsViewAll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layToolbar = layToolbar;
        this.rvNewsViewAll = rvNewsViewAll;
    }
    public abstract void setViewModel(@Nullable NewsViewModel data);

    @Nullable
    public NewsViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentNewsViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewsViewAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNewsViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root is not attached and gets no layout params from a
        // container.
        return (FragmentNewsViewAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_view_all, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentNewsViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentNewsViewAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_view_all, root, attachToRoot, component);
    }
    public static FragmentNewsViewAllBinding bind(@NonNull View view) {
        // Unlike inflate, bind wraps a view that was already inflated from fragment_news_view_all.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNewsViewAllBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNewsViewAllBinding)bind(component, view, R.layout.fragment_news_view_all);
    }
}
