/*
 * Exposes two views of the item_transaction_virtual_card layout: a date text view and a nested
 * RecyclerView. It declares no bindable variable, so callers fill both views directly. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout resource, and bind
 * wraps a view tree that is already inflated. On both paths the concrete subclass passes the two
 * views into the constructor.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;

public abstract class ItemTransactionVirtualCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTransactionsDetails;

  @NonNull
  public final MaterialTextView tvDateTransaction;

  public ItemTransactionVirtualCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTransactionsDetails, MaterialTextView tvDateTransaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTransactionsDetails = rvTransactionsDetails;
    this.tvDateTransaction = tvDateTransaction;
  }

  @NonNull
  public static ItemTransactionVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, and the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransactionVirtualCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules. When attachToRoot is true the new root is added to root.
    // Otherwise root, which may be null, only provides layout params.
    return ViewDataBinding.<ItemTransactionVirtualCardBinding>inflateInternal(inflater, R.layout.item_transaction_virtual_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTransactionVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the
    // returned root view.
    return ViewDataBinding.<ItemTransactionVirtualCardBinding>inflateInternal(inflater, R.layout.item_transaction_virtual_card, null, false, component);
  }

  public static ItemTransactionVirtualCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionVirtualCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating one, and casts the base result
    // to this type.
    return (ItemTransactionVirtualCardBinding)bind(component, view, R.layout.item_transaction_virtual_card);
  }
}
