/*
 * Gives typed access to the views of the item_score_analysis layout and to a bound
 * ScoreAnalysisModel. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * which builds the concrete subclass and hands the four views to the constructor, where they are
 * kept as final fields. The model is written only through the abstract setModel, so the subclass
 * can mark it changed and schedule a refresh, while getModel just reads it back. The overloads
 * without a component argument forward DataBindingUtil's default component, so both paths end in
 * the same call.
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
import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.liabilities.model.ScoreAnalysisModel;

public abstract class ItemScoreAnalysisBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cvScoreAnalysis;
    @NonNull
    public final MaterialTextView txtStatus;
    @NonNull
    public final MaterialTextView txtSubTitle;
    @NonNull
    public final MaterialTextView txtTitle;
    /**
     * Holds the last value given to setModel and is null until one is set; reading it here does
     * not trigger any refresh.
     */
    @Bindable
    public ScoreAnalysisModel mModel;

    public ItemScoreAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView cvScoreAnalysis, MaterialTextView txtStatus,
            MaterialTextView txtSubTitle, MaterialTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvScoreAnalysis = cvScoreAnalysis;
        this.txtStatus = txtStatus;
        this.txtSubTitle = txtSubTitle;
        this.txtTitle = txtTitle;
    }

    /**
     * Implementations must store the model and request a rebind, because assigning mModel directly
     * would leave the views showing old text.
     */
    public abstract void setModel(@Nullable ScoreAnalysisModel model);

    @Nullable
    public ScoreAnalysisModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemScoreAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemScoreAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemScoreAnalysisBinding>inflateInternal(inflater,
                R.layout.item_score_analysis, root, attachToRoot, component);
    }

    @NonNull
    public static ItemScoreAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemScoreAnalysisBinding inflate(@NonNull LayoutInflater inflater,
           @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that has no parent layout
        // parameters yet.
        return ViewDataBinding.<ItemScoreAnalysisBinding>inflateInternal(inflater,
                R.layout.item_score_analysis, null, false, component);
    }

    public static ItemScoreAnalysisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemScoreAnalysisBinding bind(@NonNull View view,
           @Nullable Object component) {
        // The view must be the root of item_score_analysis, whose tag ties it to this layout id,
        // or the lookup fails; the cast relies on that.
        return (ItemScoreAnalysisBinding)bind(component, view, R.layout.item_score_analysis);
    }
}
