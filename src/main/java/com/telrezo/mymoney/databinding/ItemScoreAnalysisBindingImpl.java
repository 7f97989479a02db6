/*
 * Fills the item_score_analysis views from a ScoreAnalysisModel, of which only the title is shown.
 * Calls to setModel and invalidateAll set bits in mDirtyFlags and ask the base class for a rebind.
 * Later, executeBindings takes and clears those bits under the lock and writes the title into
 * txtTitle. The status and subtitle views are only located by id and are not written here. No
 * model fields are observed, so a change inside the same model object shows only after setModel or
 * invalidateAll runs again.
 */
package com.telrezo.mymoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.liabilities.model.ScoreAnalysisModel;

public class ItemScoreAnalysisBindingImpl extends ItemScoreAnalysisBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are found by id. The numbers are their
        // slots in the bindings array, after slot 0 for the card and slot 1 for the title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtStatus, 2);
        sViewsWithIds.put(R.id.txtSubTitle, 3);
    }

    public ItemScoreAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 4 views, indexed by tag or by
        // sViewsWithIds; the private constructor reads them back by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemScoreAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the title, so the arguments are not in slot order; the 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[1]
            );
        // Clears the binding tags used to find these views, leaving their tags free for other
        // code.
        this.cvScoreAnalysis.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the title even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending model bit, but executeBindings treats both bits
                // alike, so the refresh still happens.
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
        // Only id 27 is accepted; any other id returns false and the value is ignored.
        if (27 == variableId) {
            setModel((ScoreAnalysisModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ScoreAnalysisModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; OR keeps the 0x2 bit if a full refresh is
            // already pending.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of id 27 at once, but the views change only when executeBindings
        // runs.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields whose change could require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a setModel arriving during binding
        // sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScoreAnalysisModel model = mModel;
        String modelTitle = null;

        // Mask 0x3 covers both flags, so either a model change or invalidateAll reaches here; with
        // a null model the title stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model clears txtTitle rather than leaving the previous item's text.
            TextViewBindingAdapter.setText(this.txtTitle, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
