/*
 * Declares the typed handle for the credit enquiries fragment layout. It exposes the toolbar, the
 * analysis RecyclerView and two MaterialTextViews as final fields. It also holds two nullable
 * Boolean bindable flags, isTableOneIsNull and isViewVisible, plus a CardEnquiryViewModel. The
 * subclass implements the setters and turns the two flags into view visibility. The inflate and
 * bind overloads all resolve to R.layout.fragment_score_credit_enquiries, and they use
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.liabilities.viewmodel.CardEnquiryViewModel;

public abstract class FragmentScoreCreditEnquiriesBinding extends ViewDataBinding {
  @NonNull
  public final View layToolbar;

  @NonNull
  public final RecyclerView rvAnalysis;

  @NonNull
  public final MaterialTextView txtEnquiry;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Null is allowed here. The subclass unboxes the value with safeUnbox, so null counts as false
   * when visibility is computed.
   */
  @Bindable
  protected Boolean isTableOneIsNull;

  @Bindable
  protected Boolean isViewVisible;

  @Bindable
  protected CardEnquiryViewModel viewModel;

  /**
   * The views arrive already cast by the subclass, in the order toolbar, RecyclerView, enquiry
   * text, title text, and are stored as given.
   */
  public FragmentScoreCreditEnquiriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View layToolbar, RecyclerView rvAnalysis, MaterialTextView txtEnquiry,
      MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layToolbar = layToolbar;
    this.rvAnalysis = rvAnalysis;
    this.txtEnquiry = txtEnquiry;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations set a dirty bit and request a rebind, so the new value reaches the views on
   * the next binding pass.
   */
  public abstract void setIsTableOneIsNull(@Nullable Boolean isTableOneIsNull);

  @Nullable
  public Boolean getIsTableOneIsNull() {
    return isTableOneIsNull;
  }

  public abstract void setIsViewVisible(@Nullable Boolean isViewVisible);

  @Nullable
  public Boolean getIsViewVisible() {
    return isViewVisible;
  }

  public abstract void setViewModel(@Nullable CardEnquiryViewModel viewModel);

  @Nullable
  public CardEnquiryViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentScoreCreditEnquiriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScoreCreditEnquiriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScoreCreditEnquiriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding typed as this class. The view is attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentScoreCreditEnquiriesBinding>inflateInternal(inflater, R.layout.fragment_score_credit_enquiries, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentScoreCreditEnquiriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScoreCreditEnquiriesBinding>inflateInternal(inflater, R.layout.fragment_score_credit_enquiries, null, false, component);
  }

  public static FragmentScoreCreditEnquiriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScoreCreditEnquiriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentScoreCreditEnquiriesBinding)bind(component, view, R.layout.fragment_score_credit_enquiries);
  }
}
