/*
 * Gives typed access to the views of layout_dialog_generate_statement: a card root, two
 * guidelines, a close image, seven text views and five plain Views. It declares no data variables,
 * so it performs no binding and only exposes views for callers to set up. The subclass builds it
 * by casting entries of the mapped bindings array into the constructor. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * inflateInternal or bind with the layout id.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;

public abstract class LayoutDialogGenerateStatementBinding extends ViewDataBinding {
  /**
   * This is the layout root, which the subclass takes from bindings index 0.
   */
  @NonNull
  public final MaterialCardView cvDialog;

  /**
   * A Guideline only anchors constraints and draws nothing; its index is 2, while startGuideline's
   * is 1.
   */
  @NonNull
  public final Guideline endGuideline;

  /**
   * The binding wires no click listener here, so any tap handling depends on callers.
   */
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final MaterialTextView txtCams;

  @NonNull
  public final MaterialTextView txtEmailPan;

  @NonNull
  public final MaterialTextView txtPeriod;

  @NonNull
  public final MaterialTextView txtServices;

  @NonNull
  public final MaterialTextView txtStatementType;

  @NonNull
  public final MaterialTextView txtTitle;

  @NonNull
  public final MaterialTextView txtVisit;

  /**
   * Typed only as View, so callers need a cast for anything beyond the base View methods.
   */
  @NonNull
  public final View viewFive;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Parameters follow field-name order, not layout position, so the subclass passes bindings
   * indices out of sequence.
   */
  public LayoutDialogGenerateStatementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvDialog, Guideline endGuideline,
      AppCompatImageView imgClose, Guideline startGuideline, MaterialTextView txtCams,
      MaterialTextView txtEmailPan, MaterialTextView txtPeriod, MaterialTextView txtServices,
      MaterialTextView txtStatementType, MaterialTextView txtTitle, MaterialTextView txtVisit,
      View viewFive, View viewFour, View viewOne, View viewThree, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDialog = cvDialog;
    this.endGuideline = endGuideline;
    this.imgClose = imgClose;
    this.startGuideline = startGuideline;
    this.txtCams = txtCams;
    this.txtEmailPan = txtEmailPan;
    this.txtPeriod = txtPeriod;
    this.txtServices = txtServices;
    this.txtStatementType = txtStatementType;
    this.txtTitle = txtTitle;
    this.txtVisit = txtVisit;
    this.viewFive = viewFive;
    this.viewFour = viewFour;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @NonNull
  public static LayoutDialogGenerateStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogGenerateStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogGenerateStatementBinding>inflateInternal(inflater, R.layout.layout_dialog_generate_statement, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogGenerateStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogGenerateStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated without parent layout params.
    return ViewDataBinding.<LayoutDialogGenerateStatementBinding>inflateInternal(inflater, R.layout.layout_dialog_generate_statement, null, false, component);
  }

  public static LayoutDialogGenerateStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogGenerateStatementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from layout_dialog_generate_statement.
    return (LayoutDialogGenerateStatementBinding)bind(component, view, R.layout.layout_dialog_generate_statement);
  }
}
