/*
 * Declares the typed handle for the improve-score layout. It exposes that layout's single text
 * view and one bindable view model, with static inflate and bind factories that return an instance
 * tied to the layout resource. The view model setter is abstract and left to the concrete
 * subclass, while the getter reads back the stored field.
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
import com.telrezo.mymoney.liabilities.viewmodel.ImproveScoreViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentImproveScoreBinding extends ViewDataBinding {

   /**
    * Assigned once in the constructor from the view the caller located.
    */
   @NonNull
   public final MaterialTextView txtImproveScore;

   /**
    * Holds whatever setViewModel last stored, null included.
    */
   @Bindable
   public ImproveScoreViewModel mViewModel;

  public FragmentImproveScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView txtImproveScore) {
    // The superclass gets the binding component, root and observed field count before the view
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtImproveScore = txtImproveScore;
  }

  public abstract void setViewModel(@Nullable ImproveScoreViewModel viewModel);

  @Nullable
  public ImproveScoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImproveScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImproveScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the improve-score layout with the given parent; when attachToRoot is false the
    // parent is used only for layout parameters.
    return ViewDataBinding.<FragmentImproveScoreBinding>inflateInternal(inflater, R.layout.fragment_improve_score, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImproveScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImproveScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the returned root is detached.
    return ViewDataBinding.<FragmentImproveScoreBinding>inflateInternal(inflater, R.layout.fragment_improve_score, null, false, component);
  }

  public static FragmentImproveScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImproveScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the layout resource and returns the general binding type, hence
    // the cast.
    return (FragmentImproveScoreBinding)bind(component, view, R.layout.fragment_improve_score);
  }
}
