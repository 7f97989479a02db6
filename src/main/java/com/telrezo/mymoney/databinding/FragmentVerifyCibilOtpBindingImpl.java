/*
 * Binds the OTP screen's views to a mobile number, a timer-complete flag and a view model, plus
 * the view model's observable verify flag. Setters and the observable callback set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, then updates only
 * the views that depend on them. Three click listeners, attached on the first full pass, forward
 * by source id through _internalCallbackOnClick to the view model read at click time. The
 * constructor maps all views before invalidateAll queues that first pass.
 */
package com.telrezo.mymoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrezo.mymoney.R;
import com.telrezo.mymoney.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each listener made in the constructor can report
 * clicks with its own source id.
 */
public class FragmentVerifyCibilOtpBindingImpl extends FragmentVerifyCibilOtpBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expression get slots 6 to 12; slots 0 to 5 hold the views
        // the constructor below reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarOtp, 6);
        sViewsWithIds.put(R.id.startGuideline, 7);
        sViewsWithIds.put(R.id.endGuideline, 8);
        sViewsWithIds.put(R.id.txtTitleVerifyOtp, 9);
        sViewsWithIds.put(R.id.otpView, 10);
        sViewsWithIds.put(R.id.cMeter, 11);
        sViewsWithIds.put(R.id.imgToolbarBackgroundbottom, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback30;
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback31;

    public FragmentVerifyCibilOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout into a 13-slot array, indices 0 to 12, before the private constructor
        // casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyCibilOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only slot 0, the verify flag, is used.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.telrezo.mymoney.otp.ui.OtpView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.view.View) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.btnVerify.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtBack.setTag(null);
        this.txtResend.setTag(null);
        this.txtVerifyOtpDescription.setTag(null);
        // Bound views have their tags cleared once mapped, and setRootTag marks the root so the
        // binding can be found from it.
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        // Source ids 1 to 3 pick the case in _internalCallbackOnClick; mCallback30 has id 1, so
        // the resend text it is attached to calls onResendClick.
        mCallback32 = new OnClickListener(this, 3);
        mCallback31 = new OnClickListener(this, 2);
        // Queues the first full pass, which attaches the listeners, so it must come after they are
        // created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x10, so this single bit refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the all-ones start value that exists
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not own; the ids match those passed to
        // notifyPropertyChanged by the setters.
        boolean variableSet = true;
        if (26 == variableId) {
            setMobileNumber((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setTimerComplete((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.telrezo.mymoney.cibil.viewModel.CIBILViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobileNumber(@Nullable java.lang.String MobileNumber) {
        this.mMobileNumber = MobileNumber;
        synchronized(this) {
            // Bit 0x2 feeds only the description update, under mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setTimerComplete(@Nullable java.lang.Boolean TimerComplete) {
        this.mTimerComplete = TimerComplete;
        synchronized(this) {
            // setTimerComplete(false) sets 0x4, so the next pass disables txtResend, while
            // btnVerify is untouched because 0x4 & 0x19 is 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telrezo.mymoney.cibil.viewModel.CIBILViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass fetch isVerifyOtp from the new view model and
            // re-register the observer on it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVerifyOtp((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVerifyOtp(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsVerifyOtp, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks for a rebind, and bit 0x1 makes that pass update btnVerify.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under one lock, so setters running during the pass set bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mobileNumber = mMobileNumber;
        java.lang.Boolean timerComplete = mTimerComplete;
        com.telrezo.mymoney.cibil.viewModel.CIBILViewModel viewModel = mViewModel;
        boolean booleanSafeUnboxTimerComplete = false;
        boolean viewModelIsVerifyOtpGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVerifyOtp = null;

        // Mask 0x14 means a timer change or a full pass; a null timer unboxes to false.
        if ((dirtyFlags & 0x14L) != 0) {

                // read safeUnbox(timerComplete)
                booleanSafeUnboxTimerComplete = androidx.databinding.ViewDataBinding.safeUnbox(timerComplete);
            if((dirtyFlags & 0x14L) != 0) {
                if(booleanSafeUnboxTimerComplete) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Mask 0x19 covers a full pass, a new view model, or a verify flag change.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isVerifyOtp()
                    viewModelIsVerifyOtp = viewModel.isVerifyOtp();
                }
                // Registers the current observable in slot 0, or drops the previous one when given
                // null; a missing view model or a null flag value gives false, disabling
                // btnVerify.
                updateRegistration(0, viewModelIsVerifyOtp);

                // read safeUnbox(viewModel.isVerifyOtp().get())
                viewModelIsVerifyOtpGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVerifyOtp != null ? viewModelIsVerifyOtp.get() : null);
        }
        // On a full pass only, txtResend gets source 1, btnVerify source 2 and txtBack source 3.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnVerify.setOnClickListener(mCallback31);
            this.txtBack.setOnClickListener(mCallback32);
            this.txtResend.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnVerify.setEnabled(viewModelIsVerifyOtpGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.txtResend.setEnabled(booleanSafeUnboxTimerComplete);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // Runs on a number change or a full pass, and passes a null number through
                // unchanged.
                com.telrezo.mymoney.utils.CommonModel.changeOtpTextColor(this.txtVerifyOtpDescription, txtVerifyOtpDescription.getResources().getString(R.string.cibil_has_sent_an_otp), mobileNumber);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Each case reads mViewModel when the click happens, so a click before any view model is
        // set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.telrezo.mymoney.cibil.viewModel.CIBILViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onResendClick();
                }
                break;
            }
            case 2: {
                // viewModel
                com.telrezo.mymoney.cibil.viewModel.CIBILViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onVerifyOtpClick();
                }
                break;
            }
            case 3: {
                // viewModel
                com.telrezo.mymoney.cibil.viewModel.CIBILViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBackClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
