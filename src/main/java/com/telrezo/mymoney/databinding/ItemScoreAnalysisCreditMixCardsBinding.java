/*
 * Gives typed access to the views of the item_score_analysis_credit_mix_cards layout and to a
 * bound CreditMixUnsecured record. The static inflate and bind methods pass that layout id to
 * ViewDataBinding, which builds the concrete subclass and hands the four views to the constructor,
 * where they are stored as final fields. Only the subclass's setModel writes mModel and schedules
 * a refresh; getModel returns the last value set, or null. The overloads without a component
 * argument forward DataBindingUtil's default component.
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
import com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.CreditMixUnsecured;

public abstract class ItemScoreAnalysisCreditMixCardsBinding extends ViewDataBinding {

    /**
     * A plain View that carries no bound text; it is exposed so other code can style or hide it.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialTextView txtAccountNumber;
    @NonNull
    public final MaterialTextView txtPer;
    @NonNull
    public final MaterialTextView txtTitle;
    /**
     * Changed through setModel so the dirty bit that drives a refresh is raised along with the
     * value; it is null until set.
     */
    @Bindable
    public CreditMixUnsecured mModel;

    public ItemScoreAnalysisCreditMixCardsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View divider, MaterialTextView txtAccountNumber,
            MaterialTextView txtPer, MaterialTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.txtAccountNumber = txtAccountNumber;
        this.txtPer = txtPer;
        this.txtTitle = txtTitle;
    }

    /**
     * Implementations must store the record and request a rebind; a direct write to mModel would
     * not update the views.
     */
    public abstract void setModel(@Nullable CreditMixUnsecured model);

    @Nullable
    public CreditMixUnsecured getModel() {
        return mModel;
    }

    @NonNull
    public static ItemScoreAnalysisCreditMixCardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemScoreAnalysisCreditMixCardsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemScoreAnalysisCreditMixCardsBinding>inflateInternal(inflater,
                R.layout.item_score_analysis_credit_mix_cards, root, attachToRoot, component);
    }

    @NonNull
    public static ItemScoreAnalysisCreditMixCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemScoreAnalysisCreditMixCardsBinding inflate(@NonNull LayoutInflater inflater,
           @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root with no parent layout
        // parameters yet.
        return ViewDataBinding.<ItemScoreAnalysisCreditMixCardsBinding>inflateInternal(inflater,
                R.layout.item_score_analysis_credit_mix_cards, null, false, component);
    }

    public static ItemScoreAnalysisCreditMixCardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemScoreAnalysisCreditMixCardsBinding bind(@NonNull View view,
           @Nullable Object component) {
        // The view must be the root of this layout, whose tag links it to the layout id, for the
        // cast to hold.
        return (ItemScoreAnalysisCreditMixCardsBinding)bind(component, view, R.layout.item_score_analysis_credit_mix_cards);
    }
}
