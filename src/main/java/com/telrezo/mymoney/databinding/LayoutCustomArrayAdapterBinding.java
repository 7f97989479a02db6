/*
 * Gives typed access to the text view of layout_custom_array_adapter and holds a nullable
 * MFSchemeList model for it. Callers inflate a new view or bind an existing one through the static
 * overloads, then pass the model to setModel, which the subclass implements. getModel returns
 * whatever was last stored in mModel. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to a deprecated one, which then calls inflateInternal or
 * bind with the layout id.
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
import com.telrezo.mymoney.fund_screener.model.response.MFSchemeList;

public abstract class LayoutCustomArrayAdapterBinding extends ViewDataBinding {
  /**
   * Stays null until setModel runs; getModel reads it directly, so the subclass setter must assign
   * it here.
   */
  @Bindable
  public MFSchemeList mModel;

  @NonNull
  public final MaterialTextView tvSpinner;

  public LayoutCustomArrayAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvSpinner) {
    // The subclass passes 0 here because no observable field of the model is watched for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSpinner = tvSpinner;
  }

  public abstract void setModel(@Nullable MFSchemeList model);

  @Nullable
  public MFSchemeList getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutCustomArrayAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomArrayAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomArrayAdapterBinding>inflateInternal(inflater, R.layout.layout_custom_array_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomArrayAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCustomArrayAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomArrayAdapterBinding>inflateInternal(inflater, R.layout.layout_custom_array_adapter, null, false, component);
  }

  public static LayoutCustomArrayAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomArrayAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to have been inflated from layout_custom_array_adapter.
    return (LayoutCustomArrayAdapterBinding)bind(component, view, R.layout.layout_custom_array_adapter);
  }
}
