/*
 * Fills a credit enquiry row from a CreditEnquiryDetail. The bank name goes to the title, the
 * account type combined with the account number goes to one text, and the inquiry date prefixed
 * with "on " goes to another. setModel sets bit 0x1 and requests a rebind, while invalidateAll,
 * called by the constructor, sets 0x2; executeBindings rewrites all three texts when either bit is
 * present. No model fields are observed, so changes inside a model that is already set show only
 * after setModel or invalidateAll runs again.
 */
package com.telrezo.mymoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrezo.mymoney.R;

import unnamed.CommonHelpers;

public class ItemCreditEnquiriesTableOneBindingImpl extends ItemCreditEnquiriesTableOneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // txtPer and the divider have ids but no binding expressions, so they take fixed slots 4
        // and 5. The bound texts are found by tag in slots 1 to 3.
        sViewsWithIds.put(R.id.txtPer, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemCreditEnquiriesTableOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCreditEnquiriesTableOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 5 is the divider, 2 the account number, 4 txtPer, 1 the title and 3 the
        // used-title text. The root is slot 0.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtAccountNumber.setTag(null);
        this.txtTitle.setTag(null);
        this.txtUsedTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit. Mask 0x3 in executeBindings covers it together with the model
                // bit.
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
        // Handles only the id that setModel also reports through notifyPropertyChanged. Any other
        // id returns false.
        if (27 == variableId) {
            setModel((com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.CreditEnquiryDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.CreditEnquiryDetail Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Returns false because this binding registers no observable fields; the local field count
     * passed to super is 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setModel call made during
            // binding is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.CreditEnquiryDetail model = mModel;
        java.lang.String modelAccountType = null;
        java.lang.String modelAccountNumber = null;
        java.lang.String concatStringsModelAccountType = null;
        java.lang.String modelInquiryDate = null;
        java.lang.String concatStringsModelAccountNumberConcatStringsModelInquiryDate = null;
        java.lang.String modelBankName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all four strings stay null and are still passed to
                // concatStrings and setText. The views are rewritten from null inputs rather than
                // skipped.
                if (model != null) {
                    // read model.accountType
                    modelAccountType = model.getAccountType();
                    // read model.accountNumber
                    modelAccountNumber = model.getAccountNumber();
                    // read model.inquiryDate
                    modelInquiryDate = model.getInquiryDate();
                    // read model.bankName
                    modelBankName = model.getBankName();
                }


                // read CommonHelpers.concatStrings(model.accountType, model.accountNumber)
                concatStringsModelAccountType = CommonHelpers.concatStrings(modelAccountType, modelAccountNumber);
                // read CommonHelpers.concatStrings("on ", model.inquiryDate)
                concatStringsModelAccountNumberConcatStringsModelInquiryDate = CommonHelpers.concatStrings("on ", modelInquiryDate);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAccountNumber, concatStringsModelAccountType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, modelBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUsedTitle, concatStringsModelAccountNumberConcatStringsModelInquiryDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
