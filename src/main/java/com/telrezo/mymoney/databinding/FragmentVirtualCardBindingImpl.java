/*
 * Connects the virtual card screen's views to two inputs, the card-lock flag and the view model.
 * It finds views with mapBindings and an id-to-slot table, and records pending work as bits in
 * mDirtyFlags. Each setter stores its value, sets a bit, notifies observers and requests a rebind.
 * executeBindings then takes the bits under the object lock and applies only the affected parts:
 * tvBlockCard visibility from the lock flag, and, on a full invalidate, a click listener on
 * tvIncreaseCardLimit. That listener forwards clicks to the view model's
 * onIncreaseCreditLimitClick.
 */
package com.telrezo.mymoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrezo.mymoney.R;

public class FragmentVirtualCardBindingImpl extends FragmentVirtualCardBinding implements com.telrezo.mymoney.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. Indexes 0 to 2 do not appear here;
     * they hold the root, tvIncreaseCardLimit and tvBlockCard, which the constructor later clears
     * tags on.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.startGuideline, 4);
        sViewsWithIds.put(R.id.endGuideline, 5);
        sViewsWithIds.put(R.id.cvVirtualCard, 6);
        sViewsWithIds.put(R.id.virtualCard, 7);
        sViewsWithIds.put(R.id.imgAppLogo, 8);
        sViewsWithIds.put(R.id.imgBankLogo, 9);
        sViewsWithIds.put(R.id.tvLblCardLimit, 10);
        sViewsWithIds.put(R.id.tvCardLimit, 11);
        sViewsWithIds.put(R.id.tvLblAvailableLimit, 12);
        sViewsWithIds.put(R.id.tvAvailableLimit, 13);
        sViewsWithIds.put(R.id.seekBarVirtualCard, 14);
        sViewsWithIds.put(R.id.tvxCardNo, 15);
        sViewsWithIds.put(R.id.tvCardHolderName, 16);
        sViewsWithIds.put(R.id.tabVirtualCard, 17);
        sViewsWithIds.put(R.id.vpVirtualCard, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback53;

    /**
     * The array size of 19 covers indexes 0 through 18, the highest slot used in sViewsWithIds.
     */
    public FragmentVirtualCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields, so no observable fields are tracked. Each slot is cast to the type
     * its constructor parameter expects, for example bindings[6] to MaterialCardView for
     * cvVirtualCard and bindings[2] for tvBlockCard.
     */
    private FragmentVirtualCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.SeekBar) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (android.view.View) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBlockCard.setTag(null);
        this.tvIncreaseCardLimit.setTag(null);
        // Stores this binding on the root view so later lookups of the binding from that view
        // return this object.
        setRootTag(root);
        // listeners
        mCallback53 = new com.telrezo.mymoney.generated.callback.OnClickListener(this, 1);
        // Must run last, after the views and the callback are assigned, because the first bind
        // pass installs mCallback53 on tvIncreaseCardLimit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x4 is left set. executeBindings tests 0x5
                // for visibility, so 0x4 also refreshes tvBlockCard: 0x4 & 0x5 = 0x4, which is not
                // zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bit 0x2 from setViewModel, even though
            // executeBindings has no view update tied to that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 8 and 32 leave the binding unchanged and return false, so the caller can
        // tell this layout has no such variable.
        if (8 == variableId) {
            setIsCardLock((Boolean) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCardLock(@Nullable Boolean IsCardLock) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // value.
        this.mIsCardLock = IsCardLock;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // can be applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel ViewModel) {
        // Bit 0x2 triggers no view update in executeBindings. A new view model still takes effect
        // because the click handler reads mViewModel at the moment of the click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change in a field never marks the binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the bits and clears them in one locked step. A setter that runs during
        // binding then sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isCardLock = mIsCardLock;
        int isCardLockViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsCardLock = false;

        // 0x5 combines the lock-flag bit 0x1 with the full-invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read isCardLock
                    androidxDatabindingViewDataBindingSafeUnboxIsCardLock = androidx.databinding.ViewDataBinding.safeUnbox(isCardLock);
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsCardLock) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isCardLock) ? View.VISIBLE : View.GONE
                    isCardLockViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsCardLock) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvBlockCard.setVisibility(isCardLockViewVISIBLEViewGONE);
        }
        // Only a full invalidate sets bit 0x4, so the listener is installed on the first pass and
        // after each invalidateAll, and not on ordinary setter calls.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvIncreaseCardLimit.setOnClickListener(mCallback53);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the call below use the same
        // object even if setViewModel runs in between.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Runs only when a view model is set; otherwise the click has no effect.
            viewModel.onIncreaseCreditLimitClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCardLock
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(isCardLock) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(isCardLock) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
