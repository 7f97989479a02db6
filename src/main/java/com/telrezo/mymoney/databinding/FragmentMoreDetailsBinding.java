/*
 * Declares the typed view holder for the fragment_more_details layout. It keeps final references
 * to eight views and two bindable variables: a first name and a CIBILViewModel. Instances come
 * from the static inflate overloads, which create the view tree, or from bind, which wraps a view
 * already inflated from that layout. The concrete subclass FragmentMoreDetailsBindingImpl supplies
 * the setters, which record a value and schedule a rebind. Callers set the variables after
 * creating the binding, and the getters report whatever was last set, which is null until then.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.cibil.viewModel.CIBILViewModel;

public abstract class FragmentMoreDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imgPowerBy;

  @NonNull
  public final AppCompatImageView imgToolbarBackgroundbottom;

  @NonNull
  public final RecyclerView rvMoreDetails;

  /**
   * Typed as a plain View, so callers that need a specific widget API must cast it themselves.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final MaterialTextView txtLblKnowMore;

  @NonNull
  public final MaterialTextView txtName;

  /**
   * Public, but writing it directly skips the dirty-flag bookkeeping in setFirstName, so the
   * greeting text would not refresh until something else triggers a pass.
   */
  @Bindable
  public String mFirstName;

  @Bindable
  public CIBILViewModel mViewModel;

  /**
   * Receives views that the subclass has already located; _localFieldCount is forwarded to
   * ViewDataBinding, and the subclass passes zero because it watches no observable fields.
   */
  public FragmentMoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, AppCompatImageView imgPowerBy,
      AppCompatImageView imgToolbarBackgroundbottom, RecyclerView rvMoreDetails, View toolbar,
      MaterialTextView txtLblKnowMore, MaterialTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgPowerBy = imgPowerBy;
    this.imgToolbarBackgroundbottom = imgToolbarBackgroundbottom;
    this.rvMoreDetails = rvMoreDetails;
    this.toolbar = toolbar;
    this.txtLblKnowMore = txtLblKnowMore;
    this.txtName = txtName;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setFirstName(@Nullable String firstName);

  @Nullable
  public String getFirstName() {
    return mFirstName;
  }

  public abstract void setViewModel(@Nullable CIBILViewModel viewModel);

  @Nullable
  public CIBILViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not pass one; with attachToRoot
    // false, the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fragment_more_details resource, and the component
    // argument may be null.
    return ViewDataBinding.<FragmentMoreDetailsBinding>inflateInternal(inflater, R.layout.fragment_more_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreDetailsBinding>inflateInternal(inflater, R.layout.fragment_more_details, null, false, component);
  }

  public static FragmentMoreDetailsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_more_details, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base lookup for this layout resource to this binding type.
    return (FragmentMoreDetailsBinding)bind(component, view, R.layout.fragment_more_details);
  }
}
