/*
 * Declares typed access to the item_view_screener layout: nine text views captured once at
 * construction, plus a bindable model whose concrete subclass copies its strings into five of
 * those views. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.item_view_screener. Callers therefore receive the concrete subclass picked
 * for that layout and component, not this abstract class. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent().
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
import com.telrezo.mymoney.fund_screener.model.ViewFundsModel;

public abstract class ItemViewScreenerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView txtAum;

  @NonNull
  public final MaterialTextView txtLblAum;

  @NonNull
  public final MaterialTextView txtLblNav;

  @NonNull
  public final MaterialTextView txtLblReturns;

  @NonNull
  public final MaterialTextView txtLblRisk;

  @NonNull
  public final MaterialTextView txtLblTitle;

  @NonNull
  public final MaterialTextView txtNav;

  @NonNull
  public final MaterialTextView txtReturns;

  @NonNull
  public final MaterialTextView txtRisk;

  /**
   * Holds the last model given to setModel. It is public and not final, so assigning it directly
   * skips the dirty flag and rebind request that setModel performs in the subclass, and the views
   * keep their old text.
   */
  @Bindable
  public ViewFundsModel mModel;

  /**
   * Each view reference is assigned exactly once. The subclass decides which bindings-array slot
   * feeds each argument, so the argument order here must stay in step with the casts there.
   */
  public ItemViewScreenerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView txtAum, MaterialTextView txtLblAum, MaterialTextView txtLblNav,
      MaterialTextView txtLblReturns, MaterialTextView txtLblRisk, MaterialTextView txtLblTitle,
      MaterialTextView txtNav, MaterialTextView txtReturns, MaterialTextView txtRisk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAum = txtAum;
    this.txtLblAum = txtLblAum;
    this.txtLblNav = txtLblNav;
    this.txtLblReturns = txtLblReturns;
    this.txtLblRisk = txtLblRisk;
    this.txtLblTitle = txtLblTitle;
    this.txtNav = txtNav;
    this.txtReturns = txtReturns;
    this.txtRisk = txtRisk;
  }

  /**
   * A null model is accepted; the subclass then passes null text to all five bound views on the
   * next binding pass.
   */
  public abstract void setModel(@Nullable ViewFundsModel model);

  @Nullable
  public ViewFundsModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemViewScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout parameters even when attachToRoot is false, which is the usual
    // choice for list items.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewScreenerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_view_screener and wraps the result in the binding class registered
    // for that layout.
    return ViewDataBinding.<ItemViewScreenerBinding>inflateInternal(inflater, R.layout.item_view_screener, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemViewScreenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewScreenerBinding>inflateInternal(inflater, R.layout.item_view_screener, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static ItemViewScreenerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewScreenerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewScreenerBinding)bind(component, view, R.layout.item_view_screener);
  }
}
