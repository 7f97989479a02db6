package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;

/**
 * Binding for dialog_help_and_support, the full-screen web page of DoMoreCommonDialog. Setting
 * loading shows or hides the progress overlay over the page.
 */
public abstract class DialogHelpAndSupportBinding extends ViewDataBinding {
  @NonNull
  public final WebView helpWebview;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final MaterialTextView toolbarTitle;

  /**
   * Null until setLoading is called; null hides the overlay like false.
   */
  @Bindable
  protected Boolean mLoading;

  public DialogHelpAndSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView helpWebview, AppCompatImageView imgBack, MaterialTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpWebview = helpWebview;
    this.imgBack = imgBack;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static DialogHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHelpAndSupportBinding>inflateInternal(inflater, R.layout.dialog_help_and_support, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogHelpAndSupportBinding>inflateInternal(inflater, R.layout.dialog_help_and_support, null, false, component);
  }

  public static DialogHelpAndSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHelpAndSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_help_and_support layout for this cast to hold.
    return (DialogHelpAndSupportBinding)bind(component, view, R.layout.dialog_help_and_support);
  }
}
