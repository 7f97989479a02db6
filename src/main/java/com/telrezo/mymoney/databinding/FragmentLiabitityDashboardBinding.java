/*
 * Holds final references to the dashboard layout's views and two bindable variables: a view model
 * and a credit-score object. Concrete subclasses supply setViewModel and setModel, while the
 * getters return the stored fields directly. The static inflate and bind factories resolve the
 * layout resource and a binding component. They hand off to inflateInternal or bind and cast the
 * result back to this type. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew;
import com.telrezo.mymoney.liabilities.viewmodel.LiabilitiesViewModel;

public abstract class FragmentLiabitityDashboardBinding extends ViewDataBinding {

    /**
     * Both bindable fields are public and are written only by subclass setters. getViewModel and
     * getModel return whatever was last stored, which is null until a setter runs.
     */
    @Bindable
    public LiabilitiesViewModel mViewModel;
    @Bindable
    public GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.CibilCreditScore mModel;

    /**
     * Each view field is final and assigned once in the constructor from the argument in the same
     * position.
     */
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final LinearLayout linRecyclerview;
    @NonNull
    public final RadioButton rbOne;
    @NonNull
    public final RadioButton rbTwo;
    @NonNull
    public final RecyclerView rvDashboard;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RadioGroup tabActive;
    @NonNull
    public final MaterialTextView txtDob;
    @NonNull
    public final MaterialTextView txtExpirationDate;
    @NonNull
    public final MaterialTextView txtGeder;
    @NonNull
    public final MaterialTextView txtIdentificationType;
    @NonNull
    public final MaterialTextView txtIssueDate;
    @NonNull
    public final MaterialTextView txtLblDob;
    @NonNull
    public final MaterialTextView txtLblExpirationDate;
    @NonNull
    public final MaterialTextView txtLblGeder;
    @NonNull
    public final MaterialTextView txtLblGender;
    @NonNull
    public final MaterialTextView txtLblName;
    @NonNull
    public final MaterialTextView txtLblNumber;
    @NonNull
    public final MaterialTextView txtLblPersonalDetails;
    @NonNull
    public final MaterialTextView txtName;
    @NonNull
    public final TextView txtNote;
    @NonNull
    public final MaterialTextView txtNumber;
    @NonNull
    public final MaterialTextView txtType;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The view arguments are stored as given,
     * so a subclass must pass them in exactly this parameter order, or fields would point at the
     * wrong views.
     */
    public FragmentLiabitityDashboardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout constraintLayout2, Guideline guideline2,
            LinearLayout linRecyclerview, RadioButton rbOne, RadioButton rbTwo,
            RecyclerView rvDashboard, NestedScrollView scrollView, RadioGroup tabActive,
            MaterialTextView txtDob, MaterialTextView txtExpirationDate,
            MaterialTextView txtGeder, MaterialTextView txtIdentificationType,
            MaterialTextView txtIssueDate, MaterialTextView txtLblDob,
            MaterialTextView txtLblExpirationDate, MaterialTextView txtLblGeder,
            MaterialTextView txtLblGender, MaterialTextView txtLblName, MaterialTextView txtLblNumber,
            MaterialTextView txtLblPersonalDetails, MaterialTextView txtName, TextView txtNote,
            MaterialTextView txtNumber, MaterialTextView txtType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout2 = constraintLayout2;
        this.guideline2 = guideline2;
        this.linRecyclerview = linRecyclerview;
        this.rbOne = rbOne;
        this.rbTwo = rbTwo;
        this.rvDashboard = rvDashboard;
        this.scrollView = scrollView;
        this.tabActive = tabActive;
        this.txtDob = txtDob;
        this.txtExpirationDate = txtExpirationDate;
        this.txtGeder = txtGeder;
        this.txtIdentificationType = txtIdentificationType;
        this.txtIssueDate = txtIssueDate;
        this.txtLblDob = txtLblDob;
        this.txtLblExpirationDate = txtLblExpirationDate;
        this.txtLblGeder = txtLblGeder;
        this.txtLblGender = txtLblGender;
        this.txtLblName = txtLblName;
        this.txtLblNumber = txtLblNumber;
        this.txtLblPersonalDetails = txtLblPersonalDetails;
        this.txtName = txtName;
        this.txtNote = txtNote;
        this.txtNumber = txtNumber;
        this.txtType = txtType;
    }

    /**
     * An implementing class decides whether setting the view model stores it, marks it dirty or
     * rebinds.
     */
    public abstract void setViewModel(@Nullable LiabilitiesViewModel viewModel);

    @Nullable
    public LiabilitiesViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setModel(@Nullable GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.CibilCreditScore model);

    @Nullable
    public GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.CibilCreditScore getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentLiabitityDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, as the overload at the end of the class
     * shows.
     */
    @NonNull
    public static FragmentLiabitityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view to this layout through the default component.
     */
    public static FragmentLiabitityDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiabitityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the fragment_liabitity_dashboard layout id so the base class builds the binding
        // for that layout, then casts the result to this type.
        return (FragmentLiabitityDashboardBinding)bind(component, view, com.telrezo.mymoney.R.layout.fragment_liabitity_dashboard);
    }

    @NonNull
    @Deprecated
    public static FragmentLiabitityDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout resource under root, attaching only when attachToRoot is true, then
        // casts the created binding.
        return (FragmentLiabitityDashboardBinding)inflateInternal(inflater, com.telrezo.mymoney.R.layout.fragment_liabitity_dashboard, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentLiabitityDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false means the returned root view is not added to any
        // view group.
        return (FragmentLiabitityDashboardBinding)inflateInternal(inflater, com.telrezo.mymoney.R.layout.fragment_liabitity_dashboard, null, false, component);
    }
}
