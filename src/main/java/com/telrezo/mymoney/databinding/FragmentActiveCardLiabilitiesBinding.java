/*
 * Declares typed references to the views of the fragment_active_card_liabilities layout, together
 * with a bindable isViewVisible value, and offers static factories that inflate that layout or
 * bind an existing view to it. The constructor only stores the views that a subclass passes in;
 * the subclass implements setIsViewVisible and the work of applying it to views. Each inflate and
 * bind overload reaches ViewDataBinding's inflateInternal or bind with the same layout resource,
 * either directly or through another overload. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;

public abstract class FragmentActiveCardLiabilitiesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRewardPoints;

  @NonNull
  public final ConstraintLayout constraintCalender;

  @NonNull
  public final ConstraintLayout cvExpiryDate;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerExpiredate;

  @NonNull
  public final DonutProgress donutProgress;

  @NonNull
  public final Guideline guidelineLeft;

  /**
   * Held only as a plain View, so a caller that needs a more specific type has to cast it.
   */
  @NonNull
  public final View layToolbar;

  @NonNull
  public final LinearLayout linNote;

  @NonNull
  public final RecyclerView rvScoreAnalysisForMonth;

  @NonNull
  public final RecyclerView rvYears;

  @NonNull
  public final TextView tvDonutPercent;

  @NonNull
  public final TextView tvOnly;

  @NonNull
  public final TextView tvUsed;

  @NonNull
  public final MaterialTextView txtAccountNumber;

  @NonNull
  public final MaterialTextView txtCalendar;

  @NonNull
  public final MaterialTextView txtExpireDate;

  @NonNull
  public final MaterialTextView txtExpireDateCreditUtilization;

  @NonNull
  public final MaterialTextView txtExpireDateCreditUtilizationValue;

  @NonNull
  public final MaterialTextView txtExpireDateValue;

  @NonNull
  public final MaterialTextView txtOutstandingAmount;

  @NonNull
  public final MaterialTextView txtOutstandingAmountValue;

  @NonNull
  public final MaterialTextView txtOverDue;

  @NonNull
  public final MaterialTextView txtOverDueValue;

  @NonNull
  public final MaterialTextView txtPer;

  @NonNull
  public final MaterialTextView txtRateofInterest;

  @NonNull
  public final MaterialTextView txtRateofInterestvalue;

  @NonNull
  public final MaterialTextView txtTitle;

  @NonNull
  public final MaterialTextView txtTitleCreditCardUtilization;

  @NonNull
  public final MaterialTextView txtTitleHighestCredit;

  @NonNull
  public final MaterialTextView txtTitleHighestCreditValue;

  @NonNull
  public final MaterialTextView txtUsedTitle;

  @NonNull
  public final MaterialTextView txtgoodgoing;

  @NonNull
  public final MaterialTextView txtgoodgoingvalue;

  /**
   * May be null, and the implementation treats null as false. Assigning this public field directly
   * sets no dirty flag and sends no notification, so the screen only follows a change made through
   * setIsViewVisible.
   */
  @Bindable
  public Boolean mIsViewVisible;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored as given, with no null checks.
   */
  public FragmentActiveCardLiabilitiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRewardPoints, ConstraintLayout constraintCalender,
      ConstraintLayout cvExpiryDate, View divider, View dividerExpiredate,
      DonutProgress donutProgress, Guideline guidelineLeft, View layToolbar, LinearLayout linNote,
      RecyclerView rvScoreAnalysisForMonth, RecyclerView rvYears, TextView tvDonutPercent,
      TextView tvOnly, TextView tvUsed, MaterialTextView txtAccountNumber,
      MaterialTextView txtCalendar, MaterialTextView txtExpireDate,
      MaterialTextView txtExpireDateCreditUtilization,
      MaterialTextView txtExpireDateCreditUtilizationValue, MaterialTextView txtExpireDateValue,
      MaterialTextView txtOutstandingAmount, MaterialTextView txtOutstandingAmountValue,
      MaterialTextView txtOverDue, MaterialTextView txtOverDueValue, MaterialTextView txtPer,
      MaterialTextView txtRateofInterest, MaterialTextView txtRateofInterestvalue,
      MaterialTextView txtTitle, MaterialTextView txtTitleCreditCardUtilization,
      MaterialTextView txtTitleHighestCredit, MaterialTextView txtTitleHighestCreditValue,
      MaterialTextView txtUsedTitle, MaterialTextView txtgoodgoing,
      MaterialTextView txtgoodgoingvalue) {
    // The parent receives the binding component, the root view and the field count before any view
    // reference is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRewardPoints = clRewardPoints;
    this.constraintCalender = constraintCalender;
    this.cvExpiryDate = cvExpiryDate;
    this.divider = divider;
    this.dividerExpiredate = dividerExpiredate;
    this.donutProgress = donutProgress;
    this.guidelineLeft = guidelineLeft;
    this.layToolbar = layToolbar;
    this.linNote = linNote;
    this.rvScoreAnalysisForMonth = rvScoreAnalysisForMonth;
    this.rvYears = rvYears;
    this.tvDonutPercent = tvDonutPercent;
    this.tvOnly = tvOnly;
    this.tvUsed = tvUsed;
    this.txtAccountNumber = txtAccountNumber;
    this.txtCalendar = txtCalendar;
    this.txtExpireDate = txtExpireDate;
    this.txtExpireDateCreditUtilization = txtExpireDateCreditUtilization;
    this.txtExpireDateCreditUtilizationValue = txtExpireDateCreditUtilizationValue;
    this.txtExpireDateValue = txtExpireDateValue;
    this.txtOutstandingAmount = txtOutstandingAmount;
    this.txtOutstandingAmountValue = txtOutstandingAmountValue;
    this.txtOverDue = txtOverDue;
    this.txtOverDueValue = txtOverDueValue;
    this.txtPer = txtPer;
    this.txtRateofInterest = txtRateofInterest;
    this.txtRateofInterestvalue = txtRateofInterestvalue;
    this.txtTitle = txtTitle;
    this.txtTitleCreditCardUtilization = txtTitleCreditCardUtilization;
    this.txtTitleHighestCredit = txtTitleHighestCredit;
    this.txtTitleHighestCreditValue = txtTitleHighestCreditValue;
    this.txtUsedTitle = txtUsedTitle;
    this.txtgoodgoing = txtgoodgoing;
    this.txtgoodgoingvalue = txtgoodgoingvalue;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so views update on the
   * next binding pass rather than during this call.
   */
  public abstract void setIsViewVisible(@Nullable Boolean isViewVisible);

  @Nullable
  public Boolean getIsViewVisible() {
    // Returns the last value set, which may be null. It does not read the current visibility of
    // any view.
    return mIsViewVisible;
  }

  @NonNull
  public static FragmentActiveCardLiabilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the root is used only to build layout parameters for the
    // inflated view, following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActiveCardLiabilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters of the layout's root element get no parent
    // to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveCardLiabilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads take the component as an Object and pass it on unchanged.
    return ViewDataBinding.<FragmentActiveCardLiabilitiesBinding>inflateInternal(inflater, R.layout.fragment_active_card_liabilities, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentActiveCardLiabilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, which matches the single-argument inflate.
    return ViewDataBinding.<FragmentActiveCardLiabilitiesBinding>inflateInternal(inflater, R.layout.fragment_active_card_liabilities, null, false, component);
  }

  /**
   * The given view is expected to be the root of an already inflated
   * fragment_active_card_liabilities layout.
   */
  public static FragmentActiveCardLiabilitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActiveCardLiabilitiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of bind is cast to this type, so the layout resource passed in has to be this
    // class's own layout.
    return (FragmentActiveCardLiabilitiesBinding)bind(component, view, R.layout.fragment_active_card_liabilities);
  }
}
