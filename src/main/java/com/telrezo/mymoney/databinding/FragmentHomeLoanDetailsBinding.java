/*
 * Declares the typed handle for the loan-details layout. It exposes each view of that layout as a
 * final field and holds three bindable variables: a view model, one loan account record and a
 * visibility flag. Static inflate and bind factories return an instance tied to the layout
 * resource. The setters are abstract, so the concrete subclass decides how a new value reaches the
 * views, while the getters here only read back the stored fields. Callers obtain an instance
 * through inflate or bind, then set the model and flag before the views show data.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew;
import com.telrezo.mymoney.liabilities.viewmodel.LoanDetailViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentHomeLoanDetailsBinding extends ViewDataBinding {

   /**
    * Each view field is final and assigned once in the constructor from a caller-supplied view, so
    * a reference read from one binding stays the same for that binding's lifetime.
    */
   @NonNull
   public final Guideline EndGuideline;

   @NonNull
   public final Guideline StartGuideline;

   @NonNull
   public final ConstraintLayout constraintCalender;

   @NonNull
   public final ConstraintLayout constraintLayout;

   @NonNull
   public final View dividerOne;

   @NonNull
   public final Guideline guideline2;

   @NonNull
   public final View layToolbar;

   @NonNull
   public final LinearLayout linNote;

   @NonNull
   public final RecyclerView rvScoreAnalysisForMonth;

   @NonNull
   public final RecyclerView rvYears;

   @NonNull
   public final MaterialTextView tvCreditLimit;

   @NonNull
   public final MaterialTextView tvDob;

   @NonNull
   public final MaterialTextView tvExpiringPoint;

   @NonNull
   public final MaterialTextView tvHighestCreditScore;

   @NonNull
   public final MaterialTextView tvLblExpiringPoint;

   @NonNull
   public final MaterialTextView tvLblName;

   @NonNull
   public final MaterialTextView tvLblOutstandingAmt;

   @NonNull
   public final MaterialTextView tvLblPaymentDueDate;

   @NonNull
   public final MaterialTextView tvLblRateOfInterest;

   @NonNull
   public final MaterialTextView tvLblRewardPoints;

   @NonNull
   public final MaterialTextView tvName;

   @NonNull
   public final MaterialTextView tvOutstandingAmt;

   @NonNull
   public final MaterialTextView tvPaymentDueDate;

   @NonNull
   public final MaterialTextView tvRateOfInterest;

   @NonNull
   public final MaterialTextView tvRewardPoints;

   @NonNull
   public final MaterialTextView tvlblHighestCreditScore;

   @NonNull
   public final MaterialTextView txtCalendar;

   /**
    * Holds whatever setViewModel last stored; getViewModel returns it unchanged, including null.
    */
   @Bindable
   public LoanDetailViewModel mViewModel;

   /**
    * The loan account record whose fields the subclass turns into text; the setter's annotation
    * allows null.
    */
   @Bindable
   public GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail mModel;

   /**
    * Boxed, so it can be null as well as true or false; the subclass decides what null means for
    * visibility.
    */
   @Bindable
   public Boolean mIsViewVisible;

  /**
   * Receives views the caller has already located, in argument order. Many parameters share the
   * MaterialTextView type, so swapping two arguments would still compile but would store the wrong
   * view in a field.
   */
  public FragmentHomeLoanDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline EndGuideline, Guideline StartGuideline, ConstraintLayout constraintCalender,
      ConstraintLayout constraintLayout, View dividerOne, Guideline guideline2, View layToolbar,
      LinearLayout linNote, RecyclerView rvScoreAnalysisForMonth, RecyclerView rvYears,
      MaterialTextView tvCreditLimit, MaterialTextView tvDob, MaterialTextView tvExpiringPoint,
      MaterialTextView tvHighestCreditScore, MaterialTextView tvLblExpiringPoint,
      MaterialTextView tvLblName, MaterialTextView tvLblOutstandingAmt,
      MaterialTextView tvLblPaymentDueDate, MaterialTextView tvLblRateOfInterest,
      MaterialTextView tvLblRewardPoints, MaterialTextView tvName, MaterialTextView tvOutstandingAmt,
      MaterialTextView tvPaymentDueDate, MaterialTextView tvRateOfInterest,
      MaterialTextView tvRewardPoints, MaterialTextView tvlblHighestCreditScore,
      MaterialTextView txtCalendar) {
    // The superclass gets the binding component, the root and the count of observed local fields
    // before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.EndGuideline = EndGuideline;
    this.StartGuideline = StartGuideline;
    this.constraintCalender = constraintCalender;
    this.constraintLayout = constraintLayout;
    this.dividerOne = dividerOne;
    this.guideline2 = guideline2;
    this.layToolbar = layToolbar;
    this.linNote = linNote;
    this.rvScoreAnalysisForMonth = rvScoreAnalysisForMonth;
    this.rvYears = rvYears;
    this.tvCreditLimit = tvCreditLimit;
    this.tvDob = tvDob;
    this.tvExpiringPoint = tvExpiringPoint;
    this.tvHighestCreditScore = tvHighestCreditScore;
    this.tvLblExpiringPoint = tvLblExpiringPoint;
    this.tvLblName = tvLblName;
    this.tvLblOutstandingAmt = tvLblOutstandingAmt;
    this.tvLblPaymentDueDate = tvLblPaymentDueDate;
    this.tvLblRateOfInterest = tvLblRateOfInterest;
    this.tvLblRewardPoints = tvLblRewardPoints;
    this.tvName = tvName;
    this.tvOutstandingAmt = tvOutstandingAmt;
    this.tvPaymentDueDate = tvPaymentDueDate;
    this.tvRateOfInterest = tvRateOfInterest;
    this.tvRewardPoints = tvRewardPoints;
    this.tvlblHighestCreditScore = tvlblHighestCreditScore;
    this.txtCalendar = txtCalendar;
  }

  /**
   * Abstract, so each concrete binding decides whether storing a view model schedules a refresh.
   */
  public abstract void setViewModel(@Nullable LoanDetailViewModel viewModel);

  @Nullable
  public LoanDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract; the subclass decides whether a new record refreshes the text views.
   */
  public abstract void setModel(@Nullable GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail model);

  @Nullable
  public GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail getModel() {
    return mModel;
  }

  /**
   * Abstract; the subclass defines how null, true and false affect the views.
   */
  public abstract void setIsViewVisible(@Nullable Boolean isViewVisible);

  @Nullable
  public Boolean getIsViewVisible() {
    return mIsViewVisible;
  }

  /**
   * Convenience overload that supplies the default binding component and delegates to the
   * four-argument form.
   */
  @NonNull
  public static FragmentHomeLoanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLoanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the loan-details layout with the given parent; when attachToRoot is false the
    // parent is used only for layout parameters and the root is not added to it.
    return ViewDataBinding.<FragmentHomeLoanDetailsBinding>inflateInternal(inflater, R.layout.fragment_home_loan_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeLoanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeLoanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentHomeLoanDetailsBinding>inflateInternal(inflater, R.layout.fragment_home_loan_details, null, false, component);
  }

  /**
   * Wraps a view hierarchy that already exists instead of inflating one; the view is expected to
   * be the root of the loan-details layout.
   */
  public static FragmentHomeLoanDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeLoanDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is keyed by the layout resource and returns the general binding type, so
    // the result is cast back to this class.
    return (FragmentHomeLoanDetailsBinding)bind(component, view, R.layout.fragment_home_loan_details);
  }
}
