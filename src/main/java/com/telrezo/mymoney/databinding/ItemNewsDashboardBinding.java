/*
 * Connects the item_news_dashboard layout to a single NewsArticle and exposes its card, image,
 * date and title views. The setter is abstract; the subclass stores the article and schedules a
 * rebind. Instances come from inflate or bind, which pass R.layout.item_news_dashboard to
 * ViewDataBinding so the matching concrete binding is built.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.dashboard.model.response.NewsArticle;

public abstract class ItemNewsDashboardBinding extends ViewDataBinding {
  /**
   * These final view fields are filled once by the constructor; cvNews is the layout's root view.
   */
  @NonNull
  public final MaterialCardView cvNews;

  @NonNull
  public final ShapeableImageView imgNews;

  @NonNull
  public final MaterialTextView txtDateNews;

  @NonNull
  public final MaterialTextView txtTitleNews;

  /**
   * Only setModel marks this field dirty, so writing it directly leaves the title on screen
   * unchanged.
   */
  @Bindable
  public NewsArticle mModel;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observable fields.
   */
  public ItemNewsDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvNews, ShapeableImageView imgNews, MaterialTextView txtDateNews,
      MaterialTextView txtTitleNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvNews = cvNews;
    this.imgNews = imgNews;
    this.txtDateNews = txtDateNews;
    this.txtTitleNews = txtTitleNews;
  }

  @Nullable
  public NewsArticle getModel() {
    return mModel;
  }

  /**
   * Implementations store the article and request a rebind, and the title changes later, when the
   * bindings execute.
   */
  public abstract void setModel(@Nullable NewsArticle model);

  @NonNull
  public static ItemNewsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default DataBindingComponent, and root and attachToRoot follow
    // LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsDashboardBinding>inflateInternal(inflater, R.layout.item_news_dashboard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNewsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the card is returned without a parent.
    return ViewDataBinding.<ItemNewsDashboardBinding>inflateInternal(inflater, R.layout.item_news_dashboard, null, false, component);
  }

  /**
   * This wraps an existing view; the cast in the two-argument bind assumes the view was inflated
   * from item_news_dashboard.
   */
  public static ItemNewsDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsDashboardBinding)bind(component, view, R.layout.item_news_dashboard);
  }
}
