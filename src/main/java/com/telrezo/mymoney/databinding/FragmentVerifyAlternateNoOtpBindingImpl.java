/*
 * Binds the alternate-number OTP screen's views to three variables (a mobile number, a
 * timer-complete flag and a view model) and to the view model's observable verify flag. Setters
 * and the observable's change callback set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, then updates only the views whose inputs
 * changed. Four click listeners are attached on the first full pass and forward through
 * _internalCallbackOnClick to view model methods, which are read at click time. The constructor
 * must finish mapping views before invalidateAll queues that first pass.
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
public class FragmentVerifyAlternateNoOtpBindingImpl extends FragmentVerifyAlternateNoOtpBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 7 to 13 in the bindings
        // array; slots 0 to 6 hold the remaining views that the constructor below reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarOtp, 7);
        sViewsWithIds.put(R.id.startGuideline, 8);
        sViewsWithIds.put(R.id.endGuideline, 9);
        sViewsWithIds.put(R.id.txtTitleVerifyOtp, 10);
        sViewsWithIds.put(R.id.otpView, 11);
        sViewsWithIds.put(R.id.cMeter, 12);
        sViewsWithIds.put(R.id.imgToolbarBackgroundbottom, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback35;
    @Nullable
    private final View.OnClickListener mCallback33;
    @Nullable
    private final View.OnClickListener mCallback36;
    @Nullable
    private final View.OnClickListener mCallback34;

    public FragmentVerifyAlternateNoOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout into a 14-slot array, indices 0 to 13, before the private constructor
        // casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyAlternateNoOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only slot 0, the view model's verify flag,
        // is used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.telrezo.mymoney.otp.ui.OtpView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.view.View) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.btnVerify.setTag(null);
        this.imgEditNo.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtBack.setTag(null);
        this.txtResend.setTag(null);
        this.txtVerifyOtpDescription.setTag(null);
        // Bound views have their tags cleared once mapped, and setRootTag then marks the root so
        // the binding can be found from it.
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 3);
        // Source ids 1 to 4 tie each listener to a case in _internalCallbackOnClick; the numbers
        // in the field names play no part.
        mCallback33 = new OnClickListener(this, 1);
        mCallback36 = new OnClickListener(this, 4);
        mCallback34 = new OnClickListener(this, 2);
        // Queues the first full pass, which attaches the listeners, so it has to come after they
        // are created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough because every mask tested in
                // executeBindings includes it, so all views refresh and the listeners are set
                // again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in mDirtyFlags counts as pending, including the all-ones start value
            // that exists before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id it does not own, so the caller can tell the variable is not part
        // of this layout; the ids match those each setter passes to notifyPropertyChanged.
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
            // Bit 0x2 feeds only the description text update, under mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setTimerComplete(@Nullable java.lang.Boolean TimerComplete) {
        this.mTimerComplete = TimerComplete;
        synchronized(this) {
            // Bit 0x4 drives the resend enabled state under mask 0x14: setTimerComplete(true) sets
            // 0x4, and the next pass enables txtResend but skips btnVerify because 0x4 & 0x19 is
            // 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telrezo.mymoney.cibil.viewModel.CIBILViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read isVerifyOtp from the new view model and move the
            // observer registration to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable; any other id returns false, so no
        // rebind follows.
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
            // Returning true asks for a rebind; with bit 0x1 set, that pass re-reads the flag and
            // updates btnVerify.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once, so every view in this pass sees the same values.
        java.lang.String mobileNumber = mMobileNumber;
        java.lang.Boolean timerComplete = mTimerComplete;
        com.telrezo.mymoney.cibil.viewModel.CIBILViewModel viewModel = mViewModel;
        boolean booleanSafeUnboxTimerComplete = false;
        boolean viewModelIsVerifyOtpGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVerifyOtp = null;

        // Mask 0x14 means a timer change or a full pass; a null timer unboxes to false, which
        // leaves txtResend disabled.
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
        // Mask 0x19 covers a full pass, a new view model, or a change in its verify flag.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isVerifyOtp()
                    viewModelIsVerifyOtp = viewModel.isVerifyOtp();
                }
                // Registers the current observable in slot 0, or drops the old one when given
                // null, so that later flag changes reach onFieldChange; a null view model or null
                // flag value yields false, which disables btnVerify.
                updateRegistration(0, viewModelIsVerifyOtp);

                // read safeUnbox(viewModel.isVerifyOtp().get())
                viewModelIsVerifyOtpGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVerifyOtp != null ? viewModelIsVerifyOtp.get() : null);
        }
        // Listeners are set only on a full pass, since the listener objects never change after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnVerify.setOnClickListener(mCallback35);
            this.imgEditNo.setOnClickListener(mCallback33);
            this.txtBack.setOnClickListener(mCallback36);
            this.txtResend.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnVerify.setEnabled(viewModelIsVerifyOtpGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.txtResend.setEnabled(booleanSafeUnboxTimerComplete);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // Runs when the number changes or on a full pass; a null number is passed through
                // unchanged.
                com.telrezo.mymoney.utils.CommonModel.changeOtpTextColor(this.txtVerifyOtpDescription, txtVerifyOtpDescription.getResources().getString(R.string.we_have_sent_an_otp_to_your_alternate_mobile_number), mobileNumber);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Each case reads mViewModel at click time, so a view model set after binding is used, and
        // a click with no view model set does nothing.
        switch(sourceId) {
            // Source 1 is the edit-number image.
            case 1: {
                // viewModel
                com.telrezo.mymoney.cibil.viewModel.CIBILViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onEditNumberClick();
                }
                break;
            }
            // Source 2 is the resend text, whose enabled state follows the timer flag.
            case 2: {
                // viewModel
                com.telrezo.mymoney.cibil.viewModel.CIBILViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onResendClick();
                }
                break;
            }
            // Source 3 is the verify button.
            case 3: {
                // viewModel
                com.telrezo.mymoney.cibil.viewModel.CIBILViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onVerifyOtpClick();
                }
                break;
            }
            // Source 4 is the back text.
            case 4: {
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
