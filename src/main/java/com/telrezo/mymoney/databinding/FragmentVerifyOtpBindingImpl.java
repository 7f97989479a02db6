/*
 * Binds the OTP verification screen. It tracks which inputs changed in a bitmask, and
 * executeBindings pushes only the affected values into the views. Each setter sets one bit and
 * requests a rebind, and executeBindings later takes and clears the mask under a lock before
 * updating visibility, enabled states, click listeners and description text. The view model's
 * isVerifyOtp observable is watched as local field 0, so its changes set bit 0x1 and re-evaluate
 * the verify button. Clicks on resend, verify and back arrive in _internalCallbackOnClick, which
 * forwards them to the view model by source id.
 */
package com.telrezo.mymoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.generated.callback.OnClickListener;
import com.telrezo.mymoney.otp.ui.OtpView;
import com.telrezo.mymoney.otp.viewmodel.OtpViewModel;
import com.telrezo.mymoney.utils.CommonModel;

public class FragmentVerifyOtpBindingImpl extends FragmentVerifyOtpBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Views with no binding expression are found by resource id and stored in slots 8–16 of
        // the bindings array. Slots 0–7 are bound views found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarOtp, 8);
        sViewsWithIds.put(R.id.startGuideline, 9);
        sViewsWithIds.put(R.id.endGuideline, 10);
        sViewsWithIds.put(R.id.txtTitleVerifyOtp, 11);
        sViewsWithIds.put(R.id.otpView, 12);
        sViewsWithIds.put(R.id.cMeter, 13);
        sViewsWithIds.put(R.id.imgToolbarBackgroundbottom, 14);
        sViewsWithIds.put(R.id.viewLoaderBack, 15);
        sViewsWithIds.put(R.id.cpIndicator, 16);
    }

    /**
     * Each callback carries a fixed source id that _internalCallbackOnClick switches on. They are
     * created once and never replaced.
     */
    @Nullable
    private final View.OnClickListener mCallback55;
    @Nullable
    private final View.OnClickListener mCallback56;
    @Nullable
    private final View.OnClickListener mCallback57;
    @NonNull
    private final AppBarLayout mboundView1;
    @NonNull
    private final Group mboundView7;
    /**
     * Bits: 0x1 isVerifyOtp value, 0x2 isLoading, 0x4 mobileNumber, 0x8 timerComplete, 0x10
     * viewModel, 0x20 full rebind. The initial -1 is overwritten by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentVerifyOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each index 0–16 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentVerifyOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, which the isVerifyOtp field uses.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[4]
                , (MaterialTextView) bindings[13]
                , (CircularProgressIndicator) bindings[16]
                , (Guideline) bindings[10]
                , (AppCompatImageView) bindings[14]
                , (OtpView) bindings[12]
                , (Guideline) bindings[9]
                , (View) bindings[8]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[11]
                , (MaterialTextView) bindings[2]
                , (View) bindings[15]
        );
        // Clearing the tags that located the bound views leaves each view's tag free for other
        // use.
        this.btnVerify.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (Group) bindings[7];
        this.mboundView7.setTag(null);
        this.txtBack.setTag(null);
        this.txtCurrentProgress.setTag(null);
        this.txtResend.setTag(null);
        this.txtVerifyOtpDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new OnClickListener(this, 3);
        mCallback55 = new OnClickListener(this, 1);
        mCallback56 = new OnClickListener(this, 2);
        // Forces the first binding pass to set listeners and every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 alone is enough, because every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it now, so several setter calls made
        // together share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked, since the layout has no included bindings
            // (sIncludes is null).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 17, 26, 31 and 32 match the ids passed to notifyPropertyChanged in each setter. An
        // unknown id returns false, and a value of the wrong type fails at the cast.
        if (17 == variableId) {
            setIsLoading((Boolean) variable);
        } else if (26 == variableId) {
            setMobileNumber((String) variable);
        } else if (31 == variableId) {
            setTimerComplete((Boolean) variable);
        } else if (32 == variableId) {
            setViewModel((OtpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        // Example: setIsLoading(true) sets 0x2. The next pass matches mask 0x22, unboxes true and
        // makes group 7 VISIBLE.
        this.mIsLoading = IsLoading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setMobileNumber(@Nullable String MobileNumber) {
        this.mMobileNumber = MobileNumber;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setTimerComplete(@Nullable Boolean TimerComplete) {
        this.mTimerComplete = TimerComplete;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OtpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 falls inside mask 0x31, so the next pass moves the isVerifyOtp listener to
            // the new view model's field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the slot registered by updateRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsVerifyOtp((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsVerifyOtp(ObservableField<Boolean> ViewModelIsVerifyOtp, int fieldId) {
        // Field id 0 means the whole observable changed, as when ObservableField.set is called.
        // Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask together means changes made during this pass set fresh bits
        // and cause another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once into a local, so the whole pass works from one consistent set of
        // values.
        Boolean isLoading = mIsLoading;
        String mobileNumber = mMobileNumber;
        Boolean timerComplete = mTimerComplete;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxTimerComplete = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsVerifyOtpGet = false;
        String txtCurrentProgressResourcesGetStringTitleVerifyDescriptionTxt = null;
        String txtVerifyOtpDescriptionResourcesGetStringTitleVerifyDescriptionTxt = null;
        int isLoadingViewVISIBLEViewGONE = 0;
        OtpViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelIsVerifyOtp = null;
        Boolean viewModelIsVerifyOtpGet = null;
        android.content.res.Resources txtCurrentProgressResources = null;

        // 0x3f covers the six input bits, so the pass does nothing when none is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x22L) != 0) {
                // read isLoading
                androidxDatabindingViewDataBindingSafeUnboxIsLoading = ViewDataBinding.safeUnbox(isLoading);
                // The 0x80 and 0x40 bits only record which branch was taken in the local copy and
                // are not stored back.
                if ((dirtyFlags & 0x22L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxIsLoading) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // Example: isLoading null unboxes to false, so the group becomes GONE.
                isLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsLoading) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x28L) != 0) {

                // read timerComplete
                androidxDatabindingViewDataBindingSafeUnboxTimerComplete = ViewDataBinding.safeUnbox(timerComplete);
                if ((dirtyFlags & 0x28L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxTimerComplete) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                // With a null view model the field stays null, and the verify button ends up
                // disabled because safeUnbox(null) is false.
                if (viewModel != null) {
                    // read viewModel.isVerifyOtp
                    viewModelIsVerifyOtp = viewModel.isVerifyOtp();
                }

                // Re-registers slot 0 on the current field, dropping any listener on a previous
                // view model's field. With null, nothing is watched.
                updateRegistration(0, viewModelIsVerifyOtp);

                if (viewModelIsVerifyOtp != null) {
                    // read viewModel.isVerifyOtp.get()
                    viewModelIsVerifyOtpGet = viewModelIsVerifyOtp.get();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVerifyOtp.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsVerifyOtpGet = ViewDataBinding.safeUnbox(viewModelIsVerifyOtpGet);
            }
            // The description template is loaded again whenever mobileNumber changes or a full
            // rebind runs.
            if ((dirtyFlags & 0x24L) != 0) {

                txtCurrentProgressResources = txtCurrentProgress.getResources();
                // read txtCurrentProgress.getResources().getString(R.string.title_verify_description)
                txtCurrentProgressResourcesGetStringTitleVerifyDescriptionTxt = txtCurrentProgressResources.getString(R.string.title_verify_description);
            }
            if ((dirtyFlags & 0x22L) != 0) {
                this.mboundView7.setVisibility(isLoadingViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                this.btnVerify.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsVerifyOtpGet);
            }
            // Listeners are attached only on a full rebind, because the callbacks are final and
            // never change.
            if ((dirtyFlags & 0x20L) != 0) {
                this.btnVerify.setOnClickListener(mCallback56);
                this.txtBack.setOnClickListener(mCallback57);
                this.txtResend.setOnClickListener(mCallback55);
            }
            if ((dirtyFlags & 0x28L) != 0) {
                // Resend is enabled only when timerComplete is true. Both false and null disable
                // it.
                this.txtResend.setEnabled(androidxDatabindingViewDataBindingSafeUnboxTimerComplete);
            }
            if ((dirtyFlags & 0x24L) != 0) {

                // read txtVerifyOtpDescription.getResources().getString(R.string.title_verify_description)
                txtVerifyOtpDescriptionResourcesGetStringTitleVerifyDescriptionTxt = txtVerifyOtpDescription.getResources().getString(R.string.title_verify_description);
            }
            if ((dirtyFlags & 0x24L) != 0) {
                // Both text views get the same string resource and mobile number. The mobile
                // number may be null if it was never set.
                CommonModel.changeOtpTextColor(this.txtCurrentProgress, txtCurrentProgressResourcesGetStringTitleVerifyDescriptionTxt, mobileNumber);
                CommonModel.changeOtpTextColor(this.txtVerifyOtpDescription, txtVerifyOtpDescriptionResourcesGetStringTitleVerifyDescriptionTxt, mobileNumber);
            }
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        OtpViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read once. While it is null, all three clicks are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        switch (sourceId) {
            case 1:
                if (viewModelJavaLangObjectNull) {
                    viewModel.onResendClick();
                }
                break;
            case 2:
                if (viewModelJavaLangObjectNull) {
                    viewModel.onVerifyOtpClick();
                }
                break;
            case 3:
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClick();
                }
                break;
        }
    }
}
