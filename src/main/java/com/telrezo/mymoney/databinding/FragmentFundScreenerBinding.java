/*
 * Gives typed access to the fragment_fund_screener views, plus the FundScreenerViewModel variable
 * that the layout binds. Every factory routes to ViewDataBinding.bind or inflateInternal with the
 * layout id, and the overloads without a component use DataBindingUtil's default component.
 * setViewModel is abstract. FragmentFundScreenerBindingImpl implements it by storing the model in
 * mFundScreenerViewModel, setting a dirty bit, notifying the property change and requesting a
 * rebind. getViewModel simply reads the field back. Click handling lives in that implementation,
 * which reads the field at the moment a click arrives.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.fund_screener.viewmodel.FundScreenerViewModel;

public abstract class FragmentFundScreenerBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnViewFunds;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final View layToolbar;

    @NonNull
    public final Spinner spCategory;

    @NonNull
    public final Spinner spRisk;

    @NonNull
    public final Spinner spSubCategory;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final AppCompatAutoCompleteTextView txtAmc;

    @NonNull
    public final MaterialTextView txtCategory;

    @NonNull
    public final MaterialTextView txtDesc;

    @NonNull
    public final AppCompatCheckedTextView txtLblAmc;

    @NonNull
    public final MaterialTextView txtLblCategory;

    @NonNull
    public final AppCompatCheckedTextView txtLblRisk;

    @NonNull
    public final MaterialTextView txtLblSubCategory;

    @NonNull
    public final MaterialTextView txtRisk;

    @NonNull
    public final MaterialTextView txtSubCategory;

    @Bindable
    public FundScreenerViewModel mFundScreenerViewModel;

    /**
     * The parameter order matches the casts in FragmentFundScreenerBindingImpl's private
     * constructor, so the two must change together.
     */
    public FragmentFundScreenerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton btnViewFunds, Guideline endGuideline, View layToolbar,
            Spinner spCategory, Spinner spRisk, Spinner spSubCategory, Guideline startGuideline,
            AppCompatAutoCompleteTextView txtAmc, MaterialTextView txtCategory, MaterialTextView txtDesc,
            AppCompatCheckedTextView txtLblAmc, MaterialTextView txtLblCategory,
            AppCompatCheckedTextView txtLblRisk, MaterialTextView txtLblSubCategory,
            MaterialTextView txtRisk, MaterialTextView txtSubCategory) {
        // The subclass passes 0 here, so no observable fields are tracked for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnViewFunds = btnViewFunds;
        this.endGuideline = endGuideline;
        this.layToolbar = layToolbar;
        this.spCategory = spCategory;
        this.spRisk = spRisk;
        this.spSubCategory = spSubCategory;
        this.startGuideline = startGuideline;
        this.txtAmc = txtAmc;
        this.txtCategory = txtCategory;
        this.txtDesc = txtDesc;
        this.txtLblAmc = txtLblAmc;
        this.txtLblCategory = txtLblCategory;
        this.txtLblRisk = txtLblRisk;
        this.txtLblSubCategory = txtLblSubCategory;
        this.txtRisk = txtRisk;
        this.txtSubCategory = txtSubCategory;
    }

    /**
     * Null is accepted; with no model set, the implementation turns each bound click into a no-op.
     */
    public abstract void setViewModel(@Nullable FundScreenerViewModel viewModel);

    @Nullable
    public FundScreenerViewModel getViewModel() {
        return mFundScreenerViewModel;
    }

    /**
     * Binds a view inflated elsewhere, using the default component.
     */
    public static FragmentFundScreenerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFundScreenerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, the caller is responsible for adding the root view to a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFundScreenerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id passed here selects which binding class the library creates, and that
        // choice is what makes the cast hold.
        return (FragmentFundScreenerBinding) bind(component, view, R.layout.fragment_fund_screener);
    }

    @Deprecated
    @NonNull
    public static FragmentFundScreenerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_fund_screener and builds its binding in one call.
        return (FragmentFundScreenerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fund_screener, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFundScreenerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFundScreenerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to the four-argument form with a null root and attachToRoot false.
        return (FragmentFundScreenerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fund_screener, null, false, component);
    }
}
