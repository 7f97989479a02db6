/*
 * Concrete binding for the set-card-limit screen: it locates views, keeps one dirty-flag word, and
 * wires the single button to the view model. The constructor maps the inflated tree into a 26-slot
 * array and hands those slots to the abstract parent. It then creates the click callback and calls
 * invalidateAll, which sets flag 0x2 and schedules a rebind. executeBindings takes and clears the
 * flags under the object lock and attaches the listener only when 0x2 was set. A click reads
 * mViewModel at that moment, so a later setViewModel needs no rebind for clicks to reach it.
 */
package com.telrezo.mymoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrezo.mymoney.R;

/**
 * Implementing Listener lets the shared OnClickListener object route clicks back to
 * _internalCallbackOnClick along with a source id.
 */
public class FragmentSetCardLimitBindingImpl extends FragmentSetCardLimitBinding implements com.telrezo.mymoney.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 through 25 of the bindings array. Slots 0 (the root
        // ConstraintLayout) and 1 (the submit button) are absent here, and the constructor clears
        // the tags on those two views after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.startGuideline, 3);
        sViewsWithIds.put(R.id.endGuideline, 4);
        sViewsWithIds.put(R.id.clWithdrawals, 5);
        sViewsWithIds.put(R.id.tvLblAtmWithdrawals, 6);
        sViewsWithIds.put(R.id.tvAtmWithdrawals, 7);
        sViewsWithIds.put(R.id.seekBar, 8);
        sViewsWithIds.put(R.id.tvMinLimitWithdrawals, 9);
        sViewsWithIds.put(R.id.tvMaxLimitWithdrawals, 10);
        sViewsWithIds.put(R.id.viewOne, 11);
        sViewsWithIds.put(R.id.clPayments, 12);
        sViewsWithIds.put(R.id.tvLblPayments, 13);
        sViewsWithIds.put(R.id.tvAmountPayments, 14);
        sViewsWithIds.put(R.id.seekBarPayments, 15);
        sViewsWithIds.put(R.id.tvMinLimitPayments, 16);
        sViewsWithIds.put(R.id.tvMaxLimitPayments, 17);
        sViewsWithIds.put(R.id.viewTwo, 18);
        sViewsWithIds.put(R.id.clOutlets, 19);
        sViewsWithIds.put(R.id.tvLblOutlets, 20);
        sViewsWithIds.put(R.id.tvAmountOutlets, 21);
        sViewsWithIds.put(R.id.seekBarOutlets, 22);
        sViewsWithIds.put(R.id.tvMinLimitOutlets, 23);
        sViewsWithIds.put(R.id.tvMaxLimitOutlets, 24);
        sViewsWithIds.put(R.id.viewThree, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public FragmentSetCardLimitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 covers the root, the button and the 24 mapped ids; a slot number above 25 in the
        // table would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSetCardLimitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // has no cases. Casts follow slot numbers: for example, slot 19 is clOutlets and slot 8 is
        // the AppCompatSeekBar. A slot holding the wrong widget type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[8]
            , (android.widget.SeekBar) bindings[22]
            , (android.widget.SeekBar) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.view.View) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[18]
            );
        this.btnSubmitSetCardLimit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view can find it
        // without mapping again.
        setRootTag(root);
        // listeners
        mCallback54 = new com.telrezo.mymoney.generated.callback.OnClickListener(this, 1);
        // Runs after the callback is created, so the listener exists before executeBindings can
        // attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This replaces the initial all-ones value and drops a
                // pending 0x1, which executeBindings ignores anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32: binding variable id of viewModel
        if (32 == variableId) {
            setViewModel((com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel ViewModel) {
        // The field is written before observers are notified, so a listener reading getViewModel
        // sees the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 schedules a rebind, but executeBindings checks only 0x2, so a new view
            // model does not re-attach the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no observable fields are registered, so no field change can request a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the same lock the setters use, so a flag set concurrently
            // lands in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll. For example, flags 0x3 attach the listener, while 0x1
        // alone does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSubmitSetCardLimit.setOnClickListener(mCallback54);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied once so the null check and the call use the same reference even if setViewModel
        // runs in between.
        com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a click does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.onCancelSetLimitClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
