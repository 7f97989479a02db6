/*
 * Declares the typed view holder for the fragment_my_profile layout. It exposes final references
 * to the buttons, text fields, labels and guidelines in that layout, plus four bindable variables:
 * an edit flag, a mobile number, a name and a MyProfileViewModel. Bindings are created through the
 * static inflate overloads, or attached to an existing view with bind; both use the same layout
 * resource. Each variable has an abstract setter for a subclass to implement and a getter that
 * returns the stored field, which is null until a value is set.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.profile.viewmodel.MyProfileViewModel;

/**
 * The bindable fields here are protected, so code outside the package and its subclasses must use
 * the setters and getters.
 */
public abstract class FragmentMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView imgEditProfile;

  /**
   * Declared as a plain View, so toolbar-specific calls need a cast by the caller.
   */
  @NonNull
  public final View layToolbar;

  @NonNull
  public final TextInputEditText mEditTextFullName;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final MaterialTextView txtAboutUs;

  @NonNull
  public final MaterialTextView txtAppVersion;

  @NonNull
  public final MaterialTextView txtDob;

  @NonNull
  public final MaterialTextView txtFeedback;

  @NonNull
  public final MaterialTextView txtLblCahngeName;

  @NonNull
  public final MaterialTextView txtLblDob;

  @NonNull
  public final MaterialTextView txtLblFaq;

  @NonNull
  public final MaterialTextView txtLblLogout;

  @NonNull
  public final MaterialTextView txtLblPanNo;

  @NonNull
  public final MaterialTextView txtLblShareApp;

  @NonNull
  public final MaterialTextView txtLblTermsCondition;

  @NonNull
  public final MaterialTextView txtPanNo;

  @NonNull
  public final MaterialTextView txtUserName;

  @NonNull
  public final MaterialTextView userEmail;

  @NonNull
  public final MaterialTextView userMobileNumber;

  /**
   * A boxed Boolean, so it can be null as well as true or false; unboxing getIsEdit() without a
   * null check throws NullPointerException.
   */
  @Bindable
  protected Boolean isEdit;

  @Bindable
  protected String mobileNo;

  @Bindable
  protected String name;

  /**
   * Read back through getViewModel, and null until a view model is supplied.
   */
  @Bindable
  protected MyProfileViewModel viewModel;

  /**
   * The argument order must match what the subclass passes; the many MaterialTextView parameters
   * would still compile if swapped but would point at the wrong widgets.
   */
  public FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnSave, ConstraintLayout clEdit,
      Guideline endGuideline, AppCompatImageView imgEditProfile, View layToolbar,
      TextInputEditText mEditTextFullName, Guideline startGuideline, TextInputLayout tilName,
      MaterialTextView txtAboutUs, MaterialTextView txtAppVersion, MaterialTextView txtDob,
      MaterialTextView txtFeedback, MaterialTextView txtLblCahngeName, MaterialTextView txtLblDob,
      MaterialTextView txtLblFaq, MaterialTextView txtLblLogout, MaterialTextView txtLblPanNo,
      MaterialTextView txtLblShareApp, MaterialTextView txtLblTermsCondition,
      MaterialTextView txtPanNo, MaterialTextView txtUserName, MaterialTextView userEmail,
      MaterialTextView userMobileNumber) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.clEdit = clEdit;
    this.endGuideline = endGuideline;
    this.imgEditProfile = imgEditProfile;
    this.layToolbar = layToolbar;
    this.mEditTextFullName = mEditTextFullName;
    this.startGuideline = startGuideline;
    this.tilName = tilName;
    this.txtAboutUs = txtAboutUs;
    this.txtAppVersion = txtAppVersion;
    this.txtDob = txtDob;
    this.txtFeedback = txtFeedback;
    this.txtLblCahngeName = txtLblCahngeName;
    this.txtLblDob = txtLblDob;
    this.txtLblFaq = txtLblFaq;
    this.txtLblLogout = txtLblLogout;
    this.txtLblPanNo = txtLblPanNo;
    this.txtLblShareApp = txtLblShareApp;
    this.txtLblTermsCondition = txtLblTermsCondition;
    this.txtPanNo = txtPanNo;
    this.txtUserName = txtUserName;
    this.userEmail = userEmail;
    this.userMobileNumber = userMobileNumber;
  }

  /**
   * Takes a nullable Boolean, so null is a third state the layout must handle.
   */
  public abstract void setIsEdit(@Nullable Boolean isEdit);

  @Nullable
  public Boolean getIsEdit() {
    // Returns the stored object as is, which may be null.
    return isEdit;
  }

  public abstract void setMobileNo(@Nullable String mobileNo);

  @Nullable
  public String getMobileNo() {
    return mobileNo;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return name;
  }

  public abstract void setViewModel(@Nullable MyProfileViewModel viewModel);

  @Nullable
  public MyProfileViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot true, the inflated root is added to root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout params are not taken from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fragment_my_profile resource; the component argument
    // may be null.
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, null, false, component);
  }

  public static FragmentMyProfileBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_my_profile, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base lookup for this layout resource to this binding type.
    return (FragmentMyProfileBinding)bind(component, view, R.layout.fragment_my_profile);
  }
}
