/*
 * Declares the typed view fields and the bindable credit-enquiry model for a credit enquiries
 * table row, plus static factories that inflate or bind the item_credit_enquiries_table_one
 * layout. Every inflate and bind overload ends in inflateInternal or the base bind with that
 * layout id. The object returned is a concrete subclass that implements setModel and writes the
 * model into the views.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.CreditEnquiryDetail;

public abstract class ItemCreditEnquiriesTableOneBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView txtAccountNumber;

  @NonNull
  public final MaterialTextView txtPer;

  @NonNull
  public final MaterialTextView txtTitle;

  @NonNull
  public final MaterialTextView txtUsedTitle;

  /**
   * Public, and read back by getModel. Assigning it directly skips the dirty flag and rebind that
   * the subclass's setModel performs.
   */
  @Bindable
  public CreditEnquiryDetail mModel;

  /**
   * Receives views the subclass has already located. localFieldCount is the number of observable
   * fields the base class tracks.
   */
  public ItemCreditEnquiriesTableOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, MaterialTextView txtAccountNumber, MaterialTextView txtPer,
      MaterialTextView txtTitle, MaterialTextView txtUsedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.txtAccountNumber = txtAccountNumber;
    this.txtPer = txtPer;
    this.txtTitle = txtTitle;
    this.txtUsedTitle = txtUsedTitle;
  }

  public abstract void setModel(@Nullable CreditEnquiryDetail model);

  @Nullable
  public CreditEnquiryDetail getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCreditEnquiriesTableOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ItemCreditEnquiriesTableOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreditEnquiriesTableOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component, which may be null, together with the fixed layout id.
    return ViewDataBinding.<ItemCreditEnquiriesTableOneBinding>inflateInternal(inflater, R.layout.item_credit_enquiries_table_one, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCreditEnquiriesTableOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCreditEnquiriesTableOneBinding>inflateInternal(inflater, R.layout.item_credit_enquiries_table_one, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast assumes the view came from
   * item_credit_enquiries_table_one.
   */
  public static ItemCreditEnquiriesTableOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreditEnquiriesTableOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCreditEnquiriesTableOneBinding)bind(component, view, R.layout.item_credit_enquiries_table_one);
  }
}
