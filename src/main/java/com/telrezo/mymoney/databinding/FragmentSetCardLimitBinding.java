/*
 * Holds typed references to every widget of the fragment_set_card_limit layout, plus a bindable
 * VirtualCardViewModel slot, so callers reach views as fields instead of looking them up by id.
 * Callers get an instance from an inflate overload or from bind. The overloads without a component
 * pass DataBindingUtil's default component and end in ViewDataBinding.inflateInternal with this
 * layout id, while bind goes through ViewDataBinding.bind. A concrete subclass fills the view
 * fields through the constructor and decides what setViewModel does; getViewModel only reads the
 * stored field.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel;

/**
 * Abstract because storing the view model and scheduling rebinds are left to a subclass; every
 * view field is final and assigned once in the constructor.
 */
public abstract class FragmentSetCardLimitBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmitSetCardLimit;

  @NonNull
  public final ConstraintLayout clOutlets;

  @NonNull
  public final ConstraintLayout clPayments;

  @NonNull
  public final ConstraintLayout clWithdrawals;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final SeekBar seekBarOutlets;

  @NonNull
  public final SeekBar seekBarPayments;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final View toolbar;

  @NonNull
  public final MaterialTextView tvAmountOutlets;

  @NonNull
  public final MaterialTextView tvAmountPayments;

  @NonNull
  public final MaterialTextView tvAtmWithdrawals;

  @NonNull
  public final MaterialTextView tvLblAtmWithdrawals;

  @NonNull
  public final MaterialTextView tvLblOutlets;

  @NonNull
  public final MaterialTextView tvLblPayments;

  @NonNull
  public final MaterialTextView tvMaxLimitOutlets;

  @NonNull
  public final MaterialTextView tvMaxLimitPayments;

  @NonNull
  public final MaterialTextView tvMaxLimitWithdrawals;

  @NonNull
  public final MaterialTextView tvMinLimitOutlets;

  @NonNull
  public final MaterialTextView tvMinLimitPayments;

  @NonNull
  public final MaterialTextView tvMinLimitWithdrawals;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Nothing in this class writes it, so it stays null until a subclass setter runs; getViewModel
   * returns it as is.
   */
  @Bindable
  protected VirtualCardViewModel mViewModel;

  /**
   * Arguments must follow the field order exactly. Several parameters share a type, such as the
   * three ConstraintLayouts or the many MaterialTextViews, so swapping two of them still compiles
   * but wires the wrong widget. _localFieldCount tells the base class how many observable fields
   * it must track.
   */
  public FragmentSetCardLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmitSetCardLimit, ConstraintLayout clOutlets,
      ConstraintLayout clPayments, ConstraintLayout clWithdrawals, Guideline endGuideline,
      AppCompatSeekBar seekBar, SeekBar seekBarOutlets, SeekBar seekBarPayments,
      Guideline startGuideline, View toolbar, MaterialTextView tvAmountOutlets,
      MaterialTextView tvAmountPayments, MaterialTextView tvAtmWithdrawals,
      MaterialTextView tvLblAtmWithdrawals, MaterialTextView tvLblOutlets,
      MaterialTextView tvLblPayments, MaterialTextView tvMaxLimitOutlets,
      MaterialTextView tvMaxLimitPayments, MaterialTextView tvMaxLimitWithdrawals,
      MaterialTextView tvMinLimitOutlets, MaterialTextView tvMinLimitPayments,
      MaterialTextView tvMinLimitWithdrawals, View viewOne, View viewThree, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitSetCardLimit = btnSubmitSetCardLimit;
    this.clOutlets = clOutlets;
    this.clPayments = clPayments;
    this.clWithdrawals = clWithdrawals;
    this.endGuideline = endGuideline;
    this.seekBar = seekBar;
    this.seekBarOutlets = seekBarOutlets;
    this.seekBarPayments = seekBarPayments;
    this.startGuideline = startGuideline;
    this.toolbar = toolbar;
    this.tvAmountOutlets = tvAmountOutlets;
    this.tvAmountPayments = tvAmountPayments;
    this.tvAtmWithdrawals = tvAtmWithdrawals;
    this.tvLblAtmWithdrawals = tvLblAtmWithdrawals;
    this.tvLblOutlets = tvLblOutlets;
    this.tvLblPayments = tvLblPayments;
    this.tvMaxLimitOutlets = tvMaxLimitOutlets;
    this.tvMaxLimitPayments = tvMaxLimitPayments;
    this.tvMaxLimitWithdrawals = tvMaxLimitWithdrawals;
    this.tvMinLimitOutlets = tvMinLimitOutlets;
    this.tvMinLimitPayments = tvMinLimitPayments;
    this.tvMinLimitWithdrawals = tvMinLimitWithdrawals;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  /**
   * Implementations must store the argument in mViewModel for getViewModel to return it; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable VirtualCardViewModel viewModel);

  @Nullable
  public VirtualCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Even with attachToRoot false, root is still used to build layout parameters for the inflated
   * root view.
   */
  @NonNull
  public static FragmentSetCardLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no container layout parameters are applied
   * until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentSetCardLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetCardLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetCardLimitBinding>inflateInternal(inflater, R.layout.fragment_set_card_limit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSetCardLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot match the single-argument overload, which differs only
    // by using the default component.
    return ViewDataBinding.<FragmentSetCardLimitBinding>inflateInternal(inflater, R.layout.fragment_set_card_limit, null, false, component);
  }

  public static FragmentSetCardLimitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetCardLimitBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts the result, so the view is expected to be
    // the root of a fragment_set_card_limit hierarchy.
    return (FragmentSetCardLimitBinding)bind(component, view, R.layout.fragment_set_card_limit);
  }
}
