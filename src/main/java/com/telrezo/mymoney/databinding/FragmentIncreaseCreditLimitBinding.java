/*
 * Gives typed access to the views of the fragment_increase_credit_limit layout and holds the
 * VirtualCardViewModel it can be bound to. Every static inflate and bind overload ends in a
 * ViewDataBinding helper keyed by R.layout.fragment_increase_credit_limit. The overloads without a
 * component argument fill one in from DataBindingUtil.getDefaultComponent(). The view references
 * are fixed once in the constructor. The view model is the only mutable state: it is written
 * through the abstract setViewModel and read back by getViewModel.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel;

/**
 * Abstract because setViewModel has no body here; FragmentIncreaseCreditLimitBindingImpl supplies
 * it along with the dirty-flag bookkeeping.
 */
public abstract class FragmentIncreaseCreditLimitBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnApplyIncreaseCreditLimit;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView imgInstantDisbursal;

  @NonNull
  public final AppCompatImageView imgNoDocuments;

  @NonNull
  public final SeekBar seekBarIncreaseCreditLimit;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Typed only as View, so a caller must cast it before using anything beyond the View API.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final MaterialTextView tvLblInstantDisbursal;

  @NonNull
  public final MaterialTextView tvLblLoanAmount;

  @NonNull
  public final MaterialTextView tvLoanAmount;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTitleNoDocuments;

  /**
   * Stays null until a view model is stored; getViewModel returns whatever was stored last.
   */
  @Bindable
  protected VirtualCardViewModel mViewModel;

  /**
   * The views arrive in alphabetical field order, not layout order. Several parameters share a
   * type, so a swapped argument still compiles and wires the wrong view. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  public FragmentIncreaseCreditLimitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, MaterialButton btnApplyIncreaseCreditLimit,
      Guideline endGuideline, AppCompatImageView imgInstantDisbursal,
      AppCompatImageView imgNoDocuments, SeekBar seekBarIncreaseCreditLimit,
      Guideline startGuideline, View toolbar, MaterialTextView tvLblInstantDisbursal,
      MaterialTextView tvLblLoanAmount, MaterialTextView tvLoanAmount, MaterialTextView tvTitle,
      MaterialTextView tvTitleNoDocuments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnApplyIncreaseCreditLimit = btnApplyIncreaseCreditLimit;
    this.endGuideline = endGuideline;
    this.imgInstantDisbursal = imgInstantDisbursal;
    this.imgNoDocuments = imgNoDocuments;
    this.seekBarIncreaseCreditLimit = seekBarIncreaseCreditLimit;
    this.startGuideline = startGuideline;
    this.toolbar = toolbar;
    this.tvLblInstantDisbursal = tvLblInstantDisbursal;
    this.tvLblLoanAmount = tvLblLoanAmount;
    this.tvLoanAmount = tvLoanAmount;
    this.tvTitle = tvTitle;
    this.tvTitleNoDocuments = tvTitleNoDocuments;
  }

  public abstract void setViewModel(@Nullable VirtualCardViewModel viewModel);

  @Nullable
  public VirtualCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIncreaseCreditLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so the tree is inflated with a null
    // parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIncreaseCreditLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncreaseCreditLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and adds it only when attachToRoot is true.
    // The explicit type argument gives the binding its return type.
    return ViewDataBinding.<FragmentIncreaseCreditLimitBinding>inflateInternal(inflater, R.layout.fragment_increase_credit_limit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentIncreaseCreditLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIncreaseCreditLimitBinding>inflateInternal(inflater, R.layout.fragment_increase_credit_limit, null, false, component);
  }

  public static FragmentIncreaseCreditLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIncreaseCreditLimitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast needs that view to come from
    // fragment_increase_credit_limit.
    return (FragmentIncreaseCreditLimitBinding)bind(component, view, R.layout.fragment_increase_credit_limit);
  }
}
