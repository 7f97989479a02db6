/*
 * Concrete binding for the credit enquiries layout. mapBindings fills a six-slot array: 0 the
 * CoordinatorLayout root, 1 the title, 2 a NestedScrollView, 3 the enquiry text, 4 the
 * RecyclerView and 5 the toolbar. The two Boolean setters each set a dirty bit and request a
 * rebind. executeBindings then copies and clears the bits under the lock and sets visibility only
 * on the view pairs whose flag changed. The view model is stored without marking anything.
 */
package com.telrezo.mymoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrezo.mymoney.R;

public class FragmentScoreCreditEnquiriesBindingImpl extends FragmentScoreCreditEnquiriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar lands at index 5, which is why mapBindings is asked for six slots.
        sViewsWithIds.put(R.id.layToolbar, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;

    public FragmentScoreCreditEnquiriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentScoreCreditEnquiriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvAnalysis.setTag(null);
        this.txtEnquiry.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit. Both masks tested in executeBindings (0x9 and 0xa)
                // include it, so a full invalidate refreshes both visibility pairs.
                mDirtyFlags = 0x8L;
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
        // binding ids: 21 isTableOneIsNull, 22 isViewVisible, 32 viewModel
        if (21 == variableId) {
            setIsTableOneIsNull((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setIsViewVisible((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.telrezo.mymoney.liabilities.viewmodel.CardEnquiryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsTableOneIsNull(@Nullable java.lang.Boolean IsTableOneIsNull) {
        this.isTableOneIsNull = IsTableOneIsNull;
        synchronized(this) {
            // Bit 0x1 matches only the 0x9 mask in executeBindings, so this change updates only
            // rvAnalysis and txtEnquiry.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setIsViewVisible(@Nullable java.lang.Boolean IsViewVisible) {
        this.isViewVisible = IsViewVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telrezo.mymoney.liabilities.viewmodel.CardEnquiryViewModel ViewModel) {
        // Unlike the two Boolean setters, this one sets no bit and requests no rebind. No
        // expression in executeBindings reads the model.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setter that runs during the pass
            // therefore sets its bit in mDirtyFlags again and triggers another rebind, so its
            // change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isTableOneIsNull = this.isTableOneIsNull;
        java.lang.Boolean isViewVisible = this.isViewVisible;
        int isTableOneIsNullViewGoneViewVisible = View.VISIBLE;
        int isViewVisibleViewVisibleViewGone = View.VISIBLE;

        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null Boolean into false. A null isTableOneIsNull therefore leaves
            // the list and the enquiry text VISIBLE.
            boolean unboxedIsTableOneIsNull = ViewDataBinding.safeUnbox(isTableOneIsNull);
            if ((dirtyFlags & 0x9L) != 0) {
                // The 0x10 and 0x20 bits only record which branch was taken, as the mapping below
                // shows. Nothing later in this method tests them.
                dirtyFlags |= unboxedIsTableOneIsNull ? 0x20L : 0x10L;
            }
            isTableOneIsNullViewGoneViewVisible = unboxedIsTableOneIsNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            boolean unboxedIsViewVisible = ViewDataBinding.safeUnbox(isViewVisible);
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= unboxedIsViewVisible ? 0x80L : 0x40L;
            }
            // This flag works in the opposite sense to the first one. True shows the title and the
            // scroll view, while false or null gives GONE, so isViewVisible = null hides both.
            isViewVisibleViewVisibleViewGone = unboxedIsViewVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The VISIBLE defaults set above are never applied on their own. Each setVisibility
            // call is guarded by the same mask that computed its value.
            this.mboundView2.setVisibility(isViewVisibleViewVisibleViewGone);
            this.txtTitle.setVisibility(isViewVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.rvAnalysis.setVisibility(isTableOneIsNullViewGoneViewVisible);
            this.txtEnquiry.setVisibility(isTableOneIsNullViewGoneViewVisible);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isTableOneIsNull
        flag 1 (0x2L): isViewVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): isTableOneIsNull ? View.GONE : View.VISIBLE
        flag 5 (0x20L): isTableOneIsNull ? View.GONE : View.VISIBLE
        flag 6 (0x40L): isViewVisible ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isViewVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
