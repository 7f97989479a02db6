/*
 * Copies the scheme name of the current MFSchemeList into tvSpinner. State lives in mDirtyFlags:
 * setModel ORs in 0x1 and invalidateAll sets 0x2, both under this object's lock. Each of them then
 * calls requestRebind so that executeBindings runs later. executeBindings takes and clears the
 * flags, reads getSchemename() only when the model is non-null, and passes the result, possibly
 * null, to TextViewBindingAdapter.setText.
 */
package com.telrezo.mymoney.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutCustomArrayAdapterBindingImpl extends LayoutCustomArrayAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutCustomArrayAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots: index 0 is the LinearLayout root and index 1 is tvSpinner;
        // both id tables are null because no view is located by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutCustomArrayAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the markers mapBindings used to locate these two views.
        this.mboundView0.setTag(null);
        this.tvSpinner.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass writes the text even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Matches the id setModel sends to notifyPropertyChanged; any other id returns false and
        // stores nothing.
        if (27 == variableId) {
            setModel((com.telrezo.mymoney.fund_screener.model.response.MFSchemeList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telrezo.mymoney.fund_screener.model.response.MFSchemeList Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so an earlier full invalidation is not lost.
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
            dirtyFlags = mDirtyFlags;
            // Reset under the lock so that a setModel arriving during the write sets a fresh bit
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelSchemename = null;
        com.telrezo.mymoney.fund_screener.model.response.MFSchemeList model = mModel;

        // 0x3 covers both flags: after construction 0x2 & 0x3 = 0x2, so the branch runs, and a
        // null model leaves the name null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.schemename
                    modelSchemename = model.getSchemename();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpinner, modelSchemename);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
