/*
 * Binds the OTP request screen to an OtpViewModel in both directions. Two observable fields of the
 * view model are registered as local slots 0 and 1. Their change callbacks, setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings consumes those
 * bits to decide which reads and view updates to redo. The Get OTP button's enabled state follows
 * isValidMobileNumber, the referral field mirrors referralCode, and the mobile field is filled
 * from sendOtpRequest.body.mobileNo. Text watchers installed on the full pass write typed text
 * back through two inverse listeners.
 */
package com.telrezo.mymoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrezo.mymoney.R;

/**
 * Has no click callbacks; the OTP button is only enabled or disabled here, not wired to an action.
 */
public class FragmentGetOtpNewBindingImpl extends FragmentGetOtpNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 14 are found by resource id; slots 0 to 3 are the root, both text fields and
        // the button, which are the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.imgToolbarBackgroundTop, 5);
        sViewsWithIds.put(R.id.imgToolbar, 6);
        sViewsWithIds.put(R.id.startGuideline, 7);
        sViewsWithIds.put(R.id.endGuideline, 8);
        sViewsWithIds.put(R.id.imgToolbarBackgroundbottom, 9);
        sViewsWithIds.put(R.id.txtLblMobile, 10);
        sViewsWithIds.put(R.id.tilMobileNumber, 11);
        sViewsWithIds.put(R.id.txtLblReferral, 12);
        sViewsWithIds.put(R.id.tilReferralCode, 13);
        sViewsWithIds.put(R.id.txtTermsConditions, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentGetOtpNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the slot array, covering indices 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentGetOtpNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves two observed-field slots: 0 for isValidMobileNumber and 1 for referralCode,
        // matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            );
        // Tags are cleared on the four bound views once mapping has found them.
        this.btnGetOtp.setTag(null);
        this.mEditTextMobileNumber.setTag(null);
        this.mEditTextReferralCode.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first full pass; the inverse listener fields are already initialised here
        // because field initialisers run before this constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, yet every mask in executeBindings includes 0x8, so one full
                // pass re-reads everything and installs the text watchers.
                mDirtyFlags = 0x8L;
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
        // Only id 32 is accepted; any other id returns false and leaves the binding unchanged.
        if (32 == variableId) {
            setViewModel((com.telrezo.mymoney.otp.viewmodel.OtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrezo.mymoney.otp.viewmodel.OtpViewModel viewModel) {
        // Stored in the base class field that getViewModel returns; bit 0x4 is in masks 0xd, 0xc
        // and 0xe, so all three view-model reads are redone.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries the Boolean validity field and slot 1 the referral string, as registered
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsValidMobileNumber((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelReferralCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsValidMobileNumber(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsValidMobileNumber, int fieldId) {
        // Only field id 0 marks bit 0x1, which reaches only the 0xd blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReferralCode(androidx.databinding.ObservableField<java.lang.String> ViewModelReferralCode, int fieldId) {
        // Marks bit 0x2, which reaches only the 0xe blocks.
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
            // Copying and clearing under the lock means a change during this pass sets new bits
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsValidMobileNumber = null;
        com.telrezo.mymoney.otp.model.request.Body viewModelSendOtpRequestBody = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReferralCode = null;
        java.lang.Boolean viewModelIsValidMobileNumberGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidMobileNumberGet = false;
        com.telrezo.mymoney.otp.viewmodel.OtpViewModel viewModel = this.viewModel;
        com.telrezo.mymoney.otp.model.request.SendOtpRequest viewModelSendOtpRequest = null;
        java.lang.String viewModelSendOtpRequestBodyMobileNo = null;
        java.lang.String viewModelReferralCodeGet = null;

        // 0xf groups all reads; each inner block has its own mask, so only the affected reads run.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, so validity is re-read on its own change, a new view model
            // or a full pass; a referral change alone gives 0x2 & 0xd = 0 and skips it.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isValidMobileNumber
                        viewModelIsValidMobileNumber = viewModel.isValidMobileNumber();
                    }
                    // Registering slot 0 with the current field, or null, moves the listener to
                    // the new view model's field.
                    updateRegistration(0, viewModelIsValidMobileNumber);


                    if (viewModelIsValidMobileNumber != null) {
                        // read viewModel.isValidMobileNumber.get()
                        viewModelIsValidMobileNumberGet = viewModelIsValidMobileNumber.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isValidMobileNumber.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidMobileNumberGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsValidMobileNumberGet);
            }
            // 0xc is 0x4 | 0x8 only; nothing in this chain is registered, so a mobile number
            // changed in the model reaches the view only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendOtpRequest
                        viewModelSendOtpRequest = viewModel.getSendOtpRequest();
                    }


                    if (viewModelSendOtpRequest != null) {
                        // read viewModel.sendOtpRequest.body
                        viewModelSendOtpRequestBody = viewModelSendOtpRequest.getBody();
                    }


                    // A null view model, request or body leaves the text null.
                    if (viewModelSendOtpRequestBody != null) {
                        // read viewModel.sendOtpRequest.body.mobileNo
                        viewModelSendOtpRequestBodyMobileNo = viewModelSendOtpRequestBody.getMobileNo();
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8, so the referral text is refreshed on its own field's change,
            // a new view model or a full pass.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.referralCode
                        viewModelReferralCode = viewModel.getReferralCode();
                    }
                    // Slot 1 now follows the current referralCode field, or is dropped when it is
                    // null.
                    updateRegistration(1, viewModelReferralCode);


                    if (viewModelReferralCode != null) {
                        // read viewModel.referralCode.get()
                        viewModelReferralCodeGet = viewModelReferralCode.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox maps a null Boolean, or a missing field, to false, so the button stays
            // disabled until the field holds true.
            this.btnGetOtp.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsValidMobileNumberGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEditTextMobileNumber, viewModelSendOtpRequestBodyMobileNo);
        }
        // Watchers are set only on the full pass, so they are not stacked again on each value
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the inverse listener is supplied, so text edits notify it and nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEditTextMobileNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEditTextMobileNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEditTextReferralCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEditTextReferralCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Values pushed here for the referral code can come straight from the user's own edit
            // via the inverse listener below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEditTextReferralCode, viewModelReferralCodeGet);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mEditTextMobileNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the mobile field's text into the view model's request body on each edit.
        @Override
        public void onChange() {
            // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mEditTextMobileNumber)
            //         is viewModel.sendOtpRequest.body.setMobileNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mEditTextMobileNumber);
            // localize variables for thread safety
            // viewModel.sendOtpRequest != null
            boolean viewModelSendOtpRequestJavaLangObjectNull = false;
            // viewModel.sendOtpRequest
            com.telrezo.mymoney.otp.model.request.SendOtpRequest viewModelSendOtpRequest = null;
            // viewModel
            com.telrezo.mymoney.otp.viewmodel.OtpViewModel viewModel = FragmentGetOtpNewBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sendOtpRequest.body != null
            boolean viewModelSendOtpRequestBodyJavaLangObjectNull = false;
            // viewModel.sendOtpRequest.body
            com.telrezo.mymoney.otp.model.request.Body viewModelSendOtpRequestBody = null;



            // Walks viewModel, sendOtpRequest and body; a null at any step drops the typed text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSendOtpRequest = viewModel.getSendOtpRequest();

                viewModelSendOtpRequestJavaLangObjectNull = (viewModelSendOtpRequest) != (null);
                if (viewModelSendOtpRequestJavaLangObjectNull) {


                    viewModelSendOtpRequestBody = viewModelSendOtpRequest.getBody();

                    viewModelSendOtpRequestBodyJavaLangObjectNull = (viewModelSendOtpRequestBody) != (null);
                    if (viewModelSendOtpRequestBodyJavaLangObjectNull) {




                        // The body is not observed, so this write schedules no rebind and the view
                        // is not rewritten.
                        viewModelSendOtpRequestBody.setMobileNo(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Copies the referral field's text into the view model's observable referralCode.
     */
    private androidx.databinding.InverseBindingListener mEditTextReferralCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mEditTextReferralCode)
            //         is viewModel.referralCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mEditTextReferralCode);
            // localize variables for thread safety
            // viewModel.referralCode != null
            boolean viewModelReferralCodeJavaLangObjectNull = false;
            // viewModel.referralCode
            androidx.databinding.ObservableField<java.lang.String> viewModelReferralCode = null;
            // viewModel
            com.telrezo.mymoney.otp.viewmodel.OtpViewModel viewModel = FragmentGetOtpNewBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // A null view model or referralCode field drops the typed text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReferralCode = viewModel.getReferralCode();

                viewModelReferralCodeJavaLangObjectNull = (viewModelReferralCode) != (null);
                if (viewModelReferralCodeJavaLangObjectNull) {



                    // Setting the ObservableField notifies slot 1, which sets bit 0x2, so
                    // executeBindings hands the same string back to the field.
                    viewModelReferralCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isValidMobileNumber
        flag 1 (0x2L): viewModel.referralCode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
