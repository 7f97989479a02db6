/*
 * Holds typed references to the views of the fragment_virtual_card_settings layout plus the bound
 * VirtualCardViewModel, and offers static inflate and bind entry points. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that same layout resource, and every bind overload
 * ends in the base bind call, so callers get the concrete subclass typed as this class. The view
 * model sits in mViewModel: a subclass writes it through setViewModel and reads it while binding,
 * and getViewModel returns null until one is set.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel;

/**
 * Abstract because a subclass must supply setViewModel and the binding logic; the static factories
 * below hand back that subclass.
 */
public abstract class FragmentVirtualCardSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChangePin;

  @NonNull
  public final ConstraintLayout clReplaceCard;

  @NonNull
  public final View dOne;

  @NonNull
  public final View dTwo;

  @NonNull
  public final SwitchMaterial switchAtmWithdrawals;

  @NonNull
  public final SwitchMaterial switchBlockCard;

  @NonNull
  public final SwitchMaterial switchCommerce;

  @NonNull
  public final SwitchMaterial switchLockCard;

  @NonNull
  public final SwitchMaterial switchMerchantOutlets;

  @NonNull
  public final MaterialTextView tvChangePin;

  @NonNull
  public final MaterialTextView tvLblAtmWithdrawals;

  @NonNull
  public final MaterialTextView tvLblBlockCard;

  @NonNull
  public final MaterialTextView tvLblBlockCardIns;

  @NonNull
  public final MaterialTextView tvLblChangePin;

  @NonNull
  public final MaterialTextView tvLblCommerce;

  @NonNull
  public final MaterialTextView tvLblLockCardIns;

  @NonNull
  public final MaterialTextView tvLblMerchantOutlets;

  @NonNull
  public final MaterialTextView tvLblOtherSettings;

  @NonNull
  public final MaterialTextView tvLblReplaceCard;

  @NonNull
  public final MaterialTextView tvLblReplaceCardIns;

  @NonNull
  public final MaterialTextView tvLblSetLimit;

  @NonNull
  public final MaterialTextView tvLblTransactionSettings;

  @NonNull
  public final MaterialTextView tvLockCard;

  @Bindable
  protected VirtualCardViewModel mViewModel;

  /**
   * The subclass has already located each view in the inflated tree and passes them in here;
   * _localFieldCount tells the base class how many observable slots to track.
   */
  public FragmentVirtualCardSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clChangePin, ConstraintLayout clReplaceCard, View dOne,
      View dTwo, SwitchMaterial switchAtmWithdrawals, SwitchMaterial switchBlockCard,
      SwitchMaterial switchCommerce, SwitchMaterial switchLockCard,
      SwitchMaterial switchMerchantOutlets, MaterialTextView tvChangePin,
      MaterialTextView tvLblAtmWithdrawals, MaterialTextView tvLblBlockCard,
      MaterialTextView tvLblBlockCardIns, MaterialTextView tvLblChangePin,
      MaterialTextView tvLblCommerce, MaterialTextView tvLblLockCardIns,
      MaterialTextView tvLblMerchantOutlets, MaterialTextView tvLblOtherSettings,
      MaterialTextView tvLblReplaceCard, MaterialTextView tvLblReplaceCardIns,
      MaterialTextView tvLblSetLimit, MaterialTextView tvLblTransactionSettings,
      MaterialTextView tvLockCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChangePin = clChangePin;
    this.clReplaceCard = clReplaceCard;
    this.dOne = dOne;
    this.dTwo = dTwo;
    this.switchAtmWithdrawals = switchAtmWithdrawals;
    this.switchBlockCard = switchBlockCard;
    this.switchCommerce = switchCommerce;
    this.switchLockCard = switchLockCard;
    this.switchMerchantOutlets = switchMerchantOutlets;
    this.tvChangePin = tvChangePin;
    this.tvLblAtmWithdrawals = tvLblAtmWithdrawals;
    this.tvLblBlockCard = tvLblBlockCard;
    this.tvLblBlockCardIns = tvLblBlockCardIns;
    this.tvLblChangePin = tvLblChangePin;
    this.tvLblCommerce = tvLblCommerce;
    this.tvLblLockCardIns = tvLblLockCardIns;
    this.tvLblMerchantOutlets = tvLblMerchantOutlets;
    this.tvLblOtherSettings = tvLblOtherSettings;
    this.tvLblReplaceCard = tvLblReplaceCard;
    this.tvLblReplaceCardIns = tvLblReplaceCardIns;
    this.tvLblSetLimit = tvLblSetLimit;
    this.tvLblTransactionSettings = tvLblTransactionSettings;
    this.tvLockCard = tvLockCard;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind; null is permitted
   * and leaves the switches shown off.
   */
  public abstract void setViewModel(@Nullable VirtualCardViewModel viewModel);

  @Nullable
  public VirtualCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the tree is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static FragmentVirtualCardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentVirtualCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both this overload and the next pass the fixed layout resource, so the returned binding always
   * matches this class.
   */
  @Deprecated
  @NonNull
  public static FragmentVirtualCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVirtualCardSettingsBinding>inflateInternal(inflater, R.layout.fragment_virtual_card_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVirtualCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attachment; the one-argument inflate ends
    // here.
    return ViewDataBinding.<FragmentVirtualCardSettingsBinding>inflateInternal(inflater, R.layout.fragment_virtual_card_settings, null, false, component);
  }

  /**
   * For a view already inflated from fragment_virtual_card_settings, using the default component.
   */
  public static FragmentVirtualCardSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVirtualCardSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base which binding to build for the view; the result is cast to this
    // type.
    return (FragmentVirtualCardSettingsBinding)bind(component, view, R.layout.fragment_virtual_card_settings);
  }
}
