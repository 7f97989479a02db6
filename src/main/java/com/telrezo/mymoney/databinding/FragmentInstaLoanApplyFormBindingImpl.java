/*
 * Concrete binding for the loan form layout. It places the root and its 22 id'd views into a
 * 23-slot array and passes them to the abstract class. With no variables and no observed fields,
 * the dirty-flag word holds only 0x1 after invalidateAll or 0 after executeBindings once
 * construction is done. A rebind here therefore does nothing beyond resetting that word.
 */
package com.telrezo.mymoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrezo.mymoney.R;

public class FragmentInstaLoanApplyFormBindingImpl extends FragmentInstaLoanApplyFormBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id its slot, from 1 to 22; slot 0 is the root ConstraintLayout, kept
        // as mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.imgNavigationBack, 3);
        sViewsWithIds.put(R.id.imgToolbar, 4);
        sViewsWithIds.put(R.id.startGuideline, 5);
        sViewsWithIds.put(R.id.endGuideline, 6);
        sViewsWithIds.put(R.id.scrolllView, 7);
        sViewsWithIds.put(R.id.lblDetails, 8);
        sViewsWithIds.put(R.id.txtQuestion1, 9);
        sViewsWithIds.put(R.id.rgQun1Ans, 10);
        sViewsWithIds.put(R.id.rbOptionOne, 11);
        sViewsWithIds.put(R.id.rbOptionTwo, 12);
        sViewsWithIds.put(R.id.selfEmployeedOption, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.txtQuestion2, 15);
        sViewsWithIds.put(R.id.rgQun2Ans, 16);
        sViewsWithIds.put(R.id.rbQun2Ans1, 17);
        sViewsWithIds.put(R.id.rbQun2Ans2, 18);
        sViewsWithIds.put(R.id.txtLblDesc, 19);
        sViewsWithIds.put(R.id.imgToolbarBackgroundbottom, 20);
        sViewsWithIds.put(R.id.clBottomBar, 21);
        sViewsWithIds.put(R.id.txLblSubmit, 22);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInstaLoanApplyFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: the root plus the 22 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentInstaLoanApplyFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the super constructor's parameter order; for example, bindings[21]
        // becomes clBottomBar and bindings[1] becomes mainLayout. A slot's type must match its
        // parameter, or the cast throws. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[11]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[12]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[17]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioGroup) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, the lowest bit is the only flag; the credit-limit binding,
                // which has one variable, sets 0x2L at this step.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables: the id and value are ignored, and the method returns true
        // for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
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
     * All bits set only until the constructor's invalidateAll replaces them with 0x1; later access
     * is under this object's lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
