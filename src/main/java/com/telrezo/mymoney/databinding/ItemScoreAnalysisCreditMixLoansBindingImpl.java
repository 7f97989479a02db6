/*
 * Concrete binding for the credit-mix loan row: it locates the row's views, tracks pending changes
 * in a bit mask, and writes a CreditMixSecured record's bank name and a combined loan-type and
 * account-number string into two text views. setModel and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock,
 * and writes the views only when bit 0x1 (model) or 0x2 (invalidate all) is set. The percentage
 * text and the divider are located by id only.
 */
package com.telrezo.mymoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrezo.mymoney.R;

import unnamed.CommonHelpers;

public class ItemScoreAnalysisCreditMixLoansBindingImpl extends ItemScoreAnalysisCreditMixLoansBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored in the given
        // slots of the bindings array: txtPer in slot 3, divider in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtPer, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemScoreAnalysisCreditMixLoansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the ConstraintLayout root, 1 txtTitle, 2 txtAccountNumber, 3 txtPer, 4
        // divider, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemScoreAnalysisCreditMixLoansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable local fields, which is why onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views.
        this.mboundView0.setTag(null);
        this.txtAccountNumber.setTag(null);
        this.txtTitle.setTag(null);
        // Registers this binding on the root so a later bind on the same view finds it.
        setRootTag(root);
        // Makes the first executeBindings fill the views even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask: 0x2 on its own already passes the 0x3 check in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 27, the id setModel reports through notifyPropertyChanged, is accepted; any
        // other id changes nothing and returns false.
        boolean variableSet = true;
        if (27 == variableId) {
            setModel((com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.CreditMixSecured) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.CreditMixSecured Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending invalidate bit; the lock is the same one executeBindings holds
            // while swapping the mask out.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about id 27 now; the views change only on the later rebind.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to apply.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter that runs while the views are being
            // written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelLoanTypeAccNo = null;
        java.lang.String modelBankName = null;
        java.lang.String modelAccNo = null;
        java.lang.String modelLoanType = null;
        com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.CreditMixSecured model = mModel;

        // 0x3 is model (0x1) or invalidate all (0x2); for example, after setModel alone the
        // snapshot is 0x1, 0x1 & 0x3 = 1, so both views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three strings stay null and concatStrings receives two
                // nulls.
                if (model != null) {
                    // read model.loanType
                    modelLoanType = model.getLoanType();
                    // read model.bankName
                    modelBankName = model.getBankName();
                    // read model.accNo
                    modelAccNo = model.getAccNo();
                }
                // read CommonHelpers.concatStrings(model.loanType, model.accNo)
                modelLoanTypeAccNo = CommonHelpers.concatStrings(modelLoanType, modelAccNo);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The account line shows loanType and accNo joined by CommonHelpers.concatStrings; the
            // title shows bankName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAccountNumber, modelLoanTypeAccNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, modelBankName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
