/*
 * Binds the funds list screen. No view carries a binding expression, so the root goes in slot 0
 * and the toolbar, guidelines and RecyclerView are found by id into slots 1–4. setViewModel only
 * stores the reference, and executeBindings only clears the dirty mask, so no view in this layout
 * is updated from the view model.
 */
package com.telrezo.mymoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrezo.mymoney.R;
import com.telrezo.mymoney.fund_screener.viewmodel.FundScreenerViewModel;

public class FragmentViewFundsBindingImpl extends FragmentViewFundsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layToolbar, 1);
        sViewsWithIds.put(R.id.startGuideline, 2);
        sViewsWithIds.put(R.id.endGuideline, 3);
        sViewsWithIds.put(R.id.rvViewScreener, 4);
    }

    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Only bit 0x2, set by invalidateAll, is ever used. The initial -1 is replaced in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentViewFundsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size for slots 0–4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentViewFundsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 because no observable fields are watched.
        super(bindingComponent, root, 0
                , (Guideline) bindings[3]
                , (View) bindings[1]
                , (RecyclerView) bindings[4]
                , (Guideline) bindings[2]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single full-rebind bit, so hasPendingBindings reports true until the first
            // pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the same view model id the OTP binding uses, so one setVariable call works on
        // either binding.
        if (32 == variableId) {
            setViewModel((FundScreenerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FundScreenerViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so hasPendingBindings is unaffected by this
        // call.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the mask is the whole pass. Afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
