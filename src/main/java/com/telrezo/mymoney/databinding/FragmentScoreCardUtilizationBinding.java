/*
 * Declares the typed handle for the card utilization fragment layout. It exposes the toolbar view
 * and the RecyclerView as final fields and holds a CardUtilizationViewModel, which subclasses
 * store through setViewModel. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_score_card_utilization. Each bind overload attaches to a view already inflated
 * from that layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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
import com.telrezo.mymoney.liabilities.viewmodel.CardUtilizationViewModel;

public abstract class FragmentScoreCardUtilizationBinding extends ViewDataBinding {
  @NonNull
  public final View layToolbar;

  @NonNull
  public final RecyclerView rvScoreAnalysis;

  @Bindable
  protected CardUtilizationViewModel viewModel;

  /**
   * Receives views that the subclass has already taken out of the inflated tree and stores them as
   * given. _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  public FragmentScoreCardUtilizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View layToolbar, RecyclerView rvScoreAnalysis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layToolbar = layToolbar;
    this.rvScoreAnalysis = rvScoreAnalysis;
  }

  public abstract void setViewModel(@Nullable CardUtilizationViewModel viewModel);

  @Nullable
  public CardUtilizationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentScoreCardUtilizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so every inflation path
    // uses the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScoreCardUtilizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScoreCardUtilizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding typed as this class. The new view is attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentScoreCardUtilizationBinding>inflateInternal(inflater, R.layout.fragment_score_card_utilization, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentScoreCardUtilizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScoreCardUtilizationBinding>inflateInternal(inflater, R.layout.fragment_score_card_utilization, null, false, component);
  }

  public static FragmentScoreCardUtilizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScoreCardUtilizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, which relies on the view having been inflated from this
    // same layout.
    return (FragmentScoreCardUtilizationBinding)bind(component, view, R.layout.fragment_score_card_utilization);
  }
}
