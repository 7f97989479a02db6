/*
 * Declares the view fields and two bindable variables for the repayment-history row layout, plus
 * static factories that inflate that layout or bind an existing view to it. Factories without a
 * component argument insert DataBindingUtil's default component and forward to the overloads that
 * call inflateInternal or bind with item_score_analysis_repayment_history. The subclass implements
 * both setters, which are how a RePayment record and the late-payment flag reach the views;
 * assigning mModel or mIsLatePayment directly marks nothing for rebinding.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew;

public abstract class ItemScoreAnalysisRepaymentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgPayment;

  @NonNull
  public final MaterialTextView txtAccountNumber;

  @NonNull
  public final MaterialTextView txtStatus;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Source of the title, account and status texts; null until setModel is called.
   */
  @Bindable
  public GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.RePayment mModel;

  /**
   * Boxed so it can be null; the subclass treats null as false when it picks the payment icon.
   */
  @Bindable
  public Boolean mIsLatePayment;

  public ItemScoreAnalysisRepaymentHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, AppCompatImageView imgPayment,
      MaterialTextView txtAccountNumber, MaterialTextView txtStatus, MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgPayment = imgPayment;
    this.txtAccountNumber = txtAccountNumber;
    this.txtStatus = txtStatus;
    this.txtTitle = txtTitle;
  }

  /**
   * Stores the record and schedules a rebind of the text views only.
   */
  public abstract void setModel(@Nullable GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.RePayment model);

  @Nullable
  public GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.RePayment getModel() {
    return mModel;
  }

  /**
   * Stores the flag and schedules a rebind of the icon only; it can be called before or after
   * setModel.
   */
  public abstract void setIsLatePayment(@Nullable Boolean isLatePayment);

  @Nullable
  public Boolean getIsLatePayment() {
    return mIsLatePayment;
  }

  @NonNull
  public static ItemScoreAnalysisRepaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScoreAnalysisRepaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemScoreAnalysisRepaymentHistoryBinding>inflateInternal(inflater, R.layout.item_score_analysis_repayment_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScoreAnalysisRepaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScoreAnalysisRepaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is not attached anywhere.
    return ViewDataBinding.<ItemScoreAnalysisRepaymentHistoryBinding>inflateInternal(inflater, R.layout.item_score_analysis_repayment_history, null, false, component);
  }

  public static ItemScoreAnalysisRepaymentHistoryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScoreAnalysisRepaymentHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemScoreAnalysisRepaymentHistoryBinding)bind(component, view, R.layout.item_score_analysis_repayment_history);
  }
}
