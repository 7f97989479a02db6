/*
 * Connects the liabilities layout to two text views. It gathers the inflated views into an 11-slot
 * array, hands them to the superclass, and tracks pending updates in one bit field. Each string
 * setter stores its value, sets its dirty bit and requests a rebind. executeBindings later copies
 * and clears the bits under the lock, then writes only the changed strings into their text views.
 * The view model is stored but sets no bit, so changing it alone updates no view.
 */
package com.telrezo.mymoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrezo.mymoney.R;

public class FragmentLiabilitiesBindingImpl extends FragmentLiabilitiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the binding array. Slot 0 is the root and slots 1 and 2 are
        // the two bound text views, which are not listed here; slots 3 to 10 come from this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layToolbar, 3);
        sViewsWithIds.put(R.id.guidelineStart, 4);
        sViewsWithIds.put(R.id.guidelineEnd, 5);
        sViewsWithIds.put(R.id.imgCibilScore, 6);
        sViewsWithIds.put(R.id.viewCenterCibilScore, 7);
        sViewsWithIds.put(R.id.txtLblDownloadReport, 8);
        sViewsWithIds.put(R.id.tabLiabilities, 9);
        sViewsWithIds.put(R.id.vpLiabilities, 10);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    public FragmentLiabilitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLiabilitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root and the two bound text views have their tags reset to null once mapping has
        // found them, leaving those tags free for other use.
        this.rootView.setTag(null);
        this.txtCibilScore.setTag(null);
        this.txtCibilStatus.setTag(null);
        setRootTag(root);
        // Leaves only the 0x8 bit set, so the first executeBindings writes both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are dropped. That loses nothing,
                // because 0x8 alone makes executeBindings write both views.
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
        // For any id other than 3, 32 or 4 the value is ignored and false is returned, telling the
        // caller this binding has no such variable.
        boolean variableSet = true;
        if (3 == variableId) {
            setCibilScore((String) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.telrezo.mymoney.liabilities.viewmodel.LiabilitiesViewModel) variable);
        }
        else if (4 == variableId) {
            setCibilScoreType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCibilScore(@Nullable String Value) {
        this.mCibilScore = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 3 that setVariable routes to this setter, so property observers of the
        // binding hear about the change.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telrezo.mymoney.liabilities.viewmodel.LiabilitiesViewModel ViewModel) {
        // The value is only stored: no dirty bit, no notify and no rebind, and executeBindings
        // does not read it.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setCibilScoreType(@Nullable String Value) {
        this.mCibilScoreType = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cibilScore = mCibilScore;
        java.lang.String cibilScoreType = mCibilScoreType;
        // 0x9 is the score bit 0x1 plus the 0x8 bit. After setCibilScore alone the flags are 0x1,
        // and 0x1 & 0x9 = 0x1, so only the score view is written; 0x1 & 0xc = 0 skips the status
        // view.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCibilScore, cibilScore);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCibilStatus, cibilScoreType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
