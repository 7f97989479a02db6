/*
 * Writes the title of a NewsArticle into a news list row. The constructor maps six slots, clears
 * the tags on the root and the title, sets catch-all bit 0x2 and requests a rebind. setModel
 * stores the article, ORs in bit 0x1 and requests another rebind. executeBindings takes a snapshot
 * of mDirtyFlags and clears it under the lock, then sets the title text. The date text view is
 * only located, so the caller sets its text.
 */
package com.telrezo.mymoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrezo.mymoney.R;

public class ItemViewAllNewsBindingImpl extends ItemViewAllNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four views with no expression are found by id in slots 2 to 5. txtTitleNews, whose
        // tag is cleared below, takes slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startGuideline, 2);
        sViewsWithIds.put(R.id.endGuideline, 3);
        sViewsWithIds.put(R.id.txtDateNews, 4);
        sViewsWithIds.put(R.id.viewDivider, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemViewAllNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 root, 1 txtTitleNews, 2 startGuideline, 3 endGuideline, 4 txtDateNews and 5
        // viewDivider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemViewAllNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTitleNews.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass writes the title even before any article is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of the catch-all bit is enough, because executeBindings tests
                // it together with the model bit through mask 0x3.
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
        // Only id 27 goes to setModel, and other ids return false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (27 == variableId) {
            setModel((com.telrezo.mymoney.dashboard.model.response.NewsArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telrezo.mymoney.dashboard.model.response.NewsArticle Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any pending bit. For example, 0x2 left by invalidateAll becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that id 27 changed, then schedules the rebind.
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
            // Taking the snapshot and clearing under the lock means a setModel that arrives
            // mid-pass sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ModelTitle = null;
        com.telrezo.mymoney.dashboard.model.response.NewsArticle Model = mModel;

        // Either bit makes the title be read again. With a null model, ModelTitle stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Model != null) {
                    // read Model.title
                    ModelTitle = Model.getTitle();
                }
        }
        // Uses the same mask, so the title is written exactly when it was read. For example, 0x1
        // after setModel passes both checks.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitleNews, ModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
