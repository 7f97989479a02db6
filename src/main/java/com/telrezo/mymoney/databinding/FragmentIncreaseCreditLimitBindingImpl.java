/*
 * Concrete binding for the credit-limit layout. It maps the inflated views into numbered slots,
 * passes them to the abstract class, and tracks pending work in one dirty-flag word. The
 * constructor ends with invalidateAll, so a new binding starts with a rebind requested.
 * setViewModel stores the value without touching the flags, so setting a view model schedules no
 * rebind.
 */
package com.telrezo.mymoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrezo.mymoney.R;

public class FragmentIncreaseCreditLimitBindingImpl extends FragmentIncreaseCreditLimitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id its slot in the bindings array, from 1 to 13; slot 0 holds the
        // root, which is kept as mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.startGuideline, 2);
        sViewsWithIds.put(R.id.endGuideline, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.imgNoDocuments, 5);
        sViewsWithIds.put(R.id.tvTitleNoDocuments, 6);
        sViewsWithIds.put(R.id.imgInstantDisbursal, 7);
        sViewsWithIds.put(R.id.tvLblInstantDisbursal, 8);
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(R.id.tvLblLoanAmount, 10);
        sViewsWithIds.put(R.id.tvLoanAmount, 11);
        sViewsWithIds.put(R.id.seekBarIncreaseCreditLimit, 12);
        sViewsWithIds.put(R.id.btnApplyIncreaseCreditLimit, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentIncreaseCreditLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root in slot 0 plus the 13 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentIncreaseCreditLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching super parameter; for example, bindings[9]
        // becomes barrier and bindings[13] becomes btnApplyIncreaseCreditLimit. Renumbering a view
        // in sViewsWithIds without changing its index here would throw on the cast or fill the
        // wrong field. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.SeekBar) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single nonzero bit. The no-variable
                // form binding uses 0x1L at this step. Any nonzero value keeps hasPendingBindings
                // true until executeBindings zeroes it, and requestRebind schedules that run.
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
        // Returns true only for the view model's id; any other id changes nothing and returns
        // false.
        boolean variableSet = true;
        // 32 is the id of the viewModel variable
        if (32 == variableId) {
            // A non-null value of another type throws ClassCastException here.
            setViewModel((com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel ViewModel) {
        // Only the field changes; no dirty bit is set and requestRebind is not called.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this reports no change for any id.
        return false;
    }

    @Override
    public void executeBindings() {
        // the layout has no binding expressions, so only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * the binding is returned. Every later read and write is made under this object's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
