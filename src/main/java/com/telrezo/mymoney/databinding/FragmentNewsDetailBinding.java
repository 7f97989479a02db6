/*
 * Declares the views of the news-detail layout and two bound values, an Article model and a
 * NewsViewModel, and leaves both setters to a subclass. The static inflate and bind methods all
 * end in ViewDataBinding calls with R.layout.fragment_news_detail. Callers therefore get back a
 * binding whose view fields are already filled. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.news.model.response.Article;
import com.telrezo.mymoney.news.viewmodel.NewsViewModel;

public abstract class FragmentNewsDetailBinding extends ViewDataBinding {
    @NonNull
    public final Guideline endGuideline;
    @Bindable
    protected Article model;
    @NonNull
    public final View layToolbar;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final MaterialTextView txtDateNews;
    @NonNull
    public final MaterialTextView txtTitleNews;
    @NonNull
    public final WebView webViewDescription;
    @Bindable
    protected NewsViewModel viewModel;

    /**
     * The views arrive already resolved and are kept in final fields, so they stay the same for
     * the life of the binding.
     */
    public FragmentNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline endGuideline
        , View layToolbar
        , Guideline startGuideline
        , MaterialTextView txtDateNews
        , MaterialTextView txtTitleNews
        , WebView webViewDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endGuideline = endGuideline;
        this.layToolbar = layToolbar;
        this.startGuideline = startGuideline;
        this.txtDateNews = txtDateNews;
        this.txtTitleNews = txtTitleNews;
        this.webViewDescription = webViewDescription;
    }
    /**
     * The subclass decides whether setting the model marks anything dirty and triggers a view
     * update.
     */
    public abstract void setModel(@Nullable Article modal);

    @Nullable
    public Article getModel() {
        return model;
    }

    /**
     * The subclass decides whether storing a view model has any effect on the views.
     */
    public abstract void setViewModel(@Nullable NewsViewModel data);

    @Nullable
    public NewsViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Passing a parent with attachToRoot false lets the parent supply layout params while the
     * caller adds the view itself later.
     */
    @NonNull
    public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no layout params from a container and is not attached
        // anywhere.
        return (FragmentNewsDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_detail, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentNewsDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_detail, root, attachToRoot, component);
    }
    public static FragmentNewsDetailBinding bind(@NonNull View view) {
        // Unlike inflate, bind wraps a view that was already inflated from fragment_news_detail.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNewsDetailBinding)bind(component, view, R.layout.fragment_news_detail);
    }
}
