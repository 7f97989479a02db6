/*
 * Fills the card utilization row from a CreditCardUtilization record. The bank name goes to
 * txtTitle, and the text "Credit Card " joined with the account number by
 * CommonHelpers.concatStrings goes to txtAccountNumber. Calls to setModel and invalidateAll set
 * bits in mDirtyFlags and ask for a rebind. Later, executeBindings takes and clears those bits
 * under the lock before reading the model and writing both texts. The percentage, used-title and
 * divider views are only located by id and are not written here. Model fields are not observed, so
 * edits to the same record appear only after setModel or invalidateAll.
 */
package com.telrezo.mymoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.CreditCardUtilization;

import unnamed.CommonHelpers;

public class ItemScoreAnalysisCardUtilizationBindingImpl extends ItemScoreAnalysisCardUtilizationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions get slots 3 to 5 in the bindings array; slots 0 to 2
        // are the root and the two bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtPer, 3);
        sViewsWithIds.put(R.id.txtUsedTitle, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemScoreAnalysisCardUtilizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns 6 views by slot; the private constructor
        // casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemScoreAnalysisCardUtilizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slot 5 is the divider and slot 1
        // the title. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[4]
            );
        // The root ConstraintLayout is kept here because the superclass has no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tags used to find these views, leaving their tags free for other
        // code.
        this.mboundView0.setTag(null);
        this.txtAccountNumber.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills both texts even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending model bit, but executeBindings treats both bits
                // the same, so the refresh still happens.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is recognised; other ids return false and the value is dropped.
        if (27 == variableId) {
            setModel((CreditCardUtilization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CreditCardUtilization Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending 0x2 bit while marking the model as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a setModel during binding sets
            // a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreditCardUtilization model = mModel;
        String modelBankNameModelAccNo = null;
        String modelBankName = null;
        String modelAccNo = null;

        // Either bit in 0x3 reruns every read, since there is only one variable to track;
        // concatStrings is called even when the model is null.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both fields stay null, so the title is cleared and
                // concatStrings receives a null account number.
                if (model != null) {
                    // read model.bankName
                    modelBankName = model.getBankName();
                    // read model.accNo
                    modelAccNo = model.getAccNo();
                }


                // read CommonHelpers.concatStrings("Credit Card ", model.AccNo)
                modelBankNameModelAccNo = CommonHelpers.concatStrings("Credit Card ", modelAccNo);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The account line is the fixed prefix "Credit Card " plus the account number; the
            // bank name is not part of it.
            TextViewBindingAdapter.setText(this.txtAccountNumber, modelBankNameModelAccNo);
            // The bank name alone becomes the title; a null model clears it rather than keeping
            // the previous row's text.
            TextViewBindingAdapter.setText(this.txtTitle, modelBankName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
