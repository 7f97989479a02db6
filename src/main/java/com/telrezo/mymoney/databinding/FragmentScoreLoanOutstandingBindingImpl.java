/*
 * Implements the loan-outstanding binding, whose only bound expression shows or hides
 * rvScoreAnalysis and txtTitle together from the isViewVisible flag. setIsViewVisible sets bit 0x1
 * and requests a rebind, and invalidateAll sets 0x4. executeBindings takes and clears the bits
 * under the lock and applies VISIBLE or GONE when either bit is set. No fields are observed, so
 * onFieldChange always returns false.
 */
package com.telrezo.mymoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrezo.mymoney.R;

public class FragmentScoreLoanOutstandingBindingImpl extends FragmentScoreLoanOutstandingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only layToolbar needs an id mapping (slot 3); slots 0 to 2 come from tags that the
        // constructor clears.
        sViewsWithIds.put(R.id.layToolbar, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public FragmentScoreLoanOutstandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the root CoordinatorLayout, 1 txtTitle, 2 rvScoreAnalysis and 3
        // layToolbar, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentScoreLoanOutstandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.rvScoreAnalysis.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, so the first pass applies visibility even if setIsViewVisible is
        // never called; the null flag then hides both views.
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
        // Unknown ids return false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (22 == variableId) {
            setIsViewVisible((Boolean) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.telrezo.mymoney.liabilities.viewmodel.LoanOutstandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsViewVisible(@Nullable Boolean IsViewVisible) {
        this.mIsViewVisible = IsViewVisible;
        synchronized(this) {
            // 0x1 is covered by mask 0x5, so every call leads to a visibility update on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telrezo.mymoney.liabilities.viewmodel.LoanOutstandingViewModel ViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind; executeBindings
        // reads nothing from it.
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
            // Zeroing under the lock keeps a concurrent setter's bit for the following pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isViewVisible = mIsViewVisible;
        int isViewVisibleViewVISIBLEViewGONE = 0;

        // Mask 0x5 is 0x1 | 0x4. Example: setIsViewVisible(true) sets 0x1, the check passes,
        // safeUnbox gives true, and both views become VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
                    boolean isViewVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isViewVisible);
                    dirtyFlags |= isViewVisibleUnboxed ? 0x10L : 0x8L;
                    isViewVisibleViewVISIBLEViewGONE = ((isViewVisibleUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.rvScoreAnalysis.setVisibility(isViewVisibleViewVISIBLEViewGONE);
            this.txtTitle.setVisibility(isViewVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
