/*
 * Connects the liabilities details layout to a model object and an account-number title string,
 * and writes their text into six text views. The constructor fills a 50-slot view array. It then
 * stores each slot in the matching view field and clears the tags of the bound views. Each setter
 * stores its value, sets a dirty bit and asks for a rebind. executeBindings later takes a snapshot
 * of the bits, clears them under lock, and updates only the views whose inputs changed. The view
 * model is stored, but it never sets a dirty bit and executeBindings never reads it.
 */
package com.telrezo.mymoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrezo.mymoney.R;

import unnamed.CommonHelpers;

public class FragmentLiabilitiesDetailsBindingImpl extends FragmentLiabilitiesDetailsBinding  {

    /**
     * Null means this layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array. Only slots 7 to 49 are
        // listed here. Slots 0 to 6 hold the root and the six text views that executeBindings
        // writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layToolbar, 7);
        sViewsWithIds.put(R.id.clDetails, 8);
        sViewsWithIds.put(R.id.StartGuideline, 9);
        sViewsWithIds.put(R.id.EndGuideline, 10);
        sViewsWithIds.put(R.id.constraintLayout, 11);
        sViewsWithIds.put(R.id.guideline2, 12);
        sViewsWithIds.put(R.id.tvDob, 13);
        sViewsWithIds.put(R.id.tvLblPaymentDueDate, 14);
        sViewsWithIds.put(R.id.tvLblOutstandingAmt, 15);
        sViewsWithIds.put(R.id.tvlblHighestCreditScore, 16);
        sViewsWithIds.put(R.id.tvLblRateOfInterest, 17);
        sViewsWithIds.put(R.id.tvRateOfInterest, 18);
        sViewsWithIds.put(R.id.tvLblRewardPoints, 19);
        sViewsWithIds.put(R.id.tvRewardPoints, 20);
        sViewsWithIds.put(R.id.tvLblExpiringPoint, 21);
        sViewsWithIds.put(R.id.tvExpiringPoint, 22);
        sViewsWithIds.put(R.id.tvLblExpiryDate, 23);
        sViewsWithIds.put(R.id.tvExpiryDate, 24);
        sViewsWithIds.put(R.id.viewDivider, 25);
        sViewsWithIds.put(R.id.tvLblCardUtilization, 26);
        sViewsWithIds.put(R.id.progressBar, 27);
        sViewsWithIds.put(R.id.tvLblExpiryDateProgress, 28);
        sViewsWithIds.put(R.id.tvLblOverDue, 29);
        sViewsWithIds.put(R.id.tvExpiryDateProgress, 30);
        sViewsWithIds.put(R.id.tvOverDue, 31);
        sViewsWithIds.put(R.id.tvUtilization, 32);
        sViewsWithIds.put(R.id.tvUtilizationDec, 33);
        sViewsWithIds.put(R.id.barrierCardUtilization, 34);
        sViewsWithIds.put(R.id.viewDividerTwo, 35);
        sViewsWithIds.put(R.id.tvLblRepaymentHistory, 36);
        sViewsWithIds.put(R.id.tvLblLatePayment, 37);
        sViewsWithIds.put(R.id.tvLblAllPayment, 38);
        sViewsWithIds.put(R.id.tvLatePayment, 39);
        sViewsWithIds.put(R.id.tvAllPayment, 40);
        sViewsWithIds.put(R.id.tvLblMonths, 41);
        sViewsWithIds.put(R.id.tvLblDelay, 42);
        sViewsWithIds.put(R.id.rvRepaymentHistory, 43);
        sViewsWithIds.put(R.id.viewDividerThree, 44);
        sViewsWithIds.put(R.id.tvLblCalendar, 45);
        sViewsWithIds.put(R.id.rgCalendar, 46);
        sViewsWithIds.put(R.id.rbYearOne, 47);
        sViewsWithIds.put(R.id.rbYearTwo, 48);
        sViewsWithIds.put(R.id.rvCalendar, 49);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentLiabilitiesDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 is the array length, so slots 0 through 49 are valid. It must stay above the highest
        // index in sViewsWithIds (49), or adding a view here would index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentLiabilitiesDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which fits onFieldChange always returning
        // false. Each index must line up with the superclass parameter at the same position; a
        // wrong index casts the wrong view and either throws ClassCastException or wires the wrong
        // field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.view.View) bindings[7]
            , (android.widget.ProgressBar) bindings[27]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[47]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[48]
            , (android.widget.RadioGroup) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (com.google.android.material.textview.MaterialTextView) bindings[40]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[39]
            , (com.google.android.material.textview.MaterialTextView) bindings[38]
            , (com.google.android.material.textview.MaterialTextView) bindings[45]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[42]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[41]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[35]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags on the root and on the six text views that receive bound text.
        // setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        this.tvCreditLimit.setTag(null);
        this.tvHighestCreditScore.setTag(null);
        this.tvLblName.setTag(null);
        this.tvName.setTag(null);
        this.tvOutstandingAmt.setTag(null);
        this.tvPaymentDueDate.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 (flag 3) rather than OR-ing it in, which drops any pending bits 0
                // and 1. That loses nothing, because 0x8 is inside both masks used in
                // executeBindings (0xb and 0x9), so every branch runs anyway. This assignment also
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of updating views immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including flag 3 left by invalidateAll, counts as a pending update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 27, 1 and 32 select model, accntNumberTitle and viewModel. Any other id returns false so
     * the caller knows this layout lacks that variable. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setModel((com.telrezo.mymoney.liabilities.model.response.ObjCibilReportActive) variable);
        }
        else if (1 == variableId) {
            setAccntNumberTitle((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.telrezo.mymoney.liabilities.viewmodel.LiabilitiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telrezo.mymoney.liabilities.model.response.ObjCibilReportActive Model) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // value.
        this.model = Model;
        synchronized(this) {
            // Flag 0 is in both 0x9 and 0xb, so a new model refreshes all six text views.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 27, that setVariable uses for the model.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setAccntNumberTitle(@Nullable java.lang.String AccntNumberTitle) {
        this.accntNumberTitle = AccntNumberTitle;
        synchronized(this) {
            // Flag 1 is only in mask 0xb, so a new title refreshes tvName alone. For example,
            // flags 0x2 give 0x2 & 0xb = 2 (that branch runs) and 0x2 & 0x9 = 0 (skipped).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telrezo.mymoney.liabilities.viewmodel.LiabilitiesViewModel ViewModel) {
        // No dirty flag, notification or rebind is raised here, so changing the view model updates
        // no view.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a setter called during this pass sets
        // fresh bits and triggers another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrezo.mymoney.liabilities.model.response.ObjCibilReportActive model = this.model;
        java.lang.String accntNumberTitle = this.accntNumberTitle;
        java.lang.String modelTempSanctionedAmount = null;
        java.lang.String modelTempCreditLimit = null;
        java.lang.String modelTempBankname = null;
        java.lang.String modelTempCurrentOutstanding = null;
        java.lang.String modelTempPaymentDueDate = null;
        java.lang.String modelAcntNo = null;
        java.lang.String accntNumberTitleModelAcntNo = null;

        // 0xb covers flags 0, 1 and 3: a model change, a title change, or a full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {



                // With a null model, modelAcntNo stays null and is still passed to concatStrings.
                // The nesting joins the title to "- " first, then that result to the account
                // number.
                if (model != null) {
                    // read model.acntNo
                    modelAcntNo = model.getAcntNo();
                }


                // read CommonHelpers.concatStrings(CommonHelpers.concatStrings(accntNumberTitle, "- "), model.acntNo)
                accntNumberTitleModelAcntNo = CommonHelpers.concatStrings(CommonHelpers.concatStrings(accntNumberTitle, "- "), modelAcntNo);
        }
        // 0x9 covers flags 0 and 3, so a change only to the title skips reading these five model
        // values.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null model leaves all five values null, and those nulls are passed to setText
                // below.
                if (model != null) {
                    // read model.sanctionedAmount
                    modelTempSanctionedAmount = model.getSanctionedAmount();
                    // read model.creditLimit
                    modelTempCreditLimit = model.getCreditLimit();
                    // read model.bankname
                    modelTempBankname = model.getBankname();
                    // read model.currentOutstanding
                    modelTempCurrentOutstanding = model.getCurrentOutstanding();
                    // read model.paymentDueDate
                    modelTempPaymentDueDate = model.getPaymentDueDate();
                }
        }
        // Uses the same mask as the read block above, so every value written here was read in this
        // pass. tvCreditLimit gets the sanctioned amount, tvHighestCreditScore gets the credit
        // limit, and tvLblName gets the bank name.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreditLimit, modelTempSanctionedAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHighestCreditScore, modelTempCreditLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLblName, modelTempBankname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutstandingAmt, modelTempCurrentOutstanding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentDueDate, modelTempPaymentDueDate);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Shares mask 0xb with the block that built this string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, accntNumberTitleModelAcntNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): accntNumberTitle
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
