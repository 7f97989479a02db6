/*
 * Declares the typed handle for the credit mix fragment layout. It exposes the toolbar, a
 * RadioGroup, two RadioButtons, separate RecyclerViews for cards and loans, and a title text as
 * final fields. It also holds a nullable Boolean isViewVisible and a CardMixViewModel in
 * m-prefixed bindable fields. These are read through getters and written by setters that a
 * subclass implements. The inflate and bind overloads all resolve to
 * R.layout.fragment_score_credit_mix, and they use DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.liabilities.viewmodel.CardMixViewModel;

public abstract class FragmentScoreCreditMixBinding extends ViewDataBinding {
  @NonNull
  public final View layToolbar;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final RecyclerView rvLoans;

  @NonNull
  public final RadioGroup tabActiveLoanCard;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * This field backs getIsViewVisible. Its m prefix differs from the other bindings here, so a
   * subclass must assign this exact name in setIsViewVisible.
   */
  @Bindable
  protected Boolean mIsViewVisible;

  @Bindable
  protected CardMixViewModel mViewModel;

  /**
   * Takes the seven views in the order toolbar, rbOne, rbTwo, rvCards, rvLoans, tabActiveLoanCard,
   * txtTitle. The two RadioButtons share a type, as do the two RecyclerViews, so a swapped
   * argument would still compile and the wrong view would be stored.
   */
  public FragmentScoreCreditMixBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View layToolbar, RadioButton rbOne, RadioButton rbTwo,
      RecyclerView rvCards, RecyclerView rvLoans, RadioGroup tabActiveLoanCard,
      MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layToolbar = layToolbar;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.rvCards = rvCards;
    this.rvLoans = rvLoans;
    this.tabActiveLoanCard = tabActiveLoanCard;
    this.txtTitle = txtTitle;
  }

  public abstract void setIsViewVisible(@Nullable Boolean isViewVisible);

  @Nullable
  public Boolean getIsViewVisible() {
    return mIsViewVisible;
  }

  public abstract void setViewModel(@Nullable CardMixViewModel viewModel);

  @Nullable
  public CardMixViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScoreCreditMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScoreCreditMixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScoreCreditMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScoreCreditMixBinding>inflateInternal(inflater, R.layout.fragment_score_credit_mix, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentScoreCreditMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScoreCreditMixBinding>inflateInternal(inflater, R.layout.fragment_score_credit_mix, null, false, component);
  }

  /**
   * Binds an existing view of this layout with the default component. The result is cast, so the
   * view must come from fragment_score_credit_mix.
   */
  public static FragmentScoreCreditMixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScoreCreditMixBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentScoreCreditMixBinding)bind(component, view, R.layout.fragment_score_credit_mix);
  }
}
