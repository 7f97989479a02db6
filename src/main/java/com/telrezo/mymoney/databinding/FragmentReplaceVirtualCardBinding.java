/*
 * Declares the typed view handle for the replace-virtual-card layout. It exposes the button, two
 * guidelines and the toolbar as final fields set once by the constructor, plus a protected
 * VirtualCardViewModel slot. Every static inflate and bind overload goes through ViewDataBinding
 * with R.layout.fragment_replace_virtual_card, using DataBindingUtil's default component unless
 * one is passed in. setViewModel is abstract, so the subclass must store the model and schedule
 * the rebind.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel;

public abstract class FragmentReplaceVirtualCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnReplaceVc;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  /**
   * The toolbar is typed as plain View, so toolbar-specific calls need a cast.
   */
  @NonNull
  public final View toolbar;

  /**
   * Protected, so only subclasses write it; getViewModel returns it unchanged, possibly null.
   */
  @Bindable
  protected VirtualCardViewModel mViewModel;

  public FragmentReplaceVirtualCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnReplaceVc, Guideline endGuideline,
      Guideline startGuideline, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReplaceVc = btnReplaceVc;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable VirtualCardViewModel viewModel);

  @Nullable
  public VirtualCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReplaceVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReplaceVirtualCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so attaching the root is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentReplaceVirtualCardBinding bind(@NonNull View view) {
    // The view must be from this layout, since the lookup is keyed by its layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReplaceVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the overloads that take an explicit component do the inflation; the shorter ones reach
    // them with the default component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_replace_virtual_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReplaceVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReplaceVirtualCardBinding>inflateInternal(inflater, R.layout.fragment_replace_virtual_card, null, false, component);
  }

  @Deprecated
  public static FragmentReplaceVirtualCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReplaceVirtualCardBinding)bind(component, view, R.layout.fragment_replace_virtual_card);
  }
}
