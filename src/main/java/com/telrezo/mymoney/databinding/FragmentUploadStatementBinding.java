/*
 * Declares the typed view holder for the R.layout.fragment_upload_statement layout. Each public
 * final field holds one view from that layout, and mViewModel holds the UploadStatementViewModel
 * that a subclass wires into it. Callers get an instance through inflate, which turns the layout
 * into views, or through bind, which attaches to a view already inflated from the same layout. The
 * short inflate and bind overloads only supply DataBindingUtil's default component and defer to
 * the deprecated overloads that take one explicitly, so every path ends in inflateInternal or
 * ViewDataBinding.bind.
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
import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.upload_statement.viewmodel.UploadStatementViewModel;

public abstract class FragmentUploadStatementBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvMutualFunds;

  @NonNull
  public final MaterialCardView cvStockMutualFunds;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineMutual;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStockMutual;

  @NonNull
  public final AppCompatImageView imgToolbarBackgroundbottom;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final View toolbar;

  @NonNull
  public final MaterialTextView txtContinueToDashboard;

  @NonNull
  public final MaterialTextView txtLblCAS;

  @NonNull
  public final MaterialTextView txtLblEmailInbox;

  @NonNull
  public final MaterialTextView txtLblEmailStatement;

  @NonNull
  public final MaterialTextView txtLblGenerateStatement;

  @NonNull
  public final MaterialTextView txtLblInvestment;

  @NonNull
  public final MaterialTextView txtLblMutual;

  @NonNull
  public final MaterialTextView txtLblStockMutual;

  @NonNull
  public final MaterialTextView txtLblUploadDocument;

  @NonNull
  public final MaterialTextView txtLblUploadStatement;

  /**
   * Bindable so property-change notifications can refer to it. It is written by the subclass's
   * setViewModel and stays null until that is called.
   */
  @Bindable
  public UploadStatementViewModel mViewModel;

  /**
   * Only stores views already located in the inflated layout. Arguments are assigned by position,
   * and ten of them are MaterialTextViews, so a swapped argument would silently put the wrong view
   * into a field of the same type.
   */
  public FragmentUploadStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvMutualFunds, MaterialCardView cvStockMutualFunds, Guideline guidelineEnd,
      Guideline guidelineMutual, Guideline guidelineStart, Guideline guidelineStockMutual,
      AppCompatImageView imgToolbarBackgroundbottom, MaterialButton materialButton, View toolbar,
      MaterialTextView txtContinueToDashboard, MaterialTextView txtLblCAS,
      MaterialTextView txtLblEmailInbox, MaterialTextView txtLblEmailStatement,
      MaterialTextView txtLblGenerateStatement, MaterialTextView txtLblInvestment,
      MaterialTextView txtLblMutual, MaterialTextView txtLblStockMutual,
      MaterialTextView txtLblUploadDocument, MaterialTextView txtLblUploadStatement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMutualFunds = cvMutualFunds;
    this.cvStockMutualFunds = cvStockMutualFunds;
    this.guidelineEnd = guidelineEnd;
    this.guidelineMutual = guidelineMutual;
    this.guidelineStart = guidelineStart;
    this.guidelineStockMutual = guidelineStockMutual;
    this.imgToolbarBackgroundbottom = imgToolbarBackgroundbottom;
    this.materialButton = materialButton;
    this.toolbar = toolbar;
    this.txtContinueToDashboard = txtContinueToDashboard;
    this.txtLblCAS = txtLblCAS;
    this.txtLblEmailInbox = txtLblEmailInbox;
    this.txtLblEmailStatement = txtLblEmailStatement;
    this.txtLblGenerateStatement = txtLblGenerateStatement;
    this.txtLblInvestment = txtLblInvestment;
    this.txtLblMutual = txtLblMutual;
    this.txtLblStockMutual = txtLblStockMutual;
    this.txtLblUploadDocument = txtLblUploadDocument;
    this.txtLblUploadStatement = txtLblUploadStatement;
  }

  /**
   * Abstract because the subclass decides which listeners depend on the view model. getViewModel
   * reads mViewModel, so an implementation that does not store the value there leaves the getter
   * stale.
   */
  public abstract void setViewModel(@Nullable UploadStatementViewModel viewModel);

  @Nullable
  public UploadStatementViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToParent false, parent only supplies layout params and the returned root is not
   * added to it, so the caller must add it, for example by returning getRoot() from onCreateView.
   */
  @NonNull
  public static FragmentUploadStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUploadStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from fragment_upload_statement, because ViewDataBinding.bind
   * is given that layout id and its result is cast to this type.
   */
  public static FragmentUploadStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUploadStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here. The layout id ties the result to this class, and the type
    // argument supplies the cast.
    return ViewDataBinding.<FragmentUploadStatementBinding>inflateInternal(inflater, R.layout.fragment_upload_statement, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUploadStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToParent false, so the root is returned detached.
    return ViewDataBinding.<FragmentUploadStatementBinding>inflateInternal(inflater, R.layout.fragment_upload_statement, null, false, component);
  }

  @Deprecated
  public static FragmentUploadStatementBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUploadStatementBinding)bind(component, view, R.layout.fragment_upload_statement);
  }
}
