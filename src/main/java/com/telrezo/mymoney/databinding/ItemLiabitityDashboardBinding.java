/*
 * Declares the typed holder for a liability dashboard section row: a RecyclerView for the nested
 * list, a text view for the section type, and one bindable String. setModel is abstract, and the
 * concrete subclass pushes the string into txtType. The inflate forms without a component delegate
 * to the ones that take the default component, which use the item_liabitity_dashboard layout; bind
 * attaches to an already inflated view.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.mymoney.R;

public abstract class ItemLiabitityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDashboardInnerList;

  @NonNull
  public final AppCompatTextView txtType;

  /**
   * Null until setModel is called; getModel returns whatever was last stored.
   */
  @Bindable
  protected String model;

  /**
   * Both view fields are final and assigned only here, so the subclass must pass the views already
   * cast.
   */
  public ItemLiabitityDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvDashboardInnerList, AppCompatTextView txtType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDashboardInnerList = rvDashboardInnerList;
    this.txtType = txtType;
  }

  public abstract void setModel(@Nullable String model);

  @Nullable
  public String getModel() {
    return model;
  }

  @NonNull
  public static ItemLiabitityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiabitityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiabitityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate forms call inflateInternal with this layout id; attachToRoot follows
    // the usual LayoutInflater rules.
    return ViewDataBinding.<ItemLiabitityDashboardBinding>inflateInternal(inflater, R.layout.item_liabitity_dashboard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLiabitityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiabitityDashboardBinding>inflateInternal(inflater, R.layout.item_liabitity_dashboard, null, false, component);
  }

  /**
   * Use this only when the view was inflated from this layout, since the result is cast to this
   * binding type.
   */
  public static ItemLiabitityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiabitityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiabitityDashboardBinding)bind(component, view, R.layout.item_liabitity_dashboard);
  }
}
