/*
 * Declares the FAQ row's views (question, answer and an expand/collapse icon) and its bindable
 * FaqItem, with static factories for the item_faq_questions layout. Every factory ends in
 * inflateInternal or the base bind with that layout id. setModel is left to a subclass, which
 * turns the item's expanded state into the answer's visibility and the icon.
 */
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

import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.faq.model.FaqItem;

public abstract class ItemFaqQuestionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView faqAns;

  @NonNull
  public final MaterialTextView faqQun;

  @NonNull
  public final AppCompatImageView imgEpandCollapse;

  /**
   * Public field, also returned by getModel. Assigning it directly skips the dirty flag and rebind
   * that setModel performs.
   */
  @Bindable
  public FaqItem mModel;

  public ItemFaqQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView faqAns, MaterialTextView faqQun, AppCompatImageView imgEpandCollapse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqAns = faqAns;
    this.faqQun = faqQun;
    this.imgEpandCollapse = imgEpandCollapse;
  }

  public abstract void setModel(@Nullable FaqItem model);

  @Nullable
  public FaqItem getModel() {
    return mModel;
  }

  /**
   * Passes the default component. attachToRoot decides whether the inflated root is added to root.
   */
  @NonNull
  public static ItemFaqQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFaqQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFaqQuestionsBinding>inflateInternal(inflater, R.layout.item_faq_questions, root, attachToRoot, component);
  }

  /**
   * No parent is used, so no parent's layout params are applied when inflating.
   */
  @NonNull
  @Deprecated
  public static ItemFaqQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFaqQuestionsBinding>inflateInternal(inflater, R.layout.item_faq_questions, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from item_faq_questions.
   */
  public static ItemFaqQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaqQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFaqQuestionsBinding)bind(component, view, R.layout.item_faq_questions);
  }
}
