/*
 * Exposes two text views, tvTitle and tvValue, of the item_transaction_details_virtual_card
 * layout. It declares no bindable variable, so callers set both texts directly. The inflate
 * overloads narrow down to ViewDataBinding.inflateInternal with this layout resource, while bind
 * wraps a tree that is already inflated. On both paths the concrete subclass passes the two views
 * into the constructor.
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

public abstract class ItemTransactionDetailsVirtualCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvValue;

  public ItemTransactionDetailsVirtualCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView tvTitle, MaterialTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemTransactionDetailsVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, and the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTransactionDetailsVirtualCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionDetailsVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules. root may be null, and attachToRoot true adds the new root to
    // root instead of returning it detached.
    return ViewDataBinding.<ItemTransactionDetailsVirtualCardBinding>inflateInternal(inflater, R.layout.item_transaction_details_virtual_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTransactionDetailsVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ItemTransactionDetailsVirtualCardBinding>inflateInternal(inflater, R.layout.item_transaction_details_virtual_card, null, false, component);
  }

  public static ItemTransactionDetailsVirtualCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionDetailsVirtualCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one, and casts the base
    // result to this type.
    return (ItemTransactionDetailsVirtualCardBinding)bind(component, view, R.layout.item_transaction_details_virtual_card);
  }
}
