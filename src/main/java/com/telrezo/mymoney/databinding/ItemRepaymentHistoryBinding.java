/*
 * Gives typed access to the month and delay text views of the item_repayment_history layout. It
 * declares no bindable variables, so it keeps no data of its own. Instances come from inflate or
 * bind, which pass R.layout.item_repayment_history to ViewDataBinding.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;

public abstract class ItemRepaymentHistoryBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once by the constructor; no binding expression writes to
   * them, so they change only when other code sets them.
   */
  @NonNull
  public final MaterialTextView tvDelay;

  @NonNull
  public final MaterialTextView tvMonth;

  /**
   * The subclass passes 0 for _localFieldCount, since this binding watches no observable fields.
   */
  public ItemRepaymentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvDelay, MaterialTextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelay = tvDelay;
    this.tvMonth = tvMonth;
  }

  @NonNull
  public static ItemRepaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default DataBindingComponent, and root and attachToRoot follow
    // LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRepaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRepaymentHistoryBinding>inflateInternal(inflater, R.layout.item_repayment_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRepaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the row is returned without a parent.
    return ViewDataBinding.<ItemRepaymentHistoryBinding>inflateInternal(inflater, R.layout.item_repayment_history, null, false, component);
  }

  /**
   * This wraps a view that was already inflated; the cast in the two-argument bind assumes it came
   * from item_repayment_history.
   */
  public static ItemRepaymentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepaymentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRepaymentHistoryBinding)bind(component, view, R.layout.item_repayment_history);
  }
}
