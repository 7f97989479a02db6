/*
 * Holds typed references to the 22 views of the fragment_insta_loan_apply_form layout. These
 * include a MaterialToolbar, a NestedScrollView, two RadioGroups with MaterialRadioButtons, and a
 * ConstraintLayout Group. The class declares no binding variables, so apart from the view fields
 * it offers only static inflate and bind overloads. All of them resolve to ViewDataBinding helpers
 * keyed by R.layout.fragment_insta_loan_apply_form, and they use
 * DataBindingUtil.getDefaultComponent() when no component is passed. The references are set once
 * in the constructor and never change.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;

/**
 * Abstract in form only; FragmentInstaLoanApplyFormBindingImpl supplies the binding bookkeeping
 * that ViewDataBinding requires.
 */
public abstract class FragmentInstaLoanApplyFormBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottomBar;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView imgNavigationBack;

  @NonNull
  public final AppCompatImageView imgToolbar;

  @NonNull
  public final AppCompatImageView imgToolbarBackgroundbottom;

  @NonNull
  public final MaterialTextView lblDetails;

  /**
   * A CoordinatorLayout separate from the root view. The root ConstraintLayout has no field here
   * and is reached through getRoot().
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final MaterialRadioButton rbOptionOne;

  @NonNull
  public final MaterialRadioButton rbOptionTwo;

  @NonNull
  public final MaterialRadioButton rbQun2Ans1;

  @NonNull
  public final MaterialRadioButton rbQun2Ans2;

  /**
   * The checked answer is read through this group, for example with getCheckedRadioButtonId(),
   * which gives -1 while no button in the group is checked.
   */
  @NonNull
  public final RadioGroup rgQun1Ans;

  /**
   * Read the same way as rgQun1Ans; the two groups are independent, so checking one leaves the
   * other as it was.
   */
  @NonNull
  public final RadioGroup rgQun2Ans;

  @NonNull
  public final NestedScrollView scrolllView;

  /**
   * A ConstraintLayout Group, so a visibility set on the group is applied to every view it
   * references. This overrides any visibility set earlier on one of those views.
   */
  @NonNull
  public final Group selfEmployeedOption;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Typed as MaterialToolbar here, so toolbar methods can be called without a cast.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView txLblSubmit;

  @NonNull
  public final MaterialTextView txtLblDesc;

  @NonNull
  public final MaterialTextView txtQuestion1;

  @NonNull
  public final MaterialTextView txtQuestion2;

  /**
   * Parameters follow alphabetical field order, and many share a type: five MaterialTextView, four
   * MaterialRadioButton, three AppCompatImageView, two RadioGroup and two Guideline. A swapped
   * argument therefore still compiles and silently wires the wrong view. _localFieldCount is
   * handed to ViewDataBinding.
   */
  public FragmentInstaLoanApplyFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottomBar, View divider, Guideline endGuideline,
      AppCompatImageView imgNavigationBack, AppCompatImageView imgToolbar,
      AppCompatImageView imgToolbarBackgroundbottom, MaterialTextView lblDetails,
      CoordinatorLayout mainLayout, MaterialRadioButton rbOptionOne, MaterialRadioButton rbOptionTwo,
      MaterialRadioButton rbQun2Ans1, MaterialRadioButton rbQun2Ans2, RadioGroup rgQun1Ans,
      RadioGroup rgQun2Ans, NestedScrollView scrolllView, Group selfEmployeedOption,
      Guideline startGuideline, MaterialToolbar toolbar, MaterialTextView txLblSubmit,
      MaterialTextView txtLblDesc, MaterialTextView txtQuestion1, MaterialTextView txtQuestion2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomBar = clBottomBar;
    this.divider = divider;
    this.endGuideline = endGuideline;
    this.imgNavigationBack = imgNavigationBack;
    this.imgToolbar = imgToolbar;
    this.imgToolbarBackgroundbottom = imgToolbarBackgroundbottom;
    this.lblDetails = lblDetails;
    this.mainLayout = mainLayout;
    this.rbOptionOne = rbOptionOne;
    this.rbOptionTwo = rbOptionTwo;
    this.rbQun2Ans1 = rbQun2Ans1;
    this.rbQun2Ans2 = rbQun2Ans2;
    this.rgQun1Ans = rgQun1Ans;
    this.rgQun2Ans = rgQun2Ans;
    this.scrolllView = scrolllView;
    this.selfEmployeedOption = selfEmployeedOption;
    this.startGuideline = startGuideline;
    this.toolbar = toolbar;
    this.txLblSubmit = txLblSubmit;
    this.txtLblDesc = txtLblDesc;
    this.txtQuestion1 = txtQuestion1;
    this.txtQuestion2 = txtQuestion2;
  }

  @NonNull
  public static FragmentInstaLoanApplyFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so the result has a null parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstaLoanApplyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstaLoanApplyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentInstaLoanApplyFormBinding>inflateInternal(inflater, R.layout.fragment_insta_loan_apply_form, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstaLoanApplyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the overload above with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentInstaLoanApplyFormBinding>inflateInternal(inflater, R.layout.fragment_insta_loan_apply_form, null, false, component);
  }

  public static FragmentInstaLoanApplyFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstaLoanApplyFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast needs that view to come from
    // fragment_insta_loan_apply_form.
    return (FragmentInstaLoanApplyFormBinding)bind(component, view, R.layout.fragment_insta_loan_apply_form);
  }
}
