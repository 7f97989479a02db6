/*
 * Connects the detail-statement screen's views to a VirtualCardViewModel in both directions.
 * setViewModel and onFieldChange set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits, re-reads and re-registers the view model's statement-period
 * LiveData, and pushes its value into the radio group. User choices flow back through an inverse
 * listener that writes the checked button id into that LiveData. Clicks on the two date fields and
 * the button are routed through _internalCallbackOnClick to view-model methods. The
 * full-invalidation bit, set by invalidateAll and present in the all-ones start value, is the only
 * trigger for installing the view listeners.
 */
package com.telrezo.mymoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.telrezo.mymoney.R;
import com.telrezo.mymoney.generated.callback.OnClickListener;

/**
 * Implementing the callback Listener lets the three OnClickListener instances built in the
 * constructor report clicks back here, each tagged with the source id it was created with.
 */
public class FragmentGetDetailStatementBindingImpl extends FragmentGetDetailStatementBinding implements com.telrezo.mymoney.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Binding slots 5 to 13 are views located by resource id; slots 0 to 4 (root, radio group,
        // both date fields and the button) are the bound views and are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layToolbar, 5);
        sViewsWithIds.put(R.id.startGuideline, 6);
        sViewsWithIds.put(R.id.endGuideline, 7);
        sViewsWithIds.put(R.id.tvLblStatementPeriod, 8);
        sViewsWithIds.put(R.id.rbLastThirtyDays, 9);
        sViewsWithIds.put(R.id.rbLastThreeMonths, 10);
        sViewsWithIds.put(R.id.rbSpecificPeriod, 11);
        sViewsWithIds.put(R.id.tilFromDate, 12);
        sViewsWithIds.put(R.id.tilToDate, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback19;

    public FragmentGetDetailStatementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 passed to mapBindings is the size of the returned array, one entry per slot 0 to
        // 13 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentGetDetailStatementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which executeBindings fills with
        // onStatementPeriodSelected at local id 0; the casts must follow the base constructor's
        // parameter order, so a wrong slot index yields a ClassCastException or a wrong view.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.view.View) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[9]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[10]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Clearing the tags removes the markers mapBindings used to find these bound views once
        // mapping is done.
        this.btnApplyIncreaseCreditLimit.setTag(null);
        this.mEditTextFromDate.setTag(null);
        this.mEditTextToDate.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rgPeriod.setTag(null);
        // setRootTag links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        // Source ids 1, 2 and 3 are the case labels in _internalCallbackOnClick: 1 for the
        // from-date field, 2 for the to-date field and 3 for the button, as wired in
        // executeBindings.
        mCallback18 = new OnClickListener(this, 2);
        mCallback19 = new OnClickListener(this, 3);
        // Runs last because the first binding pass hands the callback fields to the views, so they
        // must already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; bit 0x4 alone suffices because both masks in
                // executeBindings (0x4 and 0x7) include it, so a full pass redoes the read and
                // reinstalls the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is accepted; any other id returns false and changes nothing, while a value of
        // the wrong type fails at the cast.
        if (32 == variableId) {
            setViewModel((com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel viewModel) {
        // Sets only bit 0x2, so the next pass re-reads and re-registers the new view model's
        // LiveData but skips reinstalling listeners, which read the field afresh at click time
        // anyway.
        this.virtualCardViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registered slot, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnStatementPeriodSelected((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnStatementPeriodSelected(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOnStatementPeriodSelected, int fieldId) {
        // Only a notification with field id 0 marks bit 0x1; other ids return false and schedule
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Runs when the radio group's checked button changes and copies the new button id into the
     * view model's statement-period LiveData.
     */
    private InverseBindingListener rgPeriodandroidCheckedButtonAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.onStatementPeriodSelected.getValue()
                //         is viewModel.onStatementPeriodSelected.setValue(((int) callbackArg_0))
                int callbackArg_0 = rgPeriod.getCheckedRadioButtonId();
                // localize variables for thread safety
                // viewModel.onStatementPeriodSelected
                androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelOnStatementPeriodSelected = null;
                // viewModel
                com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel viewModel = virtualCardViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.onStatementPeriodSelected != null
                boolean viewModelOnStatementPeriodSelectedJavaLangObjectNull = false;



                // Walks viewModel then its LiveData; if either is null the chosen id is silently
                // dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelOnStatementPeriodSelected = viewModel.getOnStatementPeriodSelected();

                    viewModelOnStatementPeriodSelectedJavaLangObjectNull = (viewModelOnStatementPeriodSelected) != (null);
                    if (viewModelOnStatementPeriodSelectedJavaLangObjectNull) {




                        // Setting the LiveData fires the registration at local id 0, which sets
                        // bit 0x1 and leads executeBindings to push the same id back into the
                        // radio group.
                        viewModelOnStatementPeriodSelected.setValue(((int) callbackArg_0));
                    }
                }
        }
    };
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelOnStatementPeriodSelectedGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelOnStatementPeriodSelectedGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelOnStatementPeriodSelected = null;
        com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel viewModel = virtualCardViewModel;

        // 0x7 covers all three bits; for example a LiveData change alone gives dirtyFlags 0x1, and
        // 0x1 & 0x7 is 1, so the value is re-read while the 0x4 listener block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onStatementPeriodSelected
                    viewModelOnStatementPeriodSelected = viewModel.getOnStatementPeriodSelected();
                }
                // Re-registering on each pass moves observation to the current LiveData, and
                // passing null when the view model is absent drops the old observer.
                updateLiveDataRegistration(0, viewModelOnStatementPeriodSelected);


                if (viewModelOnStatementPeriodSelected != null) {
                    // read viewModel.onStatementPeriodSelected.getValue()
                    viewModelOnStatementPeriodSelectedGetValue = viewModelOnStatementPeriodSelected.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.onStatementPeriodSelected.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelOnStatementPeriodSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOnStatementPeriodSelectedGetValue);
        }
        // Only the full-invalidation bit installs listeners, so they are attached on full passes
        // rather than on every value change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnApplyIncreaseCreditLimit.setOnClickListener(mCallback19);
            this.mEditTextFromDate.setOnClickListener(mCallback17);
            this.mEditTextToDate.setOnClickListener(mCallback18);
            // The plain checked-change listener is null; only the inverse listener is hooked, so
            // user choices flow back to the view model.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgPeriod, (android.widget.RadioGroup.OnCheckedChangeListener)null, rgPeriodandroidCheckedButtonAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null LiveData value, or a missing view model, into 0, which is
            // then passed as the checked button id.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.rgPeriod, androidxDatabindingViewDataBindingSafeUnboxViewModelOnStatementPeriodSelectedGetValue);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId selects which listener fired; an id other than 1, 2 or 3 matches no case and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel viewModel = virtualCardViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The view model is read once into a local and checked, so a click before
                // setViewModel, or after it is set to null, is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFromDateClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel viewModel = virtualCardViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Case 2 comes from the to-date field's listener.
                    viewModel.onToDateClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel viewModel = virtualCardViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Case 3 comes from the apply button's listener, mCallback19.
                    viewModel.onDownloadStatementClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.onStatementPeriodSelected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
