/*
 * Gives typed access to the fragment_get_detail_statement views, plus a VirtualCardViewModel
 * variable. The views include a RadioGroup, three radio buttons, two TextInputEditText fields
 * inside TextInputLayouts, a button, a label, a toolbar view and two guidelines. Every factory
 * reaches ViewDataBinding.bind or inflateInternal with the layout id, and the overloads without a
 * component use the default component. Setting the model is left abstract for a subclass.
 * getViewModel reads the protected field that the subclass is meant to fill.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel;

/**
 * Abstract: a concrete subclass supplies setViewModel and the binding pass, and locates the views
 * passed to the constructor.
 */
public abstract class FragmentGetDetailStatementBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnApplyIncreaseCreditLimit;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final View layToolbar;

    @NonNull
    public final TextInputEditText mEditTextFromDate;

    @NonNull
    public final TextInputEditText mEditTextToDate;

    @NonNull
    public final MaterialRadioButton rbLastThirtyDays;

    @NonNull
    public final MaterialRadioButton rbLastThreeMonths;

    @NonNull
    public final MaterialRadioButton rbSpecificPeriod;

    @NonNull
    public final RadioGroup rgPeriod;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final TextInputLayout tilFromDate;

    @NonNull
    public final TextInputLayout tilToDate;

    @NonNull
    public final MaterialTextView tvLblStatementPeriod;

    /**
     * Protected, so code outside the binding and its package must go through setViewModel and
     * getViewModel; it stays null until a model is set.
     */
    @Bindable
    protected VirtualCardViewModel virtualCardViewModel;

    /**
     * Views must be passed in this exact order, because the subclass casts them positionally from
     * its bindings array.
     */
    public FragmentGetDetailStatementBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton btnApplyIncreaseCreditLimit, Guideline endGuideline,
            View layToolbar, TextInputEditText mEditTextFromDate, TextInputEditText mEditTextToDate,
            MaterialRadioButton rbLastThirtyDays, MaterialRadioButton rbLastThreeMonths,
            MaterialRadioButton rbSpecificPeriod, RadioGroup rgPeriod, Guideline startGuideline,
            TextInputLayout tilFromDate, TextInputLayout tilToDate, MaterialTextView tvLblStatementPeriod) {
        // _localFieldCount sets how many observable fields the base class tracks for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApplyIncreaseCreditLimit = btnApplyIncreaseCreditLimit;
        this.endGuideline = endGuideline;
        this.layToolbar = layToolbar;
        this.mEditTextFromDate = mEditTextFromDate;
        this.mEditTextToDate = mEditTextToDate;
        this.rbLastThirtyDays = rbLastThirtyDays;
        this.rbLastThreeMonths = rbLastThreeMonths;
        this.rbSpecificPeriod = rbSpecificPeriod;
        this.rgPeriod = rgPeriod;
        this.startGuideline = startGuideline;
        this.tilFromDate = tilFromDate;
        this.tilToDate = tilToDate;
        this.tvLblStatementPeriod = tvLblStatementPeriod;
    }

    /**
     * Null is permitted by the annotation, for example to detach the model from the views.
     */
    public abstract void setViewModel(@Nullable VirtualCardViewModel viewModel);

    @Nullable
    public VirtualCardViewModel getViewModel() {
        return virtualCardViewModel;
    }

    /**
     * Binds an inflated view using the default component.
     */
    public static FragmentGetDetailStatementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGetDetailStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // LayoutInflater rules apply: root may be null, and attachToRoot decides whether the tree
        // is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGetDetailStatementBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects which binding class the library creates for the view, and that is
        // what makes the cast hold.
        return (FragmentGetDetailStatementBinding) bind(component, view, R.layout.fragment_get_detail_statement);
    }

    @Deprecated
    @NonNull
    public static FragmentGetDetailStatementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_get_detail_statement and creates its binding together.
        return (FragmentGetDetailStatementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_get_detail_statement, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGetDetailStatementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGetDetailStatementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Equivalent to the four-argument form with a null root and attachToRoot false.
        return (FragmentGetDetailStatementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_get_detail_statement, null, false, component);
    }
}
