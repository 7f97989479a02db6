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

/**
 * Binding for layout_item_issue, one issue chip in the record-issue dialog. It declares no
 * variables.
 */
public abstract class LayoutItemIssueBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvIssueValue;

  public LayoutItemIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvIssueValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIssueValue = tvIssueValue;
  }

  @NonNull
  public static LayoutItemIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemIssueBinding>inflateInternal(inflater, R.layout.layout_item_issue, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemIssueBinding>inflateInternal(inflater, R.layout.layout_item_issue, null, false, component);
  }

  public static LayoutItemIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemIssueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_item_issue layout for this cast to hold.
    return (LayoutItemIssueBinding)bind(component, view, R.layout.layout_item_issue);
  }
}
