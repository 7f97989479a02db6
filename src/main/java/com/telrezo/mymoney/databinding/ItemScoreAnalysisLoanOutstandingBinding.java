/*
 * Declares the view fields and the bindable LoanOutstanding model for the
 * item_score_analysis_loan_outstanding row, plus static factories that inflate the layout or bind
 * an existing view to it. Overloads without a component argument insert DataBindingUtil's default
 * component and delegate to the overloads that call inflateInternal or bind with this layout
 * resource. The subclass's setModel is the path by which a record gets into the views; writing
 * mModel directly does not schedule a rebind.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew;

public abstract class ItemScoreAnalysisLoanOutstandingBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView txtAccountNumber;

  @NonNull
  public final MaterialTextView txtPer;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Read by the subclass each time it rebinds; null until setModel runs.
   */
  @Bindable
  public GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanOutstanding mModel;

  public ItemScoreAnalysisLoanOutstandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, MaterialTextView txtAccountNumber,
      MaterialTextView txtPer, MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.txtAccountNumber = txtAccountNumber;
    this.txtPer = txtPer;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations save the record, set its dirty bit and request a rebind; null is allowed.
   */
  public abstract void setModel(@Nullable GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanOutstanding model);

  @Nullable
  public GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanOutstanding getModel() {
    return mModel;
  }

  @NonNull
  public static ItemScoreAnalysisLoanOutstandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScoreAnalysisLoanOutstandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemScoreAnalysisLoanOutstandingBinding>inflateInternal(inflater, R.layout.item_score_analysis_loan_outstanding, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScoreAnalysisLoanOutstandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScoreAnalysisLoanOutstandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the row's root gets no layout params from a container and is left unattached.
    return ViewDataBinding.<ItemScoreAnalysisLoanOutstandingBinding>inflateInternal(inflater, R.layout.item_score_analysis_loan_outstanding, null, false, component);
  }

  public static ItemScoreAnalysisLoanOutstandingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScoreAnalysisLoanOutstandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ItemScoreAnalysisLoanOutstandingBinding)bind(component, view, R.layout.item_score_analysis_loan_outstanding);
  }
}
