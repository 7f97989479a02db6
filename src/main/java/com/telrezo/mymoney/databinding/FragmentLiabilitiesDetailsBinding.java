/*
 * Declares the view-holding base for the fragment_liabilities_details layout: final references to
 * its views, three bindable variables, and static factories that inflate or bind that layout. The
 * constructor receives every view positionally and stores each one in its field, while the three
 * setters are abstract and left to a concrete subclass. The factory overloads without a component
 * argument fetch DataBindingUtil's default component and forward to their deprecated counterparts.
 * Those counterparts call ViewDataBinding's inflateInternal or bind with the layout id and cast
 * the result to this type. The getters read the protected variable fields directly.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.mymoney.R;
import com.telrezo.mymoney.liabilities.model.response.ObjCibilReportActive;
import com.telrezo.mymoney.liabilities.viewmodel.LiabilitiesViewModel;

/**
 * Instances come from the static factories below or a subclass constructor. The factories cast
 * whatever ViewDataBinding returns to this type.
 */
public abstract class FragmentLiabilitiesDetailsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline EndGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline StartGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrierCardUtilization;
    /**
     * clDetails and constraintLayout are two separate fields of the same ConstraintLayout class;
     * one uses the imported short name and the other the fully qualified name.
     */
    @NonNull
    public final ConstraintLayout clDetails;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    /**
     * Held as a plain View, so calling any toolbar-specific method needs a cast.
     */
    @NonNull
    public final View layToolbar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton rbYearOne;
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton rbYearTwo;
    /**
     * The group and its two radio buttons are independent fields. No listener is attached in this
     * class, so reacting to a selection has to be wired by code that uses the binding.
     */
    @NonNull
    public final RadioGroup rgCalendar;
    /**
     * Neither RecyclerView gets an adapter or layout manager here; until other code sets them, the
     * list shows no rows.
     */
    @NonNull
    public final RecyclerView rvCalendar;
    @NonNull
    public final RecyclerView rvRepaymentHistory;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvAllPayment;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvCreditLimit;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvDob;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvExpiringPoint;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvExpiryDate;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvExpiryDateProgress;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvHighestCreditScore;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvLatePayment;
    /**
     * Label fields sit beside their value fields, for example tvLblAllPayment next to
     * tvAllPayment, and both kinds are ordinary text views.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvLblAllPayment;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvLblCalendar;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvLblCardUtilization;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvLblDelay;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvLblExpiringPoint;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvLblExpiryDate;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvLblExpiryDateProgress;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvLblLatePayment;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvLblMonths;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvLblName;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvLblOutstandingAmt;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvLblOverDue;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvLblPaymentDueDate;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvLblRateOfInterest;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvLblRepaymentHistory;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvLblRewardPoints;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvName;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvOutstandingAmt;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvOverDue;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvPaymentDueDate;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvRateOfInterest;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvRewardPoints;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvUtilization;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvUtilizationDec;
    /**
     * Written with a lowercase lbl, unlike the other label fields, so references must use this
     * exact spelling.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvlblHighestCreditScore;
    /**
     * The three dividers are held as plain Views, like layToolbar.
     */
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View viewDividerThree;
    @NonNull
    public final View viewDividerTwo;
    /**
     * The variables stay null until their setter runs. The getters below return
     * whatever was last stored, with no conversion or default.
     */
    @Bindable
    protected String accntNumberTitle;
    @Bindable
    protected ObjCibilReportActive model;
    @Bindable
    protected LiabilitiesViewModel viewModel;

    /**
     * The 49 view parameters are positional, and many share the MaterialTextView type. A caller
     * that swaps two of them still compiles but fills the wrong fields, so the argument order must
     * match this list exactly.
     */
    public FragmentLiabilitiesDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline EndGuideline
        , androidx.constraintlayout.widget.Guideline StartGuideline
        , androidx.constraintlayout.widget.Barrier barrierCardUtilization
        , ConstraintLayout clDetails
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , androidx.constraintlayout.widget.Guideline guideline2
        , View layToolbar
        , ProgressBar progressBar
        , com.google.android.material.radiobutton.MaterialRadioButton rbYearOne
        , com.google.android.material.radiobutton.MaterialRadioButton rbYearTwo
        , RadioGroup rgCalendar
        , RecyclerView rvCalendar
        , RecyclerView rvRepaymentHistory
        , com.google.android.material.textview.MaterialTextView tvAllPayment
        , com.google.android.material.textview.MaterialTextView tvCreditLimit
        , com.google.android.material.textview.MaterialTextView tvDob
        , com.google.android.material.textview.MaterialTextView tvExpiringPoint
        , com.google.android.material.textview.MaterialTextView tvExpiryDate
        , com.google.android.material.textview.MaterialTextView tvExpiryDateProgress
        , com.google.android.material.textview.MaterialTextView tvHighestCreditScore
        , com.google.android.material.textview.MaterialTextView tvLatePayment
        , com.google.android.material.textview.MaterialTextView tvLblAllPayment
        , com.google.android.material.textview.MaterialTextView tvLblCalendar
        , com.google.android.material.textview.MaterialTextView tvLblCardUtilization
        , com.google.android.material.textview.MaterialTextView tvLblDelay
        , com.google.android.material.textview.MaterialTextView tvLblExpiringPoint
        , com.google.android.material.textview.MaterialTextView tvLblExpiryDate
        , com.google.android.material.textview.MaterialTextView tvLblExpiryDateProgress
        , com.google.android.material.textview.MaterialTextView tvLblLatePayment
        , com.google.android.material.textview.MaterialTextView tvLblMonths
        , com.google.android.material.textview.MaterialTextView tvLblName
        , com.google.android.material.textview.MaterialTextView tvLblOutstandingAmt
        , com.google.android.material.textview.MaterialTextView tvLblOverDue
        , com.google.android.material.textview.MaterialTextView tvLblPaymentDueDate
        , com.google.android.material.textview.MaterialTextView tvLblRateOfInterest
        , com.google.android.material.textview.MaterialTextView tvLblRepaymentHistory
        , com.google.android.material.textview.MaterialTextView tvLblRewardPoints
        , com.google.android.material.textview.MaterialTextView tvName
        , com.google.android.material.textview.MaterialTextView tvOutstandingAmt
        , com.google.android.material.textview.MaterialTextView tvOverDue
        , com.google.android.material.textview.MaterialTextView tvPaymentDueDate
        , com.google.android.material.textview.MaterialTextView tvRateOfInterest
        , com.google.android.material.textview.MaterialTextView tvRewardPoints
        , com.google.android.material.textview.MaterialTextView tvUtilization
        , com.google.android.material.textview.MaterialTextView tvUtilizationDec
        , com.google.android.material.textview.MaterialTextView tvlblHighestCreditScore
        , View viewDivider
        , View viewDividerThree
        , View viewDividerTwo
    ) {
        // Java requires this call first. _localFieldCount tells ViewDataBinding how many
        // observable fields the subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is copied into its same-named field. The fields are final, so these are
        // their only writes and the views cannot be replaced later.
        this.EndGuideline = EndGuideline;
        this.StartGuideline = StartGuideline;
        this.barrierCardUtilization = barrierCardUtilization;
        this.clDetails = clDetails;
        this.constraintLayout = constraintLayout;
        this.guideline2 = guideline2;
        this.layToolbar = layToolbar;
        this.progressBar = progressBar;
        this.rbYearOne = rbYearOne;
        this.rbYearTwo = rbYearTwo;
        this.rgCalendar = rgCalendar;
        this.rvCalendar = rvCalendar;
        this.rvRepaymentHistory = rvRepaymentHistory;
        this.tvAllPayment = tvAllPayment;
        this.tvCreditLimit = tvCreditLimit;
        this.tvDob = tvDob;
        this.tvExpiringPoint = tvExpiringPoint;
        this.tvExpiryDate = tvExpiryDate;
        this.tvExpiryDateProgress = tvExpiryDateProgress;
        this.tvHighestCreditScore = tvHighestCreditScore;
        this.tvLatePayment = tvLatePayment;
        this.tvLblAllPayment = tvLblAllPayment;
        this.tvLblCalendar = tvLblCalendar;
        this.tvLblCardUtilization = tvLblCardUtilization;
        this.tvLblDelay = tvLblDelay;
        this.tvLblExpiringPoint = tvLblExpiringPoint;
        this.tvLblExpiryDate = tvLblExpiryDate;
        this.tvLblExpiryDateProgress = tvLblExpiryDateProgress;
        this.tvLblLatePayment = tvLblLatePayment;
        this.tvLblMonths = tvLblMonths;
        this.tvLblName = tvLblName;
        this.tvLblOutstandingAmt = tvLblOutstandingAmt;
        this.tvLblOverDue = tvLblOverDue;
        this.tvLblPaymentDueDate = tvLblPaymentDueDate;
        this.tvLblRateOfInterest = tvLblRateOfInterest;
        this.tvLblRepaymentHistory = tvLblRepaymentHistory;
        this.tvLblRewardPoints = tvLblRewardPoints;
        this.tvName = tvName;
        this.tvOutstandingAmt = tvOutstandingAmt;
        this.tvOverDue = tvOverDue;
        this.tvPaymentDueDate = tvPaymentDueDate;
        this.tvRateOfInterest = tvRateOfInterest;
        this.tvRewardPoints = tvRewardPoints;
        this.tvUtilization = tvUtilization;
        this.tvUtilizationDec = tvUtilizationDec;
        this.tvlblHighestCreditScore = tvlblHighestCreditScore;
        this.viewDivider = viewDivider;
        this.viewDividerThree = viewDividerThree;
        this.viewDividerTwo = viewDividerTwo;
    }

    /**
     * Only declared here. The getter below returns the protected field as is, so it reflects a new
     * value only if the implementation writes that field.
     */
    public abstract void setAccntNumberTitle(@Nullable String accntNumberTitle);

    @Nullable
    public String getAccntNumberTitle() {
        return accntNumberTitle;
    }

    /**
     * The annotation allows null. getModel then returns whatever the implementation last stored,
     * which may be null.
     */
    public abstract void setModel(@Nullable ObjCibilReportActive model);

    @Nullable
    public ObjCibilReportActive getModel() {
        return model;
    }

    /**
     * Like the other two setters, any rebinding on change is up to the implementing class.
     */
    public abstract void setViewModel(@Nullable LiabilitiesViewModel viewModel);

    @Nullable
    public LiabilitiesViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Picks DataBindingUtil's default component and forwards, so the result matches the
     * four-argument form called with that component.
     */
    @NonNull
    public static FragmentLiabilitiesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout through inflateInternal. As with LayoutInflater, a non-null root with
     * attachToRoot true adds the new view to root. The cast throws ClassCastException if a
     * different binding type comes back.
     */
    @Deprecated
    @NonNull
    public static FragmentLiabilitiesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentLiabilitiesDetailsBinding)inflateInternal(inflater, R.layout.fragment_liabilities_details, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent: root is null and attachToRoot is false, so no parent layout params
     * are applied and the caller must add the view to a parent itself.
     */
    @NonNull
    public static FragmentLiabilitiesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLiabilitiesDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentLiabilitiesDetailsBinding)inflateInternal(inflater, R.layout.fragment_liabilities_details, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from this layout; it wraps the existing hierarchy instead of
     * inflating a new one.
     */
    public static FragmentLiabilitiesDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLiabilitiesDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the library creates the binding for
        // fragment_liabilities_details. The cast fails if the view yields a different binding
        // type.
        return (FragmentLiabilitiesDetailsBinding)bind(bindingComponent, view, R.layout.fragment_liabilities_details);
    }
}
