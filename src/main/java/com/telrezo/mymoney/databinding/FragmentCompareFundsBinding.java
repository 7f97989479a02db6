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
import com.telrezo.mymoney.compare_funds.viewmodel.CompareFundsViewModel;

/**
 * Binding for fragment_compare_funds: the toolbar, the column of row titles and the three fund
 * columns.
 */
public abstract class FragmentCompareFundsBinding extends ViewDataBinding {
  /**
   * The included layout_toolbar, a plain layout, so only its root view is kept.
   */
  @NonNull
  public final View layToolbar;

  @NonNull
  public final RecyclerView rvCompareFunds;

  @NonNull
  public final RecyclerView rvCompareFundsTitle;

  @Bindable
  protected CompareFundsViewModel mViewModel;

  public FragmentCompareFundsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layToolbar, RecyclerView rvCompareFunds, RecyclerView rvCompareFundsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layToolbar = layToolbar;
    this.rvCompareFunds = rvCompareFunds;
    this.rvCompareFundsTitle = rvCompareFundsTitle;
  }

  public abstract void setViewModel(@Nullable CompareFundsViewModel viewModel);

  @Nullable
  public CompareFundsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCompareFundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompareFundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompareFundsBinding>inflateInternal(inflater, R.layout.fragment_compare_funds, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompareFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompareFundsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompareFundsBinding>inflateInternal(inflater, R.layout.fragment_compare_funds, null, false, component);
  }

  public static FragmentCompareFundsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompareFundsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_compare_funds layout for this cast to hold.
    return (FragmentCompareFundsBinding)bind(component, view, R.layout.fragment_compare_funds);
  }
}
