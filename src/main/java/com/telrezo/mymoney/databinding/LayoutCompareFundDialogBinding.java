/*
 * Declares typed access to layout_compare_fund_dialog. The layout holds a card, two guidelines, a
 * close image, a label, an autocomplete text field, a divider and an add button, plus a bindable
 * CompareFundsViewModel. The concrete subclass ties that view model to the text field. The
 * factories inflate or wrap this layout through ViewDataBinding, using the default component when
 * none is given, and return whatever subclass is registered for it.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.compare_funds.viewmodel.CompareFundsViewModel;

public abstract class LayoutCompareFundDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialCardView cvDialog;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final MaterialTextView lblAddFund;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final MaterialAutoCompleteTextView txtItemName;

  @NonNull
  public final View viewDivider;

  /**
   * Unlike the screener item's model field, this one is protected, so outside code must go through
   * setViewModel, which marks the binding dirty and schedules a rebind.
   */
  @Bindable
  protected CompareFundsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots; the subclass passes 1. The view arguments
   * must keep the order of the subclass's casts.
   */
  public LayoutCompareFundDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAdd, MaterialCardView cvDialog, Guideline endGuideline,
      AppCompatImageView imgClose, MaterialTextView lblAddFund, Guideline startGuideline,
      MaterialAutoCompleteTextView txtItemName, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.cvDialog = cvDialog;
    this.endGuideline = endGuideline;
    this.imgClose = imgClose;
    this.lblAddFund = lblAddFund;
    this.startGuideline = startGuideline;
    this.txtItemName = txtItemName;
    this.viewDivider = viewDivider;
  }

  /**
   * The subclass stores the view model and schedules a rebind that refreshes the text field from
   * it.
   */
  public abstract void setViewModel(@Nullable CompareFundsViewModel viewModel);

  @Nullable
  public CompareFundsViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static LayoutCompareFundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root still provides layout parameters when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCompareFundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCompareFundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with R.layout.layout_compare_fund_dialog.
    return ViewDataBinding.<LayoutCompareFundDialogBinding>inflateInternal(inflater, R.layout.layout_compare_fund_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCompareFundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null root and attachToRoot false.
    return ViewDataBinding.<LayoutCompareFundDialogBinding>inflateInternal(inflater, R.layout.layout_compare_fund_dialog, null, false, component);
  }

  /**
   * Wraps an already inflated dialog view instead of inflating a new one.
   */
  public static LayoutCompareFundDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCompareFundDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast to this layout's binding type.
    return (LayoutCompareFundDialogBinding)bind(component, view, R.layout.layout_compare_fund_dialog);
  }
}
