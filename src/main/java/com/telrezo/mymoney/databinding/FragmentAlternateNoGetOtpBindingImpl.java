package com.telrezo.mymoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrezo.mymoney.R;
import com.telrezo.mymoney.cibil.viewModel.CIBILViewModel;
import com.telrezo.mymoney.generated.callback.OnClickListener;

/**
 * Binds the alternate-number screen to its CIBILViewModel: the number field is two-way bound to
 * alternateMobile, the continue button is enabled by isValidMobileNumber and its click calls
 * btnContinueAlternateOtpClick.
 */
public class FragmentAlternateNoGetOtpBindingImpl extends FragmentAlternateNoGetOtpBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2, the button and the number field, are found by tag; 3 to 11 by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarOtp, 3);
        sViewsWithIds.put(R.id.imgToolbarBackgroundbottom, 4);
        sViewsWithIds.put(R.id.startGuideline, 5);
        sViewsWithIds.put(R.id.endGuideline, 6);
        sViewsWithIds.put(R.id.mImgOtpNotVerified, 7);
        sViewsWithIds.put(R.id.txtOtpNotVerified, 8);
        sViewsWithIds.put(R.id.txtVerifyOtp, 9);
        sViewsWithIds.put(R.id.txtLblMobile, 10);
        sViewsWithIds.put(R.id.tilMobile, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentAlternateNoGetOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAlternateNoGetOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: local field 0 is viewModel.alternateMobile and 1 is
        // viewModel.isValidMobileNumber.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.view.View) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        this.btnContinue.setTag(null);
        this.mEditTextMobile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x8, so a full invalidation binds all.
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
        // 32 is the variable id for viewModel.
        if (32 == variableId) {
            setViewModel((CIBILViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CIBILViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 rereads and reregisters both fields of the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAlternateMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsValidMobileNumber((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAlternateMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelAlternateMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsValidMobileNumber(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsValidMobileNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        androidx.databinding.ObservableField<java.lang.String> viewModelAlternateMobile = null;
        java.lang.String viewModelAlternateMobileGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsValidMobileNumber = null;
        java.lang.Boolean viewModelIsValidMobileNumberGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidMobileNumberGet = false;
        CIBILViewModel viewModel = mViewModel;

        // Masks per target: 0xd (0x1|0x4|0x8) fills the number field, 0xe (0x2|0x4|0x8) enables
        // the button.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alternateMobile
                        viewModelAlternateMobile = viewModel.getAlternateMobile();
                    }
                    updateRegistration(0, viewModelAlternateMobile);


                    if (viewModelAlternateMobile != null) {
                        // read viewModel.alternateMobile.get()
                        viewModelAlternateMobileGet = viewModelAlternateMobile.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isValidMobileNumber
                        viewModelIsValidMobileNumber = viewModel.isValidMobileNumber();
                    }
                    updateRegistration(1, viewModelIsValidMobileNumber);


                    if (viewModelIsValidMobileNumber != null) {
                        // read viewModel.isValidMobileNumber.get()
                        viewModelIsValidMobileNumberGet = viewModelIsValidMobileNumber.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isValidMobileNumber.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidMobileNumberGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsValidMobileNumberGet);
            }
        }
        // The listener and the watcher never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnContinue.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEditTextMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEditTextMobileandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // False when the view model, the field or its value is null.
            this.btnContinue.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidMobileNumberGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter skips the update when the text is unchanged, so echoing the typed text
            // back does not move the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEditTextMobile, viewModelAlternateMobileGet);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mEditTextMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mEditTextMobile)
            //         is viewModel.alternateMobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mEditTextMobile);
            // localize variables for thread safety
            // viewModel.alternateMobile != null
            boolean viewModelAlternateMobileJavaLangObjectNull = false;
            // viewModel.alternateMobile
            androidx.databinding.ObservableField<java.lang.String> viewModelAlternateMobile = null;
            // viewModel
            CIBILViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAlternateMobile = viewModel.getAlternateMobile();

                viewModelAlternateMobileJavaLangObjectNull = (viewModelAlternateMobile) != (null);
                if (viewModelAlternateMobileJavaLangObjectNull) {



                    // The fragment reads this value when it sends the number.
                    viewModelAlternateMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CIBILViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks that arrive before a view model is set do nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.btnContinueAlternateOtpClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.alternateMobile
        flag 1 (0x2L): viewModel.isValidMobileNumber
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
