/*
 * Connects the item_more_details layout to a MoreDetailsModel question with five radio-button
 * answers, plus two nullable Boolean flags for the fourth and fifth options. The abstract class
 * holds the view references and the bindable variables, and leaves the setters to a subclass that
 * stores each value and schedules a rebind. Callers get an instance from inflate or bind, both of
 * which pass R.layout.item_more_details to ViewDataBinding so the matching concrete binding is
 * built, and then set the variables.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.cibil.model.MoreDetailsModel;

public abstract class ItemMoreDetailsBinding extends ViewDataBinding {
  /**
   * The view fields are final and are set once by the constructor, from views the subclass finds
   * in the inflated layout.
   */
  @NonNull
  public final MaterialRadioButton rbOptionFive;

  @NonNull
  public final MaterialRadioButton rbOptionFour;

  @NonNull
  public final MaterialRadioButton rbOptionOne;

  @NonNull
  public final MaterialRadioButton rbOptionThree;

  @NonNull
  public final MaterialRadioButton rbOptionTwo;

  @NonNull
  public final RadioGroup rgMoreDetails;

  @NonNull
  public final MaterialTextView txtQuestion;

  /**
   * This public field backs the model variable, but only setModel marks it dirty, so assigning it
   * directly does not refresh the views.
   */
  @Bindable
  public MoreDetailsModel mModel;

  /**
   * When bound, a null value here counts as false, so option four is hidden until the flag is set
   * to true.
   */
  @Bindable
  public Boolean mIsOptionFourVisible;

  @Bindable
  public Boolean mIsOptionFiveVisible;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observable fields; its
   * onFieldChange returns false.
   */
  public ItemMoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRadioButton rbOptionFive, MaterialRadioButton rbOptionFour,
      MaterialRadioButton rbOptionOne, MaterialRadioButton rbOptionThree,
      MaterialRadioButton rbOptionTwo, RadioGroup rgMoreDetails, MaterialTextView txtQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbOptionFive = rbOptionFive;
    this.rbOptionFour = rbOptionFour;
    this.rbOptionOne = rbOptionOne;
    this.rbOptionThree = rbOptionThree;
    this.rbOptionTwo = rbOptionTwo;
    this.rgMoreDetails = rgMoreDetails;
    this.txtQuestion = txtQuestion;
  }

  @Nullable
  public MoreDetailsModel getModel() {
    return mModel;
  }

  /**
   * Implementations store the model and request a rebind; the views change later, when the
   * bindings execute, not inside this call.
   */
  public abstract void setModel(@Nullable MoreDetailsModel model);

  @Nullable
  public Boolean getIsOptionFourVisible() {
    return mIsOptionFourVisible;
  }

  public abstract void setIsOptionFourVisible(@Nullable Boolean isOptionFourVisible);

  @Nullable
  public Boolean getIsOptionFiveVisible() {
    return mIsOptionFiveVisible;
  }

  public abstract void setIsOptionFiveVisible(@Nullable Boolean isOptionFiveVisible);

  /**
   * This overload uses the default DataBindingComponent, and root and attachToRoot behave as they
   * do for LayoutInflater.
   */
  @NonNull
  public static ItemMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_more_details and returns the binding for that layout;
    // component may be null.
    return ViewDataBinding.<ItemMoreDetailsBinding>inflateInternal(inflater, R.layout.item_more_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the returned root view is not attached to any parent.
    return ViewDataBinding.<ItemMoreDetailsBinding>inflateInternal(inflater, R.layout.item_more_details, null, false, component);
  }

  /**
   * This wraps a view that has already been inflated; the cast in the two-argument bind assumes
   * the view comes from item_more_details.
   */
  public static ItemMoreDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMoreDetailsBinding)bind(component, view, R.layout.item_more_details);
  }
}
