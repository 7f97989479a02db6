/*
 * Holds typed references to five views of the item_score_credit_enquiries layout, along with a
 * bindable CreditEnquiriesTable model. All the static factories end in
 * ViewDataBinding.inflateInternal or the base bind with the same layout resource. The concrete
 * subclass that DataBindingUtil returns fills the view fields through the constructor. setModel is
 * abstract, so that subclass decides how a new model is stored and when the views are refreshed.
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
import com.telrezo.mymoney.liabilities.model.response.CreditEnquiriesTable;

public abstract class ItemScoreCreditEnquiriesBinding extends ViewDataBinding {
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
   * Stores the last model passed to setModel. getModel returns this field directly, so it stays
   * null until a model is set.
   */
  @Bindable
  public CreditEnquiriesTable mModel;

  public ItemScoreCreditEnquiriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, MaterialTextView txtAccountNumber, MaterialTextView txtPer,
      MaterialTextView txtTitle, MaterialTextView txtUsedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.txtAccountNumber = txtAccountNumber;
    this.txtPer = txtPer;
    this.txtTitle = txtTitle;
    this.txtUsedTitle = txtUsedTitle;
  }

  /**
   * Accepts null. Implementations store the model and schedule a rebind so the text views pick it
   * up.
   */
  public abstract void setModel(@Nullable CreditEnquiriesTable model);

  @Nullable
  public CreditEnquiriesTable getModel() {
    return mModel;
  }

  @NonNull
  public static ItemScoreCreditEnquiriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, and the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemScoreCreditEnquiriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScoreCreditEnquiriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules. When true, the new root is added to root. When
    // false, root only provides layout params.
    return ViewDataBinding.<ItemScoreCreditEnquiriesBinding>inflateInternal(inflater, R.layout.item_score_credit_enquiries, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemScoreCreditEnquiriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemScoreCreditEnquiriesBinding>inflateInternal(inflater, R.layout.item_score_credit_enquiries, null, false, component);
  }

  public static ItemScoreCreditEnquiriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScoreCreditEnquiriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating a new tree, and casts the base
    // result to this type.
    return (ItemScoreCreditEnquiriesBinding)bind(component, view, R.layout.item_score_credit_enquiries);
  }
}
