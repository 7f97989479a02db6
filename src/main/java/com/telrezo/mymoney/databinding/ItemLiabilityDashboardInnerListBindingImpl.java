/*
 * Concrete binding for the liability inner-list card; it turns a loan account detail and two flags
 * into text and visibility on the card's views. The model, title, inactive and credit-limit
 * setters each store their value, OR a bit into mDirtyFlags under the lock, notify observers and
 * request a rebind. invalidateAll sets bit 0x20 alone. executeBindings swaps the accumulated bits
 * out to zero, derives display values only for groups whose bits are present, then writes only
 * those views, so a change to one input leaves unrelated views untouched.
 */
package com.telrezo.mymoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrezo.mymoney.R;

import unnamed.CommonHelpers;

public class ItemLiabilityDashboardInnerListBindingImpl extends ItemLiabilityDashboardInnerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no expression take slots 7 to 14. Slots 0 to 6 hold the root
        // card and the six views that executeBindings writes.
        sViewsWithIds.put(R.id.guideline2, 7);
        sViewsWithIds.put(R.id.txtAmount, 8);
        sViewsWithIds.put(R.id.txtCreditLimit, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.imgRightArrow, 11);
        sViewsWithIds.put(R.id.txtLblPaymentDueDate, 12);
        sViewsWithIds.put(R.id.txtOffers, 13);
        sViewsWithIds.put(R.id.txtClickHere, 14);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemLiabilityDashboardInnerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, one more than the highest index, 14, in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemLiabilityDashboardInnerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the position the parent constructor expects; for example, slot 1
        // becomes txtBank and slot 6 becomes llView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.view.View) bindings[10]
            );
        // Tags are cleared on the root card and on the six written views once they are mapped; the
        // id-mapped views in slots 7 to 14 keep theirs.
        this.llView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtBank.setTag(null);
        this.txtCreditCard.setTag(null);
        this.txtDueDate.setTag(null);
        this.txtLblOutstanding.setTag(null);
        this.txtOutstandingAmount.setTag(null);
        setRootTag(root);
        // Sets only bit 0x20, which every group mask below includes (0x23, 0x21, 0x28, 0x30), so
        // the first rebind fills all six views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Dispatches by numeric variable id to the matching setter. An unknown id returns false,
        // and a value of the wrong type fails the cast with an exception.
        if (27 == variableId) {
            setModel((com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail) variable);
        }
        else if (1 == variableId) {
            setAccntNumberTitle((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setIsForCreditCard((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setIsInactive((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setIsCreditLimit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x1 is in both the 0x21 and 0x23 masks, so a new model refreshes the bank, due
            // date, outstanding amount and account line.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setAccntNumberTitle(@Nullable java.lang.String AccntNumberTitle) {
        this.accntNumberTitle = AccntNumberTitle;
        synchronized(this) {
            // Bit 0x2 is only in the 0x23 mask, so a title change rebuilds only the account line.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsForCreditCard(@Nullable java.lang.Boolean IsForCreditCard) {
        this.isForCreditCard = IsForCreditCard;
    }
    @Override
    public void setIsInactive(@Nullable java.lang.Boolean IsInactive) {
        this.isInactive = IsInactive;
        synchronized(this) {
            // Bit 0x8 reaches only the 0x28 group, which controls the visibility of llView.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsCreditLimit(@Nullable java.lang.Boolean IsCreditLimit) {
        this.isCreditLimit = IsCreditLimit;
        synchronized(this) {
            // Bit 0x10 reaches only the 0x30 group, which sets the label text of
            // txtLblOutstanding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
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
            // Copying and zeroing the bits in one locked step means bits set after this point are
            // kept for the next pass rather than erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input field is read once into a local, and all later steps use those locals.
        com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail model = this.model;
        java.lang.String accntNumberTitle = this.accntNumberTitle;
        java.lang.Boolean isInactive = this.isInactive;
        int isInactiveViewVisible = 0;
        java.lang.Integer outstandingAmount = null;
        java.lang.String outstandingAmountText = null;
        java.lang.String title = null;
        java.lang.String bankName = null;
        java.lang.String modelAcntNo = null;
        java.lang.String strConcatCreditCard = null;
        java.lang.Boolean isCreditLimit = this.isCreditLimit;
        java.lang.String dueDate = null;

        // Mask 0x23 means model, title or full invalidation. With title Card and account 1234, the
        // helper is first called with Card and "- ", then with that result and 1234. A null model
        // leaves acntNo null, and it is still passed to the helper.
        if ((dirtyFlags & 0x23L) != 0) {

                if (model != null) {
                    // read model.acntNo
                    modelAcntNo = model.getAcntNo();
                }
                // read concat(concat(accntNumberTitle, "- "), model.acntNo)
                strConcatCreditCard = CommonHelpers.concatStrings(CommonHelpers.concatStrings(accntNumberTitle, "- "), modelAcntNo);
            // Nested inside the 0x23 block because 0x21 is a subset of it, so only a model change
            // or full invalidation reloads bank, balance and due date.
            if ((dirtyFlags & 0x21L) != 0) {
                // With a null model the three locals stay null, so the bank and due date are
                // cleared, and string concatenation turns the balance text into "null".
                if (model != null) {
                    // read model.currentBalance
                    outstandingAmount = model.getCurrentBalance();
                    // read model.bankName
                    bankName = model.getBankName();
                    // read model.paymentDueDate
                    dueDate = model.getPaymentDueDate();
                }
                // read "" + model.currentBalance
                outstandingAmountText = "" + outstandingAmount;
            }
        }
        // A null isInactive counts as false, so the row stays visible. True hides llView with
        // GONE, which also removes its space from the layout.
        if ((dirtyFlags & 0x28L) != 0) {

                // read isInactive
                isInactive = isInactive != null ? isInactive : false;
            if((dirtyFlags & 0x28L) != 0) {
                if(isInactive) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read isInactive ? View.GONE : View.VISIBLE
                isInactiveViewVisible = ((isInactive) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // A null isCreditLimit counts as false and picks the outstanding-amount label; true picks
        // the credit-limit label. Both strings come from txtLblOutstanding's resources.
        if ((dirtyFlags & 0x30L) != 0) {

                // read isCreditLimit
                isCreditLimit = isCreditLimit != null ? isCreditLimit : false;
            if((dirtyFlags & 0x30L) != 0) {
                if(isCreditLimit) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read isCreditLimit ? @string/lbl_credit_limit : @string/lbl_outstanding_amt
                title = ((isCreditLimit) ? (txtLblOutstanding.getResources().getString(R.string.lbl_credit_limit)) : (txtLblOutstanding.getResources().getString(R.string.lbl_outstanding_amt)));
        }
        // Views are written only after all values are derived, each under the same mask that
        // produced its value, so a skipped group leaves its view as it was.
        if ((dirtyFlags & 0x28L) != 0) {

            this.llView.setVisibility(isInactiveViewVisible);
        }
        // Example: after only setIsCreditLimit(true), dirtyFlags is 0x10. 0x10 & 0x21 is 0, so
        // bank, due date and amount keep their old text, while 0x10 & 0x30 is nonzero, so only the
        // label is rewritten.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBank, bankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDueDate, dueDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOutstandingAmount, outstandingAmountText);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCreditCard, strConcatCreditCard);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLblOutstanding, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): accntNumberTitle
        flag 3 (0x8L): isInactive
        flag 4 (0x10L): isCreditLimit
        flag 5 (0x20L): null
        flag 6 (0x40L): isCreditLimit == false
        flag 7 (0x80L): isCreditLimit == true
        flag 8 (0x100L): isInactive == false
        flag 9 (0x200L): isInactive == true
    flag mapping end*/
}
