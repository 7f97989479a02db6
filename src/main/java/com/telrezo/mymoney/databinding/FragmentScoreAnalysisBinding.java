/*
 * Declares the typed view handle for the score-analysis layout. Its only exposed view is the
 * RecyclerView rvScoreAnalysis, and it also holds a protected LiabilitiesViewModel slot named
 * viewModel. Every static inflate and bind overload goes through ViewDataBinding with
 * R.layout.fragment_score_analysis, passing DataBindingUtil's default component unless the caller
 * supplies one. setViewModel is abstract, so the subclass decides how the model is stored and
 * refreshed.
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
import com.telrezo.mymoney.liabilities.viewmodel.LiabilitiesViewModel;

public abstract class FragmentScoreAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvScoreAnalysis;

  /**
   * Protected and named viewModel; getViewModel returns it unchanged, possibly null.
   */
  @Bindable
  protected LiabilitiesViewModel viewModel;

  public FragmentScoreAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvScoreAnalysis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvScoreAnalysis = rvScoreAnalysis;
  }

  public abstract void setViewModel(@Nullable LiabilitiesViewModel viewModel);

  @Nullable
  public LiabilitiesViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentScoreAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScoreAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentScoreAnalysisBinding bind(@NonNull View view) {
    // The view must be inflated from this layout, since bind looks it up by
    // R.layout.fragment_score_analysis.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScoreAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_score_analysis, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentScoreAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScoreAnalysisBinding>inflateInternal(inflater, R.layout.fragment_score_analysis, null, false, component);
  }

  @Deprecated
  public static FragmentScoreAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning a binding made for this layout's id.
    return (FragmentScoreAnalysisBinding)bind(component, view, R.layout.fragment_score_analysis);
  }
}
