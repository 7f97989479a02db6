/*
 * Connects the my-profile layout's views to four bound values and nine click actions. Each setter
 * stores its value, sets a bit in mDirtyFlags (name 0x1, mobileNo 0x2, viewModel 0x4, isEdit 0x8)
 * and requests a rebind. executeBindings later takes the flags under the lock and updates only the
 * views whose bits are set, while bit 0x10 marks a full refresh. Each clickable view gets a
 * numbered callback that returns into _internalCallbackOnClick, which calls the matching
 * MyProfileViewModel method only when a view model is set.
 */
package com.telrezo.mymoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrezo.mymoney.R;

/**
 * Implements the callback listener so that all nine numbered click callbacks are answered by this
 * binding through one switch on the callback number.
 */
public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding implements com.telrezo.mymoney.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id get fixed slots 14 to 24 in the bindings array, while slots 0
        // to 13 hold the root and the views that show values or take clicks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layToolbar, 14);
        sViewsWithIds.put(R.id.startGuideline, 15);
        sViewsWithIds.put(R.id.endGuideline, 16);
        sViewsWithIds.put(R.id.txtLblCahngeName, 17);
        sViewsWithIds.put(R.id.tilName, 18);
        sViewsWithIds.put(R.id.mEditTextFullName, 19);
        sViewsWithIds.put(R.id.userEmail, 20);
        sViewsWithIds.put(R.id.txtLblDob, 21);
        sViewsWithIds.put(R.id.txtDob, 22);
        sViewsWithIds.put(R.id.txtLblPanNo, 23);
        sViewsWithIds.put(R.id.txtPanNo, 24);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // click listeners, numbered by their callback id
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array, one slot for each index used in the private
        // constructor, 0 through 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; none are watched, which is why
        // onFieldChange returns false. The casts must follow the superclass constructor's
        // parameter order exactly, or a view lands in the wrong field or the cast throws.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Clearing the tags on the views that carry expressions or listeners leaves their View
        // tags free for app code once mapping has found them.
        this.btnCancel.setTag(null);
        this.btnSave.setTag(null);
        this.clEdit.setTag(null);
        this.imgEditProfile.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtAboutUs.setTag(null);
        this.txtAppVersion.setTag(null);
        this.txtFeedback.setTag(null);
        this.txtLblFaq.setTag(null);
        this.txtLblLogout.setTag(null);
        this.txtLblShareApp.setTag(null);
        this.txtLblTermsCondition.setTag(null);
        this.txtUserName.setTag(null);
        this.userMobileNumber.setTag(null);
        // Attaches this binding to the root view so that a later lookup on the same view can find
        // it instead of building a new one.
        setRootTag(root);
        // listeners
        mCallback5 = new com.telrezo.mymoney.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.telrezo.mymoney.generated.callback.OnClickListener(this, 9);
        mCallback3 = new com.telrezo.mymoney.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.telrezo.mymoney.generated.callback.OnClickListener(this, 7);
        mCallback1 = new com.telrezo.mymoney.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.telrezo.mymoney.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.telrezo.mymoney.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.telrezo.mymoney.generated.callback.OnClickListener(this, 8);
        mCallback2 = new com.telrezo.mymoney.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first pass sets the listeners, the version text and the
        // visibility even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of OR-ing it drops any pending single-variable bits,
                // which is harmless because each mask in executeBindings (0x18, 0x11, 0x12)
                // includes 0x10 and so matches anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a rebind is still waiting; the lock is the same one the setters
        // and executeBindings use.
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
        // Each known id routes to one setter. An unknown id leaves variableSet false so the caller
        // learns this layout has no such variable, and a value of the wrong type makes the cast
        // throw ClassCastException.
        if (28 == variableId) {
            setName((String) variable);
        }
        else if (25 == variableId) {
            setMobileNo((String) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.telrezo.mymoney.profile.viewmodel.MyProfileViewModel) variable);
        }
        else if (11 == variableId) {
            setIsEdit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.name = Name;
        synchronized(this) {
            // Bit 0x1 on its own passes only the 0x11 test in executeBindings, so only txtUserName
            // is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setMobileNo(@Nullable String MobileNo) {
        this.mobileNo = MobileNo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telrezo.mymoney.profile.viewmodel.MyProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x4, so a new view model changes no view right
            // away; the click handlers read the field only when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setIsEdit(@Nullable Boolean IsEdit) {
        this.isEdit = IsEdit;
        synchronized(this) {
            // Bit 0x8 passes the 0x18 test, which recomputes and applies the visibility of clEdit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // marks fresh bits for the next rebind, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading name and mobileNo into locals once keeps this pass consistent even if a setter
        // changes the fields while it runs.
        java.lang.String name = this.name;
        java.lang.String mobileNo = this.mobileNo;
        int isEditViewVISIBLEViewGONE = 0;
        // Example: after setIsEdit(null) the flags are 0x8 and this test passes; safeUnbox turns
        // null into false, so clEdit becomes GONE. With Boolean.TRUE it becomes VISIBLE.
        if ((dirtyFlags & 0x18L) != 0) {
                // read safeUnbox(isEdit)
                boolean isEditBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isEdit);
            if((dirtyFlags & 0x18L) != 0) {
                if(isEditBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(isEdit) ? View.VISIBLE : View.GONE
                isEditViewVISIBLEViewGONE = ((isEditBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full refresh attaches the listeners and writes the version text, since neither
        // depends on a variable; setting name or the other variables never repeats this step.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnCancel.setOnClickListener(mCallback2);
            this.btnSave.setOnClickListener(mCallback3);
            this.imgEditProfile.setOnClickListener(mCallback1);
            this.txtAboutUs.setOnClickListener(mCallback5);
            // The version label is the mp_version string resource followed by the literal " 2.2".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAppVersion, this.txtAppVersion.getResources().getString(R.string.mp_version) + " 2.2");
            this.txtFeedback.setOnClickListener(mCallback4);
            this.txtLblFaq.setOnClickListener(mCallback6);
            this.txtLblLogout.setOnClickListener(mCallback9);
            this.txtLblShareApp.setOnClickListener(mCallback7);
            this.txtLblTermsCondition.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.clEdit.setVisibility(isEditViewVISIBLEViewGONE);
        }
        // 0x11 combines name's bit with the full-refresh bit. For example, dirtyFlags 0x2 from
        // setMobileNo fails this test and leaves txtUserName untouched.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, name);
        }
        // 0x12 combines mobileNo's bit with the full-refresh bit, so only userMobileNumber is
        // affected here.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userMobileNumber, mobileNo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case matches the number given when its listener was built; a number with no case
        // falls through and nothing happens.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.telrezo.mymoney.profile.viewmodel.MyProfileViewModel viewModel = this.viewModel;

                // With no view model set, the click is ignored, and the same holds in every case
                // below.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAboutUsClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.telrezo.mymoney.profile.viewmodel.MyProfileViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLogoutClick();
                }
                break;
            }
            // This case is reached from btnSave, whose listener was built with 3.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.telrezo.mymoney.profile.viewmodel.MyProfileViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSaveBtnEdit();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.telrezo.mymoney.profile.viewmodel.MyProfileViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onShareClick();
                }
                break;
            }
            // This case is reached from imgEditProfile, whose listener was built with 1.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.telrezo.mymoney.profile.viewmodel.MyProfileViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEditProfileClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.telrezo.mymoney.profile.viewmodel.MyProfileViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFaqlick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.telrezo.mymoney.profile.viewmodel.MyProfileViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFeedbackClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.telrezo.mymoney.profile.viewmodel.MyProfileViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTnCClick();
                }
                break;
            }
            // This case is reached from btnCancel, whose listener was built with 2.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.telrezo.mymoney.profile.viewmodel.MyProfileViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancelBtnEdit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
