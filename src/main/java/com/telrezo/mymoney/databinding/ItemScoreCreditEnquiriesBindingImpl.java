/*
 * Copies fields of a CreditEnquiriesTable into three text views of a credit-enquiry row. The
 * constructor resolves the views once, sets the catch-all dirty bit and requests a rebind.
 * setModel stores the model, ORs in bit 0x1 and requests another rebind. executeBindings takes a
 * snapshot of mDirtyFlags and clears it under the object lock, then reads bank name, account type,
 * account number and inquiry date and writes them out. mDirtyFlags is the state shared between
 * setters and the rebind pass, which is why every access to it is synchronized.
 */
package com.telrezo.mymoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrezo.mymoney.R;

import unnamed.CommonHelpers;

public class ItemScoreCreditEnquiriesBindingImpl extends ItemScoreCreditEnquiriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no expression are found by id: txtPer in slot 4 and divider in slot 5. The
        // three views whose tags are cleared below take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtPer, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemScoreCreditEnquiriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots. Going by the casts, these are 0 root, 1 txtTitle, 2
        // txtAccountNumber, 3 txtUsedTitle, 4 txtPer and 5 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemScoreCreditEnquiriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAccountNumber.setTag(null);
        this.txtTitle.setTag(null);
        this.txtUsedTitle.setTag(null);
        // Records this binding on the root view, after the tags on the bound views have been
        // cleared.
        setRootTag(root);
        // Marks everything dirty, so the first pass writes the text views even if no model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of the catch-all bit is enough, because executeBindings tests
                // both bits together through mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether model or catch-all, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 27 goes to setModel. Any other id returns false so the caller can tell it was
        // ignored. An argument of the wrong type throws ClassCastException at the cast.
        if (27 == variableId) {
            setModel((com.telrezo.mymoney.liabilities.model.response.CreditEnquiriesTable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telrezo.mymoney.liabilities.model.response.CreditEnquiriesTable Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any pending bit. For example, 0x2 left by invalidateAll becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that id 27 changed, then schedules the rebind.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and no field change
        // causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means a setModel arriving mid-pass
            // sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String StringparseString = null;
        java.lang.String ModelAccountNumber = null;
        java.lang.String ModelBankName = null;
        java.lang.String ModelAccountType = null;
        java.lang.String ModelInquiryDate = null;
        com.telrezo.mymoney.liabilities.model.response.CreditEnquiriesTable Model = mModel;

        // Either bit forces all texts to be recomputed. With a null model the four fields stay
        // null, but concatStrings is still called with them.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Model != null) {
                    // read Model.accountNumber
                    ModelAccountNumber = Model.getAccountNumber();
                    // read Model.bankName
                    ModelBankName = Model.getBankName();
                    // read Model.accountType
                    ModelAccountType = Model.getAccountType();
                    // read Model.inquiryDate
                    ModelInquiryDate = Model.getInquiryDate();
                }

                    // read CommonHelpers.concatStrings(Model.accountType, Model.accountNumber)
                    StringparseString = CommonHelpers.concatStrings(ModelAccountType, ModelAccountNumber);
                    // read CommonHelpers.concatStrings("on ", Model.inquiryDate)
                    ModelInquiryDate = CommonHelpers.concatStrings("on ", ModelInquiryDate);
        }
        // Uses the same mask as above, so the views are written exactly when the values were
        // recomputed. For example, dirtyFlags 0x1 after setModel passes both checks.
        if ((dirtyFlags & 0x3L) != 0) {

            // The account line is built from the account type and account number, and the date
            // line from the "on " prefix and the inquiry date. txtPer is never written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAccountNumber, StringparseString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, ModelBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUsedTitle, ModelInquiryDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
