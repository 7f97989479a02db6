/*
 * Binds the OTP-verified layout to an OtpViewModel in both directions. executeBindings copies the
 * email and name from the view model's verifiedOtpRequest body into the two edit texts, and two
 * inverse listeners copy typed text back into that same body. A long bit mask, mDirtyFlags, is
 * guarded by synchronizing on the instance: setViewModel sets bit 0x1, invalidateAll sets bit 0x2,
 * and executeBindings consumes both. Clicks on the continue label and on the image at slot 5 pass
 * through OnClickListener wrappers, which call _internalCallbackOnClick with their source id.
 * Every path reads mViewModel fresh and does nothing when it is null.
 */
package com.telrezo.mymoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrezo.mymoney.R;

public class FragmentOtpVerifiedBindingImpl extends FragmentOtpVerifiedBinding implements com.telrezo.mymoney.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts exist, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for slots 6 to 15. The views in slots 0 to
        // 5 are not in this table, and the constructor clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarOtp, 6);
        sViewsWithIds.put(R.id.startGuideline, 7);
        sViewsWithIds.put(R.id.endGuideline, 8);
        sViewsWithIds.put(R.id.mImgOtpSuccess, 9);
        sViewsWithIds.put(R.id.txtOtpSuccessTitle, 10);
        sViewsWithIds.put(R.id.txtLblFullName, 11);
        sViewsWithIds.put(R.id.tilFullName, 12);
        sViewsWithIds.put(R.id.txtLblEmailId, 13);
        sViewsWithIds.put(R.id.tilEmailId, 14);
        sViewsWithIds.put(R.id.imgToolbarBackgroundbottom, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The views in slots 0, 1 and 5 have no field in the parent class, so they are kept here; the
     * one in slot 1 is only touched to clear its tag.
     */
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    /**
     * The slot 5 image; executeBindings gives it the source-2 click callback.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * mCallback27 carries source id 1 for the continue label and mCallback28 carries source id 2
     * for the slot 5 image. Both are created once and reused on every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public FragmentOtpVerifiedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot for each index from 0 to 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentOtpVerifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which matches
        // onFieldChange returning false. The arguments follow the parent's parameter order, not
        // slot order: the email edit is slot 3, the full name edit slot 2 and the continue label
        // slot 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.view.View) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        // Tags on the bound views are cleared after mapping. The root instead receives this
        // binding through setRootTag, so the binding can later be found from the root view.
        this.mEditTextEmailId.setTag(null);
        this.mEditTextFullName.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.txtLblContinue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.telrezo.mymoney.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.telrezo.mymoney.generated.callback.OnClickListener(this, 2);
        // Runs last, so the first pass sees every view and listener field already set. It replaces
        // the all-ones initial mask with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so the mask becomes 0x2 alone. That one bit
                // still refreshes everything: 0x2 & 0x3 = 0x2, so the text is set, and 0x2 & 0x2 =
                // 0x2, so the listeners are installed.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the only variable id accepted, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id is ignored, and returning false tells the caller
        // nothing was set.
        if (32 == variableId) {
            setViewModel((com.telrezo.mymoney.otp.viewmodel.OtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrezo.mymoney.otp.viewmodel.OtpViewModel ViewModel) {
        // The field is written before the flag, so a rebind triggered by the flag reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any pending 0x2 from invalidateAll. Bit 0x1 alone refreshes the text
            // fields but does not reinstall the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 32 changed, then schedules the rebind.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the view model never trigger a
        // rebind. The text refreshes only through setViewModel or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a bit set while the views are
            // being updated survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVerifiedOtpRequestBodyEmail = null;
        java.lang.String viewModelVerifiedOtpRequestBodyName = null;
        com.telrezo.mymoney.otp.viewmodel.OtpViewModel viewModel = mViewModel;
        com.telrezo.mymoney.otp.model.request.Body viewModelVerifiedOtpRequestBody = null;
        com.telrezo.mymoney.otp.model.request.RegisterUserRequest viewModelVerifiedOtpRequest = null;

        // Either bit triggers reading the chain, and each step is null-checked. For example, if
        // getVerifiedOtpRequest returns null, both strings stay null and the edit texts are given
        // null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.verifiedOtpRequest
                    viewModelVerifiedOtpRequest = viewModel.getVerifiedOtpRequest();
                }


                if (viewModelVerifiedOtpRequest != null) {
                    // read viewModel.verifiedOtpRequest.body
                    viewModelVerifiedOtpRequestBody = viewModelVerifiedOtpRequest.getBody();
                }


                if (viewModelVerifiedOtpRequestBody != null) {
                    // read viewModel.verifiedOtpRequest.body.email
                    viewModelVerifiedOtpRequestBodyEmail = viewModelVerifiedOtpRequestBody.getEmail();
                    // read viewModel.verifiedOtpRequest.body.name
                    viewModelVerifiedOtpRequestBodyName = viewModelVerifiedOtpRequestBody.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs both for a new model and for a full invalidation, writing the possibly null
            // strings into the email and full name fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEditTextEmailId, viewModelVerifiedOtpRequestBodyEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEditTextFullName, viewModelVerifiedOtpRequestBodyName);
        }
        // Wiring the listeners needs only bit 0x2, so it happens on the first pass and after
        // invalidateAll, not on every model change. The text watchers feed edits to the inverse
        // listeners below.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEditTextEmailId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEditTextEmailIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mEditTextFullName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEditTextFullNameandroidTextAttrChanged);
            // The slot 5 image gets source 2 and the continue label gets source 1; both lead to
            // onContinueClick.
            this.mboundView5.setOnClickListener(mCallback28);
            this.txtLblContinue.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.telrezo.mymoney.otp.viewmodel.OtpViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the number each OnClickListener wrapper received in the constructor; an
        // unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel.onContinueClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives while no view model is set is ignored.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onContinueClick();
                }
                break;
            }
            case 2: {
                // viewModel.onContinueClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onContinueClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mEditTextEmailIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the email field's text changes and pushes the new text into
        // viewModel.verifiedOtpRequest.body.email.
        @Override
        public void onChange() {
            // Inverse of viewModel.verifiedOtpRequest.body.email
            // viewModel.verifiedOtpRequest.body != null
            boolean viewModelVerifiedOtpRequestBodyJavaLangObjectNull = false;
            // viewModel.verifiedOtpRequest != null
            boolean viewModelVerifiedOtpRequestJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verifiedOtpRequest.body
            com.telrezo.mymoney.otp.model.request.Body viewModelVerifiedOtpRequestBody1 = null;
            // viewModel.verifiedOtpRequest
            com.telrezo.mymoney.otp.model.request.RegisterUserRequest viewModelVerifiedOtpRequest1 = null;
            // viewModel
            com.telrezo.mymoney.otp.viewmodel.OtpViewModel viewModel = mViewModel;
            // viewModelVerifiedOtpRequestBodyEmail
            java.lang.String viewModelVerifiedOtpRequestBodyEmailMEditTextEmailIdGetTextString = null;
            // mEditTextEmailId.getTextString()
            viewModelVerifiedOtpRequestBodyEmailMEditTextEmailIdGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mEditTextEmailId);



            // Each link of the chain is read fresh and null-checked. If the view model, request or
            // body is missing, the typed text is dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelVerifiedOtpRequest1 = viewModel.getVerifiedOtpRequest();

                viewModelVerifiedOtpRequestJavaLangObjectNull = (viewModelVerifiedOtpRequest1) != (null);
                if (viewModelVerifiedOtpRequestJavaLangObjectNull) {
                    viewModelVerifiedOtpRequestBody1 = viewModelVerifiedOtpRequest1.getBody();

                    viewModelVerifiedOtpRequestBodyJavaLangObjectNull = (viewModelVerifiedOtpRequestBody1) != (null);
                    if (viewModelVerifiedOtpRequestBodyJavaLangObjectNull) {




                        // Writes straight into the body object. No dirty bit is set here, so the
                        // email field is not rewritten as a result of this change.
                        viewModelVerifiedOtpRequestBody1.setEmail(((java.lang.String) (viewModelVerifiedOtpRequestBodyEmailMEditTextEmailIdGetTextString)));
                    }
                }
            }
        }
    };
    /**
     * Mirrors the email listener for the full name field, feeding body.setName under the same null
     * rules.
     */
    private androidx.databinding.InverseBindingListener mEditTextFullNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifiedOtpRequest.body.name
            // viewModel.verifiedOtpRequest.body != null
            boolean viewModelVerifiedOtpRequestBodyJavaLangObjectNull = false;
            // viewModel.verifiedOtpRequest != null
            boolean viewModelVerifiedOtpRequestJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verifiedOtpRequest.body
            com.telrezo.mymoney.otp.model.request.Body viewModelVerifiedOtpRequestBody1 = null;
            // viewModel.verifiedOtpRequest
            com.telrezo.mymoney.otp.model.request.RegisterUserRequest viewModelVerifiedOtpRequest1 = null;
            // viewModel
            com.telrezo.mymoney.otp.viewmodel.OtpViewModel viewModel = mViewModel;
            // viewModelVerifiedOtpRequestBodyName
            java.lang.String viewModelVerifiedOtpRequestBodyNameMEditTextFullNameGetTextString = null;
            // mEditTextFullName.getTextString()
            viewModelVerifiedOtpRequestBodyNameMEditTextFullNameGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mEditTextFullName);



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelVerifiedOtpRequest1 = viewModel.getVerifiedOtpRequest();

                viewModelVerifiedOtpRequestJavaLangObjectNull = (viewModelVerifiedOtpRequest1) != (null);
                if (viewModelVerifiedOtpRequestJavaLangObjectNull) {
                    viewModelVerifiedOtpRequestBody1 = viewModelVerifiedOtpRequest1.getBody();

                    viewModelVerifiedOtpRequestBodyJavaLangObjectNull = (viewModelVerifiedOtpRequestBody1) != (null);
                    if (viewModelVerifiedOtpRequestBodyJavaLangObjectNull) {




                        // As with email, the name reaches the body only when the view model,
                        // request and body are all non-null.
                        viewModelVerifiedOtpRequestBody1.setName(((java.lang.String) (viewModelVerifiedOtpRequestBodyNameMEditTextFullNameGetTextString)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
