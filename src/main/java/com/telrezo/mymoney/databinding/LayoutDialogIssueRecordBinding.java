/*
 * Gives typed access to the views of layout_dialog_issue_record: a card root, two guidelines, a
 * title, a RecyclerView, a TextInputLayout with a TextInputEditText, and a button. It declares no
 * data variables, so list contents, input reading and click handling are left to callers. The
 * subclass fills the fields from the mapped bindings array. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal or bind
 * with the layout id.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;

public abstract class LayoutDialogIssueRecordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvDialog;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Text is read from this view directly, because no expression binds it.
   */
  @NonNull
  public final TextInputEditText mEditTextIssue;

  /**
   * No adapter or layout manager is set here; until a caller sets both, the list shows no items.
   */
  @NonNull
  public final RecyclerView rvIssues;

  /**
   * The binding attaches no click listener to this button.
   */
  @NonNull
  public final MaterialButton sendissue;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextInputLayout tilIssue;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Parameters follow field-name order, so the subclass passes bindings indices out of layout
   * order.
   */
  public LayoutDialogIssueRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvDialog, Guideline endGuideline,
      TextInputEditText mEditTextIssue, RecyclerView rvIssues, MaterialButton sendissue,
      Guideline startGuideline, TextInputLayout tilIssue, MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDialog = cvDialog;
    this.endGuideline = endGuideline;
    this.mEditTextIssue = mEditTextIssue;
    this.rvIssues = rvIssues;
    this.sendissue = sendissue;
    this.startGuideline = startGuideline;
    this.tilIssue = tilIssue;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static LayoutDialogIssueRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogIssueRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogIssueRecordBinding>inflateInternal(inflater, R.layout.layout_dialog_issue_record, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogIssueRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogIssueRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, no parent layout params are applied.
    return ViewDataBinding.<LayoutDialogIssueRecordBinding>inflateInternal(inflater, R.layout.layout_dialog_issue_record, null, false, component);
  }

  public static LayoutDialogIssueRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogIssueRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from layout_dialog_issue_record.
    return (LayoutDialogIssueRecordBinding)bind(component, view, R.layout.layout_dialog_issue_record);
  }
}
