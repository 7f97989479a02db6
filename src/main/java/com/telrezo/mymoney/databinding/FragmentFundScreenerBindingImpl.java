/*
 * Concrete fund screener binding that connects four views to FundScreenerViewModel click handlers.
 * The constructor fills a bindings array from the static id table and casts its slots into the
 * superclass. It then creates four OnClickListener instances, each carrying a source id, and calls
 * invalidateAll. The first executeBindings pass sees bit 0x2 and attaches the listeners. Later
 * setViewModel calls only raise 0x1, which executeBindings never tests, because the listeners
 * resolve the model at click time. _internalCallbackOnClick switches on the source id and calls
 * the matching view-model method, doing nothing while no model is set.
 */
package com.telrezo.mymoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrezo.mymoney.R;
import com.telrezo.mymoney.fund_screener.viewmodel.FundScreenerViewModel;
import com.telrezo.mymoney.generated.callback.OnClickListener;

public class FragmentFundScreenerBindingImpl extends FragmentFundScreenerBinding implements OnClickListener.Listener {
    /**
     * No included layouts are involved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views that have ids but no binding expressions take slots 5 to 16. Slots 1 to 4 belong to
     * the four clickable views, which are found without this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final CoordinatorLayout mboundView0;

    /**
     * The number in each callback field name differs from its source id: mCallback20 is id 1
     * (txtRisk), mCallback21 is 2 (txtCategory), mCallback22 is 3 (txtSubCategory) and mCallback23
     * is 4 (btnViewFunds).
     */
    @Nullable
    private final View.OnClickListener mCallback23;

    @Nullable
    private final View.OnClickListener mCallback21;

    @Nullable
    private final View.OnClickListener mCallback22;

    @Nullable
    private final View.OnClickListener mCallback20;

    /**
     * Bit 0x1 records a setViewModel call and bit 0x2 records an invalidateAll. The initial -1
     * keeps every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layToolbar, 5);
        sViewsWithIds.put(R.id.startGuideline, 6);
        sViewsWithIds.put(R.id.endGuideline, 7);
        sViewsWithIds.put(R.id.txtDesc, 8);
        sViewsWithIds.put(R.id.txtLblAmc, 9);
        sViewsWithIds.put(R.id.txtAmc, 10);
        sViewsWithIds.put(R.id.txtLblRisk, 11);
        sViewsWithIds.put(R.id.spRisk, 12);
        sViewsWithIds.put(R.id.txtLblCategory, 13);
        sViewsWithIds.put(R.id.spCategory, 14);
        sViewsWithIds.put(R.id.txtLblSubCategory, 15);
        sViewsWithIds.put(R.id.spSubCategory, 16);
    }

    public FragmentFundScreenerBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array has 17 slots: the root, the four clickable views and the twelve views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentFundScreenerBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.Spinner) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Tags on the views that carry bindings are cleared once mapBindings has used them to
        // place each view in its slot.
        this.btnViewFunds.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCategory.setTag(null);
        this.txtRisk.setTag(null);
        this.txtSubCategory.setTag(null);
        // Stores this binding on the root, so later lookups for that view return this instance.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 4);
        // Each listener carries a source id that is handled by one case in
        // _internalCallbackOnClick.
        mCallback21 = new OnClickListener(this, 2);
        mCallback22 = new OnClickListener(this, 3);
        mCallback20 = new OnClickListener(this, 1);
        // Called after the listeners exist, so the 0x2 pass it schedules attaches listeners that
        // are not null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending 0x1; executeBindings tests only 0x2,
                // so the listener setup still runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 32 is accepted, the same id setViewModel passes to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (32 == variableId) {
            setViewModel((FundScreenerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FundScreenerViewModel ViewModel) {
        this.mFundScreenerViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is never tested in executeBindings, so the rebind requested below reattaches
            // nothing; the new model is still used because clicks read the field directly.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of property 32 on this binding react to the new model.
        notifyPropertyChanged(32);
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
            // Flags are copied and cleared under the lock, so a bit set while the pass runs is
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on passes that carry 0x2, which follow invalidateAll; the
        // callback fields are final, so attaching them once per invalidation is enough.
        if ((dirtyFlags & 0x2L) != 0) {
                this.btnViewFunds.setOnClickListener(mCallback23);
                this.txtCategory.setOnClickListener(mCallback21);
                this.txtRisk.setOnClickListener(mCallback20);
                this.txtSubCategory.setOnClickListener(mCallback22);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        FundScreenerViewModel viewModel = mFundScreenerViewModel;

        // Only ids 1 to 4 are created in the constructor, and each has a case; any other id would
        // match nothing and do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRiskSpinnerClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCategorySpinnerClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSubCategorySpinnerClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onViewFundsClick();
                }
                break;
            }
        }
    }
}
