/*
 * Two-way binds the dialog's autocomplete text to viewModel.searchValue, a
 * MutableLiveData<String>. In the forward direction, executeBindings reads the LiveData, registers
 * it as observed local field 0 and writes its value into txtItemName. A later LiveData change
 * reaches onFieldChange, sets bit 0x1 and returns true so another pass runs. In the reverse
 * direction, the InverseBindingListener, attached on a full rebind, copies the field's text back
 * into searchValue. setViewModel sets 0x2 and invalidateAll sets 0x4; any of the three bits
 * refreshes the text.
 */
package com.telrezo.mymoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrezo.mymoney.R;
import com.telrezo.mymoney.compare_funds.viewmodel.CompareFundsViewModel;

public class LayoutCompareFundDialogBindingImpl extends LayoutCompareFundDialogBinding
{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The six views without expressions are located by id in slots 2 to 7; the card root takes
        // slot 0 and the text field slot 1.
        sViewsWithIds.put(R.id.startGuideline, 2);
        sViewsWithIds.put(R.id.endGuideline, 3);
        sViewsWithIds.put(R.id.lblAddFund, 4);
        sViewsWithIds.put(R.id.imgClose, 5);
        sViewsWithIds.put(R.id.viewDivider, 6);
        sViewsWithIds.put(R.id.btnAdd, 7);
    }
    // Inverse binding: writes the typed text back into viewModel.searchValue
    private androidx.databinding.InverseBindingListener txtItemNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchValue.value
            //         is viewModel.searchValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtItemName);
            // viewModel
            com.telrezo.mymoney.compare_funds.viewmodel.CompareFundsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // Text typed while no view model is set, or while getSearchValue returns null, is not
            // stored anywhere.
            if (viewModelJavaLangObjectNull) {
                // viewModel.searchValue
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchValue = viewModel.getSearchValue();
                // viewModel.searchValue != null
                boolean viewModelSearchValueJavaLangObjectNull = (viewModelSearchValue) != (null);
                if (viewModelSearchValueJavaLangObjectNull) {
                    // setValue makes the LiveData notify its observers, which marks bit 0x1 and
                    // leads to a pass that writes the same string back into the field.
                    viewModelSearchValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    public LayoutCompareFundDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutCompareFundDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is reserved for the searchValue LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.cvDialog.setTag(null);
        this.txtItemName.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass both fills the text and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, but the 0x7 mask in executeBindings still refreshes
                // the text on the next pass.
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
        boolean variableSet = true;
        // Only id 32 is accepted; any other id returns false.
        if (32 == variableId) {
            setViewModel((CompareFundsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CompareFundsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending 0x1 or 0x4, e.g. 0x4 becomes 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchValue, int fieldId) {
        switch (fieldId) {
            // Marks the text as stale; returning true lets the base class schedule the rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchValueValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchValue = null;
        com.telrezo.mymoney.compare_funds.viewmodel.CompareFundsViewModel viewModel = mViewModel;

        // Any of the three bits rereads the LiveData. With 0x1 alone, 0x1 & 0x7 = 0x1, so a pure
        // value change still calls getSearchValue again.
        if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.searchValue
                            viewModelSearchValue = viewModel.getSearchValue();
                        }
                        // Runs on every such pass, even with null, so swapping view models moves
                        // the observation to the new LiveData and a null view model drops it.
                        updateLiveDataRegistration(0, viewModelSearchValue);

                        if (viewModelSearchValue != null) {
                            // read viewModel.searchValue.value
                            viewModelSearchValueValue = viewModelSearchValue.getValue();
                        }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null value reaches setText as null as well.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtItemName, viewModelSearchValueValue);
        }
        // Only a full rebind attaches the watcher. setViewModel alone does not reattach it, but
        // the listener reads mViewModel at change time, so it follows the new model anyway.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtItemName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtItemNameandroidTextAttrChanged);
        }
    }
    // dirty flags: 0x1L viewModel.searchValue, 0x2L viewModel, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
