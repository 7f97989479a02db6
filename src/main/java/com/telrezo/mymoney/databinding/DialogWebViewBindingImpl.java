/*
 * Binds a dialog layout that holds a toolbar with a close button and title, a WebView and an
 * included progress layout, and shows or hides that progress layout from a nullable Boolean
 * loading value. The constructor maps the inflated views into a slot array, hands the typed views
 * to the parent, registers the included binding and calls invalidateAll. Setters and field-change
 * callbacks set bits in mDirtyFlags under the object's lock and then request a rebind.
 * executeBindings later takes and clears those bits, and applies visibility only when the loading
 * bit or the full-rebind bit is set.
 */
package com.telrezo.mymoney.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;
import com.telrezo.mymoney.R;

public class DialogWebViewBindingImpl extends DialogWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots: 0 is the root, 1 is the inner ConstraintLayout, 2 is the
        // included progress binding, and 3 to 6 are the id-bearing views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view in slot 1, and its binding object is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_progress"},
            new int[] {2},
            new int[] {R.layout.layout_progress});
        // Maps a view id to its slot index so that mapBindings can place each found view in the
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btnClose, 4);
        sViewsWithIds.put(R.id.toolbarTitle, 5);
        sViewsWithIds.put(R.id.webView, 6);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public DialogWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array from the view tree, and the private constructor
        // reads it by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included progress binding is observed as field 0,
        // which is handled in onFieldChange.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[4]
            , (LayoutProgressBinding) bindings[2]
            , (MaterialToolbar) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (WebView) bindings[6]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding as a child, so it is tracked together with this binding.
        setContainedBinding(this.progressLayoutId);
        setRootTag(root);
        // Leaves only the full-rebind bit set, so the first executeBindings applies visibility
        // even if setLoading is never called; with loading null, the progress layout becomes GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the single
                // full-rebind bit.
                mDirtyFlags = 0x4L;
        }
        progressLayoutId.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding also counts as pending for this one.
        if (progressLayoutId.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the variable id for loading. Any other id leaves the state unchanged and returns
        // false.
        if (24 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            // Bit 0x2 records that loading changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding as well, so both follow the same lifecycle.
        progressLayoutId.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressLayoutId((LayoutProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressLayoutId(LayoutProgressBinding ProgressLayoutId, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports a change. Any other field id returns false and
        // requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a flag set while binding
            // runs is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = this.loading;
        int loadingViewGONEViewVISIBLE = 0;

        // The mask 0x6 is the loading bit (0x2) or the full-rebind bit (0x4). For example, after
        // setLoading(true) the flags are 0x2, safeUnbox gives true, and the result is VISIBLE. Bit
        // 0x1 on its own skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(loading); null counts as false
                boolean safeUnboxLoading = safeUnbox(loading);
            if ((dirtyFlags & 0x6L) != 0) {
                if (safeUnboxLoading) {
                        // The branch bits 0x8 and 0x10 are set only on the local copy, and nothing
                        // below reads them.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read loading ? VISIBLE : GONE
                loadingViewGONEViewVISIBLE = ((safeUnboxLoading) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Sets the visibility of the included progress layout's root view, not of the WebView.
            this.progressLayoutId.getRoot().setVisibility(loadingViewGONEViewVISIBLE);
        }
        // Runs the included binding's pending bindings after this binding's own work.
        executeBindingsOn(progressLayoutId);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressLayoutId
        flag 1 (0x2L): loading
        flag 2 (0x4L): null
        flag 3 (0x8L): loading ? VISIBLE : GONE, false branch
        flag 4 (0x10L): loading ? VISIBLE : GONE, true branch
    flag mapping end*/
}
