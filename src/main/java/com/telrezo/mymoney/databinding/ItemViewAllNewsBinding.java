/*
 * Exposes five views of the item_view_all_news layout and a bindable NewsArticle model. The views
 * are two guidelines, date and title text views, and a divider. setModel is abstract, so the
 * concrete subclass stores the article and refreshes the views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout resource, and bind wraps an existing view tree.
 * On both paths the subclass passes the five views into the constructor.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.dashboard.model.response.NewsArticle;

public abstract class ItemViewAllNewsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final MaterialTextView txtDateNews;

  @NonNull
  public final MaterialTextView txtTitleNews;

  @NonNull
  public final View viewDivider;

  /**
   * Stores the last article passed to setModel. getModel returns it directly, so it is null until
   * one is set.
   */
  @Bindable
  public NewsArticle mModel;

  public ItemViewAllNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline endGuideline, Guideline startGuideline, MaterialTextView txtDateNews,
      MaterialTextView txtTitleNews, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.txtDateNews = txtDateNews;
    this.txtTitleNews = txtTitleNews;
    this.viewDivider = viewDivider;
  }

  /**
   * Accepts null. Implementations store the article and schedule a rebind of the title text.
   */
  public abstract void setModel(@Nullable NewsArticle model);

  @Nullable
  public NewsArticle getModel() {
    return mModel;
  }

  @NonNull
  public static ItemViewAllNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, and the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewAllNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewAllNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules. root may be null, and attachToRoot true adds the new root to
    // root instead of leaving it detached.
    return ViewDataBinding.<ItemViewAllNewsBinding>inflateInternal(inflater, R.layout.item_view_all_news, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemViewAllNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ItemViewAllNewsBinding>inflateInternal(inflater, R.layout.item_view_all_news, null, false, component);
  }

  public static ItemViewAllNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewAllNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated, and casts the base result to this
    // type.
    return (ItemViewAllNewsBinding)bind(component, view, R.layout.item_view_all_news);
  }
}
