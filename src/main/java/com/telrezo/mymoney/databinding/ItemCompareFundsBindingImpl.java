/*
 * Binds a compare-funds list item: a nullable Boolean decides which of two icons is visible, and a
 * String fills the title text. Setters store the value, set a bit in mDirtyFlags under the object
 * lock and ask for a rebind. executeBindings later takes those bits and writes only the changed
 * values to the views. Bit 0x1 marks the Boolean, 0x2 the title and 0x4 a full refresh, which the
 * constructor requests through invalidateAll so the first pass writes every view.
 */
package com.telrezo.mymoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrezo.mymoney.R;

public class ItemCompareFundsBindingImpl extends ItemCompareFundsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots after the bound ones:
        // slot 4 for the title row and slot 5 for the inner list. Slots 1 to 3 are found through
        // their layout tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTitle, 4);
        sViewsWithIds.put(R.id.rvCompareFundsInnerList, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemCompareFundsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCompareFundsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tags that were used to locate the bound views, so those tags are free once
        // mapping is done.
        this.imgAddFund.setTag(null);
        this.imgClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing them, so only the full-refresh bit is
                // set. Masks 0x5 and 0x6 in executeBindings both include that bit, so every view
                // is rewritten.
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
        // Returns false for any id this layout doesn't declare, so a generic caller learns the
        // value was ignored. A value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (20 == variableId) {
            setIsShowAddFund((java.lang.Boolean) variable);
        }
        else if (30 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowAddFund(@Nullable java.lang.Boolean IsShowAddFund) {
        this.mIsShowAddFund = IsShowAddFund;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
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
            // Copies and zeroes the flags in one locked step, so a setter that runs during this
            // pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowAddFund = mIsShowAddFund;
        java.lang.String text = mText;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowAddFundInt0 = 0;
        int isShowAddFund1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowAddFund = false;

        // Example: TRUE gives the add-fund icon VISIBLE and the close icon GONE. FALSE or null
        // unboxes to false and gives the reverse, so exactly one of the two icons is shown.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(IsShowAddFund)
                androidxDatabindingViewDataBindingSafeUnboxIsShowAddFund = androidx.databinding.ViewDataBinding.safeUnbox(isShowAddFund);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowAddFund) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(IsShowAddFund) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxIsShowAddFundInt0 = ((androidxDatabindingViewDataBindingSafeUnboxIsShowAddFund) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(IsShowAddFund) ? View.VISIBLE : View.GONE
            isShowAddFund1 = ((androidxDatabindingViewDataBindingSafeUnboxIsShowAddFund) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            this.imgAddFund.setVisibility(isShowAddFund1);
            this.imgClose.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowAddFundInt0);
        }
        // The title is rewritten only when bit 0x2 or the full-refresh bit is set, so toggling the
        // Boolean leaves the text alone.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
