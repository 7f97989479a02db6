/*
 * Concrete binding for the loan-details layout. It locates its 29 views, tracks changed inputs in
 * a bit mask, copies loan fields into text views and drives one container's visibility from the
 * flag. The model and flag setters record a dirty bit, notify property listeners and request a
 * rebind. executeBindings later snapshots and clears the mask and updates only the views whose
 * inputs are marked. Bit 0x1 stands for the model, 0x2 for the flag and 0x8 for a full rebind, so
 * the constructor's invalidateAll makes the first pass fill every bound view. The view model is
 * stored but never read while binding.
 */
package com.telrezo.mymoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrezo.mymoney.R;

import unnamed.CommonHelpers;

public class FragmentHomeLoanDetailsBindingImpl extends FragmentHomeLoanDetailsBinding  {

    /**
     * No included sub-layouts are used, so this stays null and mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 11 to 28 of the bindings array. Slots 0 to 10 are left for the
        // root, the bound container and the nine text views that receive values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layToolbar, 11);
        sViewsWithIds.put(R.id.StartGuideline, 12);
        sViewsWithIds.put(R.id.EndGuideline, 13);
        sViewsWithIds.put(R.id.constraintLayout, 14);
        sViewsWithIds.put(R.id.guideline2, 15);
        sViewsWithIds.put(R.id.dividerOne, 16);
        sViewsWithIds.put(R.id.tvDob, 17);
        sViewsWithIds.put(R.id.tvLblPaymentDueDate, 18);
        sViewsWithIds.put(R.id.tvLblOutstandingAmt, 19);
        sViewsWithIds.put(R.id.tvlblHighestCreditScore, 20);
        sViewsWithIds.put(R.id.tvLblRateOfInterest, 21);
        sViewsWithIds.put(R.id.tvLblRewardPoints, 22);
        sViewsWithIds.put(R.id.tvLblExpiringPoint, 23);
        sViewsWithIds.put(R.id.constraintCalender, 24);
        sViewsWithIds.put(R.id.txtCalendar, 25);
        sViewsWithIds.put(R.id.rvYears, 26);
        sViewsWithIds.put(R.id.linNote, 27);
        sViewsWithIds.put(R.id.rvScoreAnalysisForMonth, 28);
    }
    /**
     * Root of the layout, in slot 0; it is kept here because the parent class has no field for it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Container in slot 1 whose visibility follows isViewVisible.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentHomeLoanDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 29 slots, one more than the highest index 28 used in the map, and fills them
        // before delegating to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentHomeLoanDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which matches onFieldChange always returning false. Each
        // cast picks the slot for the parameter at that position; for example, slot 13 becomes
        // EndGuideline and slot 12 becomes StartGuideline.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag on views that received a bound value after lookup; only the root, the
        // container and the nine bound text views are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCreditLimit.setTag(null);
        this.tvExpiringPoint.setTag(null);
        this.tvHighestCreditScore.setTag(null);
        this.tvLblName.setTag(null);
        this.tvName.setTag(null);
        this.tvOutstandingAmt.setTag(null);
        this.tvPaymentDueDate.setTag(null);
        this.tvRateOfInterest.setTag(null);
        this.tvRewardPoints.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial mask with the full-rebind bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending model or flag bits are dropped. This changes
                // nothing in practice, because 0x8 alone already passes both update checks in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by numeric ID: 27 goes to setModel, 22 to setIsViewVisible and 32 to
     * setViewModel. Any other ID returns false and stores nothing. A value of the wrong type for a
     * matched ID throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setModel((com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail) variable);
        }
        else if (22 == variableId) {
            setIsViewVisible((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.telrezo.mymoney.liabilities.viewmodel.LoanDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail Model) {
        this.mModel = Model;
        synchronized(this) {
            // The lock guards only the mask; the field itself was written just above, outside it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for ID 27 are notified before requestRebind schedules the pass.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setIsViewVisible(@Nullable java.lang.Boolean isViewVisible) {
        this.mIsViewVisible = isViewVisible;
        synchronized(this) {
            // Sets only the flag's bit, so the next pass touches just the container's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telrezo.mymoney.liabilities.viewmodel.LoanDetailViewModel ViewModel) {
        // Only stores the reference. No dirty bit, notification or rebind follows, and
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a setter that runs during this pass
        // sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String concatStrings = null;
        java.lang.Boolean isViewVisible = mIsViewVisible;
        java.lang.Integer cibilDetailsResponseResultNewLoanAccountDetailGetCurrentBalance = null;
        java.lang.String cibilDetailsResponseResultNewLoanAccountDetailGetDateDisbursed = null;
        com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail model = mModel;
        int isViewVisibleViewVISIBLEViewGONE = 0;
        java.lang.String stringValueOfCibilDetailsResponseResultNewLoanAccountDetailGetCurrentBalance = null;
        java.lang.String toTvCreditLimitAndroidStringINRCibilDetailsResponseResultNewLoanAccountDetail = null;
        java.lang.String cibilDetailsResponseResultNewLoanAccountDetailGetDateDisbursedTvRateOfInterestAndroidStringINR = null;
        java.lang.String stringValueOfCibilDetailsResponseResultNewLoanAccountDetailRepaymentTenure = null;
        java.lang.String cibilDetailsResponseResultNewLoanAccountDetailGetPaymentDueDate = null;
        java.lang.String cibilDetailsResponseResultNewLoanAccountDetailGetDateOfLastPayment = null;
        java.lang.String cibilDetailsResponseResultNewLoanAccountDetailGetBankName = null;
        java.lang.Integer cibilDetailsResponseResultNewLoanAccountDetailRepaymentTenure = null;
        java.lang.String cibilDetailsResponseResultNewLoanAccountDetailLoanType = null;
        java.lang.String cibilDetailsResponseResultNewLoanAccountDetailSanctionedAmount = null;
        java.lang.Integer cibilDetailsResponseResultNewLoanAccountDetailEMIAmount = null;
        java.lang.String cibilDetailsResponseResultNewLoanAccountDetailGetAcntNo = null;

        // 0xa is the flag bit 0x2 plus the full-rebind bit 0x8. safeUnbox turns a null flag into
        // false, so null hides the container with GONE, not INVISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {

                // read isViewVisible ? View.VISIBLE : View.GONE
            isViewVisibleViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isViewVisible)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x9 is the model bit 0x1 plus 0x8. For example, after setModel alone the mask is 0x1, so
        // this block runs and the visibility block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null model every string field stays null. The balance and tenure are read
                // through safeUnbox and become 0, so those two views show "0".
                if (model != null) {
                    // read model.acntNo
                    cibilDetailsResponseResultNewLoanAccountDetailGetAcntNo = model.getAcntNo();
                    // read model.sanctionedAmount
                    cibilDetailsResponseResultNewLoanAccountDetailSanctionedAmount = model.getSanctionedAmount();
                    // read model.bankName
                    cibilDetailsResponseResultNewLoanAccountDetailGetBankName = model.getBankName();
                    // read model.loanType
                    cibilDetailsResponseResultNewLoanAccountDetailLoanType = model.getLoanType();
                    // read model.dateOfLastPayment
                    cibilDetailsResponseResultNewLoanAccountDetailGetDateOfLastPayment = model.getDateOfLastPayment();
                    // read model.EMIAmount
                    cibilDetailsResponseResultNewLoanAccountDetailEMIAmount = model.getEMIAmount();
                    // read model.dateDisbursed
                    cibilDetailsResponseResultNewLoanAccountDetailGetDateDisbursed = model.getDateDisbursed();
                    // read model.paymentDueDate
                    cibilDetailsResponseResultNewLoanAccountDetailGetPaymentDueDate = model.getPaymentDueDate();
                }


                // read model.currentBalance
                cibilDetailsResponseResultNewLoanAccountDetailGetCurrentBalance = cibilDetailsResponseResultNewLoanAccountDetailGetCurrentBalance = androidx.databinding.ViewDataBinding.safeUnbox(model != null ? model.getCurrentBalance() : null);
                // read String.valueOf(model.currentBalance)
                stringValueOfCibilDetailsResponseResultNewLoanAccountDetailGetCurrentBalance = java.lang.String.valueOf(cibilDetailsResponseResultNewLoanAccountDetailGetCurrentBalance);
                // read @string/INR
                toTvCreditLimitAndroidStringINRCibilDetailsResponseResultNewLoanAccountDetail = tvCreditLimit.getResources().getString(R.string.INR) + cibilDetailsResponseResultNewLoanAccountDetailSanctionedAmount;
                // read model.repaymentTenure
                cibilDetailsResponseResultNewLoanAccountDetailRepaymentTenure = cibilDetailsResponseResultNewLoanAccountDetailRepaymentTenure = androidx.databinding.ViewDataBinding.safeUnbox(model != null ? model.getRepaymentTenure() : null);
                // read String.valueOf(model.repaymentTenure)
                stringValueOfCibilDetailsResponseResultNewLoanAccountDetailRepaymentTenure = java.lang.String.valueOf(cibilDetailsResponseResultNewLoanAccountDetailRepaymentTenure);
                // read CommonHelpers.concatStrings(model.loanType, model.acntNo)
                concatStrings = CommonHelpers.concatStrings(cibilDetailsResponseResultNewLoanAccountDetailLoanType, cibilDetailsResponseResultNewLoanAccountDetailGetAcntNo);
                // read @string/INR
                cibilDetailsResponseResultNewLoanAccountDetailGetDateDisbursedTvRateOfInterestAndroidStringINR = tvRateOfInterest.getResources().getString(R.string.INR) + cibilDetailsResponseResultNewLoanAccountDetailEMIAmount;
        }
        // Writes the visibility computed above under the same bit test, so a value is never
        // applied without having been computed in this pass.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setVisibility(isViewVisibleViewVISIBLEViewGONE);
        }
        // Each text view takes a different model field. The sanctioned amount with the currency
        // prefix goes to tvCreditLimit, the last payment date to tvExpiringPoint, the current
        // balance to tvHighestCreditScore and the bank name to tvLblName. tvName gets the loan
        // type and account number combined by CommonHelpers.concatStrings, tvOutstandingAmt the
        // repayment tenure, tvPaymentDueDate the due date, tvRateOfInterest the prefix plus the
        // EMI amount and tvRewardPoints the disbursal date.
        if ((dirtyFlags & 0x9L) != 0) {

            // The prefix is joined by string concatenation, so a null sanctioned amount shows as
            // the resource text followed by the word null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreditLimit, toTvCreditLimitAndroidStringINRCibilDetailsResponseResultNewLoanAccountDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpiringPoint, cibilDetailsResponseResultNewLoanAccountDetailGetDateOfLastPayment);
            // Despite the view's name, this shows the current balance as a decimal integer string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHighestCreditScore, stringValueOfCibilDetailsResponseResultNewLoanAccountDetailGetCurrentBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLblName, cibilDetailsResponseResultNewLoanAccountDetailGetBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, concatStrings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutstandingAmt, stringValueOfCibilDetailsResponseResultNewLoanAccountDetailRepaymentTenure);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentDueDate, cibilDetailsResponseResultNewLoanAccountDetailGetPaymentDueDate);
            // Despite its local's name, this value is the currency string followed by the EMI
            // amount; the disbursal date goes to tvRewardPoints on the next line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRateOfInterest, cibilDetailsResponseResultNewLoanAccountDetailGetDateDisbursedTvRateOfInterestAndroidStringINR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardPoints, cibilDetailsResponseResultNewLoanAccountDetailGetDateDisbursed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): isViewVisible
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
