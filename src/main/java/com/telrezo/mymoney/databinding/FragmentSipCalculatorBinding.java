/*
 * Exposes typed fields for each widget of the fragment_sip_calculator layout and four bindable
 * values: the strings expectedAmount, investmentAmount and wealthGained, plus a
 * SipCalculatorViewModel. A concrete subclass supplies the views through the constructor in
 * declaration order and implements the four setters. The getters here just return the protected
 * fields those setters fill. Instances come from inflate, which ends in
 * ViewDataBinding.inflateInternal with this layout id and DataBindingUtil's default component
 * unless one is given, or from bind on an already inflated root.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.sip_calculator.viewmodel.SipCalculatorViewModel;

/**
 * Abstract so a subclass decides how each value change schedules a rebind; the view fields are
 * final and never reassigned after construction.
 */
public abstract class FragmentSipCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final View layToolbar;

  @NonNull
  public final MaterialButton materialButton2;

  @NonNull
  public final NestedScrollView scrolllView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatCheckedTextView txtExpectedAmount;

  @NonNull
  public final TextInputEditText txtExpectedRate;

  @NonNull
  public final TextInputEditText txtInitialInvestment;

  @NonNull
  public final AppCompatCheckedTextView txtInvestmentAmount;

  @NonNull
  public final TextInputEditText txtInvestmentPeriod;

  @NonNull
  public final AppCompatCheckedTextView txtLblExpectedAmount;

  @NonNull
  public final AppCompatCheckedTextView txtLblExpectedRate;

  @NonNull
  public final AppCompatCheckedTextView txtLblInitialInvestment;

  @NonNull
  public final AppCompatCheckedTextView txtLblInvestmentAmount;

  @NonNull
  public final AppCompatCheckedTextView txtLblInvestmentPeriod;

  @NonNull
  public final AppCompatCheckedTextView txtLblMonthSipAmount;

  @NonNull
  public final AppCompatCheckedTextView txtLblWealthGained;

  @NonNull
  public final AppCompatCheckedTextView txtLblYearlyIncrease;

  @NonNull
  public final TextInputEditText txtMonthSipAmount;

  @NonNull
  public final AppCompatCheckedTextView txtWealthGained;

  @NonNull
  public final TextInputEditText txtYearlyIncrease;

  /**
   * Holds the text exactly as given; nothing here formats or checks it, so numbers must be turned
   * into strings before the setter is called.
   */
  @Bindable
  protected String expectedAmount;

  @Bindable
  protected String investmentAmount;

  /**
   * Protected so subclass setters can write it directly; getViewModel returns it and may return
   * null.
   */
  @Bindable
  protected SipCalculatorViewModel viewModel;

  @Bindable
  protected String wealthGained;

  /**
   * Arguments must follow the field order. Many parameters are AppCompatCheckedTextViews or
   * TextInputEditTexts, so swapping two of the same type still compiles but wires the wrong
   * widget. _localFieldCount tells the base class how many observable fields it tracks.
   */
  public FragmentSipCalculatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline endGuideline, View layToolbar, MaterialButton materialButton2,
      NestedScrollView scrolllView, Guideline startGuideline,
      AppCompatCheckedTextView txtExpectedAmount, TextInputEditText txtExpectedRate,
      TextInputEditText txtInitialInvestment, AppCompatCheckedTextView txtInvestmentAmount,
      TextInputEditText txtInvestmentPeriod, AppCompatCheckedTextView txtLblExpectedAmount,
      AppCompatCheckedTextView txtLblExpectedRate, AppCompatCheckedTextView txtLblInitialInvestment,
      AppCompatCheckedTextView txtLblInvestmentAmount,
      AppCompatCheckedTextView txtLblInvestmentPeriod,
      AppCompatCheckedTextView txtLblMonthSipAmount, AppCompatCheckedTextView txtLblWealthGained,
      AppCompatCheckedTextView txtLblYearlyIncrease, TextInputEditText txtMonthSipAmount,
      AppCompatCheckedTextView txtWealthGained, TextInputEditText txtYearlyIncrease) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuideline = endGuideline;
    this.layToolbar = layToolbar;
    this.materialButton2 = materialButton2;
    this.scrolllView = scrolllView;
    this.startGuideline = startGuideline;
    this.txtExpectedAmount = txtExpectedAmount;
    this.txtExpectedRate = txtExpectedRate;
    this.txtInitialInvestment = txtInitialInvestment;
    this.txtInvestmentAmount = txtInvestmentAmount;
    this.txtInvestmentPeriod = txtInvestmentPeriod;
    this.txtLblExpectedAmount = txtLblExpectedAmount;
    this.txtLblExpectedRate = txtLblExpectedRate;
    this.txtLblInitialInvestment = txtLblInitialInvestment;
    this.txtLblInvestmentAmount = txtLblInvestmentAmount;
    this.txtLblInvestmentPeriod = txtLblInvestmentPeriod;
    this.txtLblMonthSipAmount = txtLblMonthSipAmount;
    this.txtLblWealthGained = txtLblWealthGained;
    this.txtLblYearlyIncrease = txtLblYearlyIncrease;
    this.txtMonthSipAmount = txtMonthSipAmount;
    this.txtWealthGained = txtWealthGained;
    this.txtYearlyIncrease = txtYearlyIncrease;
  }

  /**
   * Implementations must store the value in expectedAmount, since the getter returns that field.
   * The same holds for the other three setters and their fields.
   */
  public abstract void setExpectedAmount(@Nullable String expectedAmount);

  /**
   * Returns what the last setter stored, possibly null; it never reads the text from the view.
   */
  @Nullable
  public String getExpectedAmount() {
    return expectedAmount;
  }

  public abstract void setInvestmentAmount(@Nullable String investmentAmount);

  @Nullable
  public String getInvestmentAmount() {
    return investmentAmount;
  }

  public abstract void setViewModel(@Nullable SipCalculatorViewModel viewModel);

  @Nullable
  public SipCalculatorViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setWealthGained(@Nullable String wealthGained);

  @Nullable
  public String getWealthGained() {
    return wealthGained;
  }

  /**
   * Even with attachToRoot false, root is still used to build layout parameters for the inflated
   * root view.
   */
  @NonNull
  public static FragmentSipCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no container layout parameters are applied.
   */
  @NonNull
  public static FragmentSipCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSipCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the static return type; the object built for this layout id
    // must actually be a FragmentSipCalculatorBinding.
    return ViewDataBinding.<FragmentSipCalculatorBinding>inflateInternal(inflater, R.layout.fragment_sip_calculator, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSipCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same null root and false attachToRoot as the single-argument overload, but with a
    // caller-chosen component.
    return ViewDataBinding.<FragmentSipCalculatorBinding>inflateInternal(inflater, R.layout.fragment_sip_calculator, null, false, component);
  }

  public static FragmentSipCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSipCalculatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts the result, so the view is expected to be
    // the root of a fragment_sip_calculator hierarchy.
    return (FragmentSipCalculatorBinding)bind(component, view, R.layout.fragment_sip_calculator);
  }
}
