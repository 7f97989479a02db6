/*
 * Concrete binding for the virtual card transactions layout, which sends clicks on the detail
 * statement label to the view model. The bit mask in mDirtyFlags, guarded by synchronized blocks,
 * records what changed. invalidateAll and setViewModel set bits and request a rebind, and
 * executeBindings later copies and clears the mask and applies only the work its bits call for.
 * The click goes through an OnClickListener made once in the constructor, which calls back into
 * _internalCallbackOnClick.
 */
package com.telrezo.mymoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.generated.callback.OnClickListener;
import com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel;

public class FragmentVirtualCardTransactionsBindingImpl extends FragmentVirtualCardTransactionsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: the recent transactions label fills slot 2
        // and the list fills slot 3. Slots 0 and 1 are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLblRecentTransactions, 2);
        sViewsWithIds.put(R.id.rvTransactions, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback40;

    public FragmentVirtualCardTransactionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has four slots, and its indices match the casts passed to the super
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVirtualCardTransactionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLblDetailStatement.setTag(null);
        setRootTag(root);
        // Callback id 1 comes back as sourceId in _internalCallbackOnClick. With a single click
        // source, that method does not check it.
        mCallback40 = new OnClickListener(this, 1);
        // Sets the full-rebind bit so that the first executeBindings pass attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone is enough to run the listener step, and
                // executeBindings never tests the view model bit.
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
        // Any other id returns false, so the caller can tell this layout has no such variable.
        if (32 == variableId) {
            setViewModel((VirtualCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VirtualCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone fails the 0x2 test in executeBindings: 0x1 & 0x2 = 0, so a new view
            // model causes no view work. Clicks still reach the new model because the handler
            // reads mViewModel when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit set by another thread after this
            // point for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listener. After construction the flags are 0x2, so
        // the first pass runs this step.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvLblDetailStatement.setOnClickListener(mCallback40);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        VirtualCardViewModel viewModel = mViewModel;
        // Despite the name, the value is true when a view model is present. A click before
        // setViewModel does nothing.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onGetDetailClick();
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
