/*
 * Gives typed access to the views of the item_score_analysis_card_utilization layout and to a
 * bound CreditCardUtilization record. The static inflate and bind methods pass that layout id to
 * ViewDataBinding, which builds the concrete subclass and hands the five views to the constructor,
 * where they are kept as final fields. Only the subclass's setModel writes mModel and schedules
 * the views to refresh; getModel returns whatever was last set, or null. The overloads without a
 * component argument forward DataBindingUtil's default component, so each inflate path ends in
 * inflateInternal and each bind path in the base bind.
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

import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.CreditCardUtilization;

public abstract class ItemScoreAnalysisCardUtilizationBinding extends ViewDataBinding {

    /**
     * A plain View rather than a text view; it holds no bound text and is exposed for code that
     * styles or hides it.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialTextView txtAccountNumber;
    @NonNull
    public final MaterialTextView txtPer;
    @NonNull
    public final MaterialTextView txtTitle;
    @NonNull
    public final MaterialTextView txtUsedTitle;
    /**
     * Set through setModel rather than directly, so the dirty bit that triggers a refresh is
     * raised along with the value.
     */
    @Bindable
    public CreditCardUtilization mModel;

    public ItemScoreAnalysisCardUtilizationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View divider, MaterialTextView txtAccountNumber,
            MaterialTextView txtPer, MaterialTextView txtTitle, MaterialTextView txtUsedTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.txtAccountNumber = txtAccountNumber;
        this.txtPer = txtPer;
        this.txtTitle = txtTitle;
        this.txtUsedTitle = txtUsedTitle;
    }

    /**
     * Implementations must record the change and request a rebind; assigning mModel alone leaves
     * the views showing old text.
     */
    public abstract void setModel(@Nullable CreditCardUtilization model);

    @Nullable
    public CreditCardUtilization getModel() {
        return mModel;
    }

    @NonNull
    public static ItemScoreAnalysisCardUtilizationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root is used only
        // for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemScoreAnalysisCardUtilizationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemScoreAnalysisCardUtilizationBinding>inflateInternal(inflater,
                R.layout.item_score_analysis_card_utilization, root, attachToRoot, component);
    }

    @NonNull
    public static ItemScoreAnalysisCardUtilizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemScoreAnalysisCardUtilizationBinding inflate(@NonNull LayoutInflater inflater,
           @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that has no parent layout
        // parameters yet.
        return ViewDataBinding.<ItemScoreAnalysisCardUtilizationBinding>inflateInternal(inflater,
                R.layout.item_score_analysis_card_utilization, null, false, component);
    }

    public static ItemScoreAnalysisCardUtilizationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemScoreAnalysisCardUtilizationBinding bind(@NonNull View view,
           @Nullable Object component) {
        // The view must be the root of this layout, whose tag ties it to the layout id; the cast
        // relies on that.
        return (ItemScoreAnalysisCardUtilizationBinding)bind(component, view, R.layout.item_score_analysis_card_utilization);
    }
}
