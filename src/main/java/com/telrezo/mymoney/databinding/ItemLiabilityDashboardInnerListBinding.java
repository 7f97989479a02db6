/*
 * Declares the typed view holder for the liability dashboard inner-list card. It keeps final
 * references to fourteen views and five bindable values: an account title, credit-limit,
 * credit-card and inactive flags, and a loan account detail. The setters are abstract, so a
 * concrete subclass decides how each value reaches the views, while the getters return the stored
 * field. The inflate overloads without a component fall through to the overloads that take the
 * default component, which inflate the inner-list layout; bind attaches to a view already inflated
 * from that layout.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew;

public abstract class ItemLiabilityDashboardInnerListBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imgRightArrow;

  @NonNull
  public final LinearLayoutCompat llView;

  @NonNull
  public final MaterialTextView txtAmount;

  @NonNull
  public final MaterialTextView txtBank;

  @NonNull
  public final MaterialTextView txtClickHere;

  @NonNull
  public final MaterialTextView txtCreditCard;

  @NonNull
  public final MaterialTextView txtCreditLimit;

  @NonNull
  public final MaterialTextView txtDueDate;

  @NonNull
  public final MaterialTextView txtLblOutstanding;

  @NonNull
  public final MaterialTextView txtLblPaymentDueDate;

  @NonNull
  public final MaterialTextView txtOffers;

  @NonNull
  public final MaterialTextView txtOutstandingAmount;

  @NonNull
  public final View view;

  /**
   * Bindable values are protected so subclass setters can write them, and they stay null until
   * set.
   */
  @Bindable
  protected String accntNumberTitle;

  /**
   * Boxed, so it can be null; the concrete binding reads null as false when choosing the label.
   */
  @Bindable
  protected Boolean isCreditLimit;

  @Bindable
  protected Boolean isForCreditCard;

  @Bindable
  protected Boolean isInactive;

  @Bindable
  protected GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail model;

  /**
   * The subclass passes each view already cast from its mapped view array. The parameter order
   * must match that cast order exactly, because a mismatch would store the wrong view in a field.
   */
  public ItemLiabilityDashboardInnerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline2, AppCompatImageView imgRightArrow,
      LinearLayoutCompat llView, MaterialTextView txtAmount, MaterialTextView txtBank,
      MaterialTextView txtClickHere, MaterialTextView txtCreditCard, MaterialTextView txtCreditLimit,
      MaterialTextView txtDueDate, MaterialTextView txtLblOutstanding,
      MaterialTextView txtLblPaymentDueDate, MaterialTextView txtOffers,
      MaterialTextView txtOutstandingAmount, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline2 = guideline2;
    this.imgRightArrow = imgRightArrow;
    this.llView = llView;
    this.txtAmount = txtAmount;
    this.txtBank = txtBank;
    this.txtClickHere = txtClickHere;
    this.txtCreditCard = txtCreditCard;
    this.txtCreditLimit = txtCreditLimit;
    this.txtDueDate = txtDueDate;
    this.txtLblOutstanding = txtLblOutstanding;
    this.txtLblPaymentDueDate = txtLblPaymentDueDate;
    this.txtOffers = txtOffers;
    this.txtOutstandingAmount = txtOutstandingAmount;
    this.view = view;
  }

  /**
   * The concrete binding stores the title and marks it dirty, so the account line is rebuilt on
   * the next pass.
   */
  public abstract void setAccntNumberTitle(@Nullable String accntNumberTitle);

  @Nullable
  public String getAccntNumberTitle() {
    return accntNumberTitle;
  }

  public abstract void setIsCreditLimit(@Nullable Boolean isCreditLimit);

  @Nullable
  public Boolean getIsCreditLimit() {
    return isCreditLimit;
  }

  public abstract void setIsForCreditCard(@Nullable Boolean isForCreditCard);

  @Nullable
  public Boolean getIsForCreditCard() {
    return isForCreditCard;
  }

  public abstract void setIsInactive(@Nullable Boolean isInactive);

  @Nullable
  public Boolean getIsInactive() {
    return isInactive;
  }

  /**
   * A null detail is allowed; the concrete binding then writes null bank and due-date texts.
   */
  public abstract void setModel(@Nullable GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail model);

  @Nullable
  public GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail getModel() {
    return model;
  }

  /**
   * Uses the default binding component. The inflated root is added to root only when attachToRoot
   * is true, as with LayoutInflater.
   */
  @NonNull
  public static ItemLiabilityDashboardInnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiabilityDashboardInnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiabilityDashboardInnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads call inflateInternal with the inner-list layout id; every other
    // inflate form ends in one of them.
    return ViewDataBinding.<ItemLiabilityDashboardInnerListBinding>inflateInternal(inflater, R.layout.item_liability_dashboard_inner_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLiabilityDashboardInnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiabilityDashboardInnerListBinding>inflateInternal(inflater, R.layout.item_liability_dashboard_inner_list, null, false, component);
  }

  /**
   * Use this only on a view inflated from the inner-list layout, because the result is cast to
   * this binding type.
   */
  public static ItemLiabilityDashboardInnerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiabilityDashboardInnerListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLiabilityDashboardInnerListBinding)bind(component, view, R.layout.item_liability_dashboard_inner_list);
  }
}
