/*
 * Binding for the fragment_liabilities layout. It exposes 10 views, among them a TabLayout and a
 * ViewPager2, plus three bindable variables: the strings CibilScore and CibilScoreType, and a
 * LiabilitiesViewModel. Each variable has a concrete getter that returns its field and an abstract
 * setter, so a subclass decides what setting a value triggers. Inflate and bind overloads resolve
 * to ViewDataBinding helpers keyed by R.layout.fragment_liabilities.
 * DataBindingUtil.getDefaultComponent() is filled in when no component is given.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.liabilities.viewmodel.LiabilitiesViewModel;

/**
 * Abstract because its three setters have no body; a concrete subclass must supply them.
 */
public abstract class FragmentLiabilitiesBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imgCibilScore;

  /**
   * Typed only as View, so anything beyond the View API needs a cast.
   */
  @NonNull
  public final View layToolbar;

  @NonNull
  public final TabLayout tabLiabilities;

  @NonNull
  public final MaterialTextView txtCibilScore;

  @NonNull
  public final MaterialTextView txtCibilStatus;

  @NonNull
  public final MaterialTextView txtLblDownloadReport;

  @NonNull
  public final View viewCenterCibilScore;

  @NonNull
  public final ViewPager2 vpLiabilities;

  /**
   * Public and mutable, and null until set. Writing it directly bypasses setCibilScore, so nothing
   * that setter does happens.
   */
  @Bindable
  public String mCibilScore;

  /**
   * Public like mCibilScore, with the same bypass when written directly. getCibilScoreType returns
   * it unchanged, or null if it was never set.
   */
  @Bindable
  public String mCibilScoreType;

  /**
   * View model as last set. It is null until setViewModel is called. Protected, as data binding
   * generates it, so that LiabilitiesFragment's own mViewModel is the one its binding blocks read.
   */
  @Bindable
  protected LiabilitiesViewModel mViewModel;

  /**
   * Views arrive in alphabetical field order. There are two Guidelines, two plain Views and three
   * MaterialTextViews, so swapping same-typed arguments compiles and wires the wrong view.
   */
  public FragmentLiabilitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, AppCompatImageView imgCibilScore,
      View layToolbar, TabLayout tabLiabilities, MaterialTextView txtCibilScore,
      MaterialTextView txtCibilStatus, MaterialTextView txtLblDownloadReport,
      View viewCenterCibilScore, ViewPager2 vpLiabilities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgCibilScore = imgCibilScore;
    this.layToolbar = layToolbar;
    this.tabLiabilities = tabLiabilities;
    this.txtCibilScore = txtCibilScore;
    this.txtCibilStatus = txtCibilStatus;
    this.txtLblDownloadReport = txtLblDownloadReport;
    this.viewCenterCibilScore = viewCenterCibilScore;
    this.vpLiabilities = vpLiabilities;
  }

  /**
   * The setter's effect on pending bindings belongs to the implementing subclass; the getter below
   * only returns the field.
   */
  public abstract void setCibilScore(@Nullable String cibilScore);

  @Nullable
  public String getCibilScore() {
    return mCibilScore;
  }

  public abstract void setCibilScoreType(@Nullable String cibilScoreType);

  @Nullable
  public String getCibilScoreType() {
    return mCibilScoreType;
  }

  public abstract void setViewModel(@Nullable LiabilitiesViewModel viewModel);

  @Nullable
  public LiabilitiesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLiabilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, giving a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiabilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiabilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentLiabilitiesBinding>inflateInternal(inflater, R.layout.fragment_liabilities, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLiabilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiabilitiesBinding>inflateInternal(inflater, R.layout.fragment_liabilities, null, false, component);
  }

  public static FragmentLiabilitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiabilitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast needs that view to come from fragment_liabilities.
    return (FragmentLiabilitiesBinding)bind(component, view, R.layout.fragment_liabilities);
  }
}
