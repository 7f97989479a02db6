package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.cibil.viewModel.CIBILViewModel;

/**
 * Binding for fragment_cibil_info, where the user gives date of birth and PAN for the credit
 * report. The continue button and the skip link call the CIBILViewModel.
 */
public abstract class FragmentCibilInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final TextInputEditText mEditTextDob;

  @NonNull
  public final TextInputEditText mEditTextPan;

  @NonNull
  public final MaterialTextView txtLblExperianStatus;

  /**
   * Read when a button is clicked; a click before it is set does nothing.
   */
  @Bindable
  protected CIBILViewModel mViewModel;

  public FragmentCibilInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgInfo, TextInputEditText mEditTextDob, TextInputEditText mEditTextPan,
      MaterialTextView txtLblExperianStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgInfo = imgInfo;
    this.mEditTextDob = mEditTextDob;
    this.mEditTextPan = mEditTextPan;
    this.txtLblExperianStatus = txtLblExperianStatus;
  }

  public abstract void setViewModel(@Nullable CIBILViewModel viewModel);

  @Nullable
  public CIBILViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCibilInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCibilInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCibilInfoBinding>inflateInternal(inflater, R.layout.fragment_cibil_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCibilInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCibilInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCibilInfoBinding>inflateInternal(inflater, R.layout.fragment_cibil_info, null, false, component);
  }

  public static FragmentCibilInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCibilInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_cibil_info layout for this cast to hold.
    return (FragmentCibilInfoBinding)bind(component, view, R.layout.fragment_cibil_info);
  }
}
