/*
 * Binds the credit-mix screen in two ways: a visibility flag shows or hides the inner
 * ConstraintLayout, and the view model's onLoansAndCardRadio LiveData stays in two-way sync with
 * the tabActiveLoanCard RadioGroup. Setters and the LiveData observer only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object's lock,
 * then updates only the views whose bits are set. A user tap flows back through
 * tabActiveLoanCardandroidCheckedButtonAttrChanged, which writes the checked id into the LiveData;
 * that change re-enters onFieldChange and schedules the next rebind.
 */
package com.telrezo.mymoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrezo.mymoney.R;

public class FragmentScoreCreditMixBindingImpl extends FragmentScoreCreditMixBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 3 to 8 of the bindings array. Slots 0 to 2 are not listed here;
        // they are found through their tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layToolbar, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.rbOne, 5);
        sViewsWithIds.put(R.id.rbTwo, 6);
        sViewsWithIds.put(R.id.rvLoans, 7);
        sViewsWithIds.put(R.id.rvCards, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public FragmentScoreCreditMixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 9 slots, one for each index
        // the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentScoreCreditMixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves a single observed slot, id 0, which executeBindings later fills
        // with the onLoansAndCardRadio LiveData.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RadioGroup) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.tabActiveLoanCard.setTag(null);
        setRootTag(root);
        // Replaces the starting -1 with 0x8, so the first pass sets visibility and the radio
        // selection and attaches the change listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xa and 0xd, and on its own it gates listener setup, so a
                // full invalidation touches every bound view.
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
        // A value of the wrong type throws ClassCastException at the cast. Any other id returns
        // false, so the caller can tell this binding ignores it.
        if (22 == variableId) {
            setIsViewVisible((Boolean) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.telrezo.mymoney.liabilities.viewmodel.CardMixViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsViewVisible(@Nullable Boolean IsViewVisible) {
        this.mIsViewVisible = IsViewVisible;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, so changing visibility never re-reads the radio
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telrezo.mymoney.liabilities.viewmodel.CardMixViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xd, so with a new view model the next pass fetches its
            // LiveData and moves the observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; for any other slot the method returns false
                // and no rebind follows.
                return onChangeViewModelOnLoansAndCardRadio((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnLoansAndCardRadio(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOnLoansAndCardRadio, int fieldId) {
        // 0 stands for any change of the observed object
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is only in mask 0xd, so a new LiveData value refreshes the checked
                    // button but leaves visibility alone.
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // bits in the now-empty field and triggers another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isViewVisible = mIsViewVisible;
        com.telrezo.mymoney.liabilities.viewmodel.CardMixViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelOnLoansAndCardRadio = null;
        int viewModelOnLoansAndCardRadioGetValueBox = 0;
        int isViewVisibleViewVISIBLEViewGONE = 0;

        // Mask 0xa is 0x2 | 0x8. Example: setIsViewVisible(false) leaves the flags at 0x2, and 0x2
        // & 0xa is nonzero; safeUnbox gives false, so the layout is set to GONE. A null Boolean
        // also unboxes to false.
        if ((dirtyFlags & 0xaL) != 0) {
                    boolean isViewVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isViewVisible);
                    dirtyFlags |= isViewVisibleUnboxed ? 0x20L : 0x10L;
                    isViewVisibleViewVISIBLEViewGONE = ((isViewVisibleUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xd is 0x1 | 0x4 | 0x8. If the view model or its LiveData is null, the value
        // unboxes to 0, and 0 is passed on as the checked id.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelOnLoansAndCardRadio = viewModel.getOnLoansAndCardRadio();
                }
                // Registering in slot 0 on each pass keeps the observer on the current view
                // model's LiveData, so its later setValue calls arrive through onFieldChange.
                updateLiveDataRegistration(0, viewModelOnLoansAndCardRadio);
                viewModelOnLoansAndCardRadioGetValueBox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOnLoansAndCardRadio != null ? viewModelOnLoansAndCardRadio.getValue() : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.constraintLayout.setVisibility(isViewVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.tabActiveLoanCard, viewModelOnLoansAndCardRadioGetValueBox);
        }
        // The inverse listener is attached only on a full invalidation (0x8), not on each value
        // change.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.tabActiveLoanCard, (android.widget.RadioGroup.OnCheckedChangeListener)null, tabActiveLoanCardandroidCheckedButtonAttrChanged);
        }
    }
    /**
     * Runs when the checked button changes. It copies getCheckedRadioButtonId into
     * onLoansAndCardRadio and skips the write if the view model or its LiveData is null. The
     * resulting LiveData change sets bit 0x1, and the rebind passes the same id back to
     * setCheckedButton.
     */
    private androidx.databinding.InverseBindingListener tabActiveLoanCardandroidCheckedButtonAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.onLoansAndCardRadio.getValue()
            //         is viewModel.onLoansAndCardRadio.setValue((java.lang.Integer) callbackArg_0)
            int callbackArg0 = tabActiveLoanCard.getCheckedRadioButtonId();
            // viewModel
            com.telrezo.mymoney.liabilities.viewmodel.CardMixViewModel viewModel = mViewModel;
            // viewModel.onLoansAndCardRadio
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelOnLoansAndCardRadio = null;
            // viewModel.onLoansAndCardRadio != null
            boolean viewModelOnLoansAndCardRadioJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelOnLoansAndCardRadio = viewModel.getOnLoansAndCardRadio();

                viewModelOnLoansAndCardRadioJavaLangObjectNull = viewModelOnLoansAndCardRadio != null;
                if (viewModelOnLoansAndCardRadioJavaLangObjectNull) {
                    viewModelOnLoansAndCardRadio.setValue(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
}
