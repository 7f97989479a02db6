/*
 * Implements the repayment-history binding, whose only bound expression sets the visibility of the
 * private inner ConstraintLayout from the isViewVisible flag. setIsViewVisible sets bit 0x1 and
 * requests a rebind; invalidateAll sets 0x4. executeBindings copies and clears the bits under the
 * object's lock and applies VISIBLE or GONE when either bit is set. The view model is stored but
 * no expression reads it, and no fields are observed.
 */
package com.telrezo.mymoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrezo.mymoney.R;

public class FragmentScoreRepaymentHistoryBindingImpl extends FragmentScoreRepaymentHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps ids to slots 2 to 10; slots 0 and 1, the root and the inner layout, are found by
        // tag.
        sViewsWithIds.put(R.id.layToolbar, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.cl_gray_content, 4);
        sViewsWithIds.put(R.id.txLatePayment, 5);
        sViewsWithIds.put(R.id.txLatePaymentValue, 6);
        sViewsWithIds.put(R.id.view_vertical_line, 7);
        sViewsWithIds.put(R.id.txTitleOnTimePayment, 8);
        sViewsWithIds.put(R.id.txTitleOnTimePaymentValue, 9);
        sViewsWithIds.put(R.id.rvScoreAnalysis, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public FragmentScoreRepaymentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 is the root CoordinatorLayout, 1 the inner ConstraintLayout, and 2 to 10 the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentScoreRepaymentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed slots, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ViewAnimator) bindings[7]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // Slot 1 is held privately rather than exposed by the base class; it is the one view
        // executeBindings changes.
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Narrows the flags from -1 to 0x4, so the first pass sets visibility even if
        // setIsViewVisible is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false; a wrong value type throws ClassCastException.
        if (22 == variableId) {
            setIsViewVisible((Boolean) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.telrezo.mymoney.liabilities.viewmodel.RepaymentHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsViewVisible(@Nullable Boolean IsViewVisible) {
        this.mIsViewVisible = IsViewVisible;
        synchronized(this) {
            // 0x1 falls in mask 0x5, so the next pass re-applies visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telrezo.mymoney.liabilities.viewmodel.RepaymentHistoryViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps a bit set by a concurrent setter for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isViewVisible = mIsViewVisible;
        int isViewVisibleViewVISIBLEViewGONE = 0;

        // Mask 0x5 is 0x1 | 0x4. Example: after construction the flags are 0x4, the check passes,
        // and an unset (null) flag unboxes to false, so the inner layout starts out GONE until
        // setIsViewVisible(true) runs.
        if ((dirtyFlags & 0x5L) != 0) {
                    boolean isViewVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isViewVisible);
                    dirtyFlags |= isViewVisibleUnboxed ? 0x10L : 0x8L;
                    isViewVisibleViewVISIBLEViewGONE = ((isViewVisibleUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.constraintLayout.setVisibility(isViewVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
