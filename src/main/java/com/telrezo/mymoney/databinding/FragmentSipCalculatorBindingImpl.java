/*
 * Connects the SIP calculator layout to a SipCalculatorViewModel and to three plain string values
 * shown as results. The five input fields are two-way. Each one shows a MutableLiveData<String>
 * from the view model, and an InverseBindingListener writes edits back into that same LiveData.
 * Setters and LiveData change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose bits are
 * set. The calculate button reaches viewModel.onCalculateClick through mCallback16.
 */
package com.telrezo.mymoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.telrezo.mymoney.R;
import com.telrezo.mymoney.sip_calculator.viewmodel.SipCalculatorViewModel;

import unnamed.CommonHelpers;

/**
 * Implementing the click Listener lets mCallback16 send button clicks to _internalCallbackOnClick
 * on this binding.
 */
public class FragmentSipCalculatorBindingImpl extends FragmentSipCalculatorBinding implements com.telrezo.mymoney.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to slots 10–21 of the bindings
        // array. The constructor casts those slots. Slots 0–9 hold the root and the views that
        // carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layToolbar, 10);
        sViewsWithIds.put(R.id.scrolllView, 11);
        sViewsWithIds.put(R.id.startGuideline, 12);
        sViewsWithIds.put(R.id.endGuideline, 13);
        sViewsWithIds.put(R.id.txtLblMonthSipAmount, 14);
        sViewsWithIds.put(R.id.txtLblInvestmentPeriod, 15);
        sViewsWithIds.put(R.id.txtLblExpectedRate, 16);
        sViewsWithIds.put(R.id.txtLblYearlyIncrease, 17);
        sViewsWithIds.put(R.id.txtLblInitialInvestment, 18);
        sViewsWithIds.put(R.id.txtLblExpectedAmount, 19);
        sViewsWithIds.put(R.id.txtLblInvestmentAmount, 20);
        sViewsWithIds.put(R.id.txtLblWealthGained, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // Inverse Binding Event Handlers
    private InverseBindingListener txtExpectedRateandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher installed in executeBindings each time txtExpectedRate's text
        // changes. The null checks drop edits made before a view model is set. The setValue below
        // starts onChangeViewModelRateOfReturn and a rebind, which writes the same text back. The
        // adapter's setText skips text equal to what is already shown, so the loop ends there.
        @Override
        public void onChange() {
            // txtExpectedRate's text is written back to viewModel.rateOfReturn
            String textString = TextViewBindingAdapter.getTextString(txtExpectedRate);
            SipCalculatorViewModel viewModel = FragmentSipCalculatorBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelRateOfReturn = viewModel.getRateOfReturn();
                if (viewModelRateOfReturn != null) {
                    viewModelRateOfReturn.setValue(textString);
                }
            }
        }
    };
    /**
     * Same write-back as the expected-rate listener, here from txtInitialInvestment into
     * initialInvestment. A change wakes local field 3, flag 0x8.
     */
    private InverseBindingListener txtInitialInvestmentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // txtInitialInvestment's text is written back to viewModel.initialInvestment
            String textString = TextViewBindingAdapter.getTextString(txtInitialInvestment);
            SipCalculatorViewModel viewModel = FragmentSipCalculatorBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelInitialInvestment = viewModel.getInitialInvestment();
                if (viewModelInitialInvestment != null) {
                    viewModelInitialInvestment.setValue(textString);
                }
            }
        }
    };
    /**
     * Writes txtInvestmentPeriod's text into investmentPeriod, which is local field 2, flag 0x4.
     * Edits are dropped while viewModel is null.
     */
    private InverseBindingListener txtInvestmentPeriodandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // txtInvestmentPeriod's text is written back to viewModel.investmentPeriod
            String textString = TextViewBindingAdapter.getTextString(txtInvestmentPeriod);
            SipCalculatorViewModel viewModel = FragmentSipCalculatorBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelInvestmentPeriod = viewModel.getInvestmentPeriod();
                if (viewModelInvestmentPeriod != null) {
                    viewModelInvestmentPeriod.setValue(textString);
                }
            }
        }
    };
    /**
     * Writes txtMonthSipAmount's text into sipAmount, which is local field 1, flag 0x2. Edits are
     * dropped while viewModel is null.
     */
    private InverseBindingListener txtMonthSipAmountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // txtMonthSipAmount's text is written back to viewModel.sipAmount
            String textString = TextViewBindingAdapter.getTextString(txtMonthSipAmount);
            SipCalculatorViewModel viewModel = FragmentSipCalculatorBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelSipAmount = viewModel.getSipAmount();
                if (viewModelSipAmount != null) {
                    viewModelSipAmount.setValue(textString);
                }
            }
        }
    };
    /**
     * Writes txtYearlyIncrease's text into yearlyIncreasePercent, which is local field 4, flag
     * 0x10. Edits are dropped while viewModel is null.
     */
    private InverseBindingListener txtYearlyIncreaseandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // txtYearlyIncrease's text is written back to viewModel.yearlyIncreasePercent
            String textString = TextViewBindingAdapter.getTextString(txtYearlyIncrease);
            SipCalculatorViewModel viewModel = FragmentSipCalculatorBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelYearlyIncreasePercent = viewModel.getYearlyIncreasePercent();
                if (viewModelYearlyIncreasePercent != null) {
                    viewModelYearlyIncreasePercent.setValue(textString);
                }
            }
        }
    };

    public FragmentSipCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: 0 is the root, 1–9 are the bound views, 10–21 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSipCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData fields this binding can observe, which are local ids 0–4
        // in onFieldChange and updateLiveDataRegistration. The casts must follow the superclass
        // constructor's parameter order. Each index must match the slot the layout or
        // sViewsWithIds gives that view.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.view.View) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views, so the views keep no binding
        // marker afterwards.
        this.materialButton2.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtExpectedAmount.setTag(null);
        this.txtExpectedRate.setTag(null);
        this.txtInitialInvestment.setTag(null);
        this.txtInvestmentAmount.setTag(null);
        this.txtInvestmentPeriod.setTag(null);
        this.txtMonthSipAmount.setTag(null);
        this.txtWealthGained.setTag(null);
        this.txtYearlyIncrease.setTag(null);
        // Attaches this binding to the root view so later lookups on that root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback16 = new com.telrezo.mymoney.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any pending bits are replaced by 0x200 alone.
                // Nothing is lost, because every mask tested in executeBindings includes 0x200. A
                // full invalidation therefore refreshes every view and reinstalls every listener.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it now. Several changes in a row collapse
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true because mDirtyFlags begins as all ones. It stays true until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 33, 7, 5 and 32 are the ones each setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing. A value of the wrong type for a known id
        // throws ClassCastException from the cast.
        if (33 == variableId) {
            setWealthGained((String) variable);
        }
        else if (7 == variableId) {
            setInvestmentAmount((String) variable);
        }
        else if (5 == variableId) {
            setExpectedAmount((String) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.telrezo.mymoney.sip_calculator.viewmodel.SipCalculatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWealthGained(@Nullable String WealthGained) {
        // The field is stored before the flag is set, so the pass started by requestRebind reads
        // the new value. Flag 0x20 selects only the txtWealthGained refresh through mask 0x220.
        this.wealthGained = WealthGained;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setInvestmentAmount(@Nullable String InvestmentAmount) {
        // Flag 0x40 feeds mask 0x240, so only txtInvestmentAmount is refreshed.
        this.investmentAmount = InvestmentAmount;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setExpectedAmount(@Nullable String ExpectedAmount) {
        // Flag 0x80 feeds mask 0x280, so only txtExpectedAmount is refreshed.
        this.expectedAmount = ExpectedAmount;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telrezo.mymoney.sip_calculator.viewmodel.SipCalculatorViewModel ViewModel) {
        // Flag 0x100 is in every view-model mask (0x301, 0x302, 0x304, 0x308, 0x310). Replacing
        // the model therefore re-reads all five LiveData and moves every observation onto the new
        // model's instances.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings. The base
     * class requests a rebind only when this returns true. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRateOfReturn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSipAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInvestmentPeriod((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelInitialInvestment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelYearlyIncreasePercent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRateOfReturn(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRateOfReturn, int fieldId) {
        // A LiveData change arrives with fieldId 0. Other field ids are ignored, so no flag is
        // set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSipAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSipAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvestmentPeriod(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInvestmentPeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInitialInvestment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInitialInvestment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYearlyIncreasePercent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelYearlyIncreasePercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a setter running mid-pass cannot mix old and
        // new values within this pass.
        java.lang.String wealthGained = this.wealthGained;
        java.lang.String investmentAmount = this.investmentAmount;
        java.lang.String expectedAmount = this.expectedAmount;
        com.telrezo.mymoney.sip_calculator.viewmodel.SipCalculatorViewModel viewModel = this.viewModel;
        java.lang.String viewModelRateOfReturnGetValue = null;
        java.lang.String viewModelSipAmountGetValue = null;
        java.lang.String viewModelInvestmentPeriodGetValue = null;
        java.lang.String viewModelInitialInvestmentGetValue = null;
        java.lang.String viewModelYearlyIncreasePercentGetValue = null;
        java.lang.String wealthGainedRsiWealthGained = null;
        java.lang.String investmentAmountRsiInvestment = null;
        java.lang.String expectedAmountRsiExpectedAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRateOfReturn = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSipAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInvestmentPeriod = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInitialInvestment = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelYearlyIncreasePercent = null;

        // Mask 0x220 matches a wealthGained change (0x20) or a full refresh (0x200).
        // CommonHelpers.concatStrings puts the rupee sign before the value.
        if ((dirtyFlags & 0x220L) != 0) {
                // read CommonHelpers.concatStrings("₹", wealthGained)
                wealthGainedRsiWealthGained = CommonHelpers.concatStrings("\u20b9", wealthGained);
        }
        if ((dirtyFlags & 0x240L) != 0) {
                // read CommonHelpers.concatStrings("₹", investmentAmount)
                investmentAmountRsiInvestment = CommonHelpers.concatStrings("\u20b9", investmentAmount);
        }
        if ((dirtyFlags & 0x280L) != 0) {
                // read CommonHelpers.concatStrings("₹", expectedAmount)
                expectedAmountRsiExpectedAmount = CommonHelpers.concatStrings("\u20b9", expectedAmount);
        }
        // Mask 0x301 = rateOfReturn changed (0x1), viewModel replaced (0x100) or full refresh
        // (0x200). With a null viewModel the LiveData stays null, so registration slot 0 observes
        // nothing and txtExpectedRate is given null text.
        if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rateOfReturn
                    viewModelRateOfReturn = viewModel.getRateOfReturn();
                }
                // The registration must follow every possible model change. Without it the
                // LiveData of a replaced model would keep driving this view, and the new one would
                // never be observed.
                updateLiveDataRegistration(0, viewModelRateOfReturn);

                if (viewModelRateOfReturn != null) {
                    // read viewModel.rateOfReturn.getValue()
                    viewModelRateOfReturnGetValue = viewModelRateOfReturn.getValue();
                }
        }
        // Same pattern for sipAmount on slot 1. For example, a sipAmount update sets flag 0x2, and
        // only this block and the txtMonthSipAmount refresh at mask 0x302 run.
        if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sipAmount
                    viewModelSipAmount = viewModel.getSipAmount();
                }
                updateLiveDataRegistration(1, viewModelSipAmount);

                if (viewModelSipAmount != null) {
                    // read viewModel.sipAmount.getValue()
                    viewModelSipAmountGetValue = viewModelSipAmount.getValue();
                }
        }
        // Same pattern for investmentPeriod on slot 2, mask 0x304.
        if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.investmentPeriod
                    viewModelInvestmentPeriod = viewModel.getInvestmentPeriod();
                }
                updateLiveDataRegistration(2, viewModelInvestmentPeriod);

                if (viewModelInvestmentPeriod != null) {
                    // read viewModel.investmentPeriod.getValue()
                    viewModelInvestmentPeriodGetValue = viewModelInvestmentPeriod.getValue();
                }
        }
        // Same pattern for initialInvestment on slot 3, mask 0x308.
        if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.initialInvestment
                    viewModelInitialInvestment = viewModel.getInitialInvestment();
                }
                updateLiveDataRegistration(3, viewModelInitialInvestment);

                if (viewModelInitialInvestment != null) {
                    // read viewModel.initialInvestment.getValue()
                    viewModelInitialInvestmentGetValue = viewModelInitialInvestment.getValue();
                }
        }
        // Same pattern for yearlyIncreasePercent on slot 4, mask 0x310.
        if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.yearlyIncreasePercent
                    viewModelYearlyIncreasePercent = viewModel.getYearlyIncreasePercent();
                }
                updateLiveDataRegistration(4, viewModelYearlyIncreasePercent);

                if (viewModelYearlyIncreasePercent != null) {
                    // read viewModel.yearlyIncreasePercent.getValue()
                    viewModelYearlyIncreasePercentGetValue = viewModelYearlyIncreasePercent.getValue();
                }
        }
        // Only a full invalidation (0x200) installs the click listener and the text watchers.
        // Ordinary value changes leave them as they are. Each text watcher calls its inverse
        // listener's onChange after the text changes.
        if ((dirtyFlags & 0x200L) != 0) {
            this.materialButton2.setOnClickListener(mCallback16);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtExpectedRate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtExpectedRateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtInitialInvestment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtInitialInvestmentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtInvestmentPeriod, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtInvestmentPeriodandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtMonthSipAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtMonthSipAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtYearlyIncrease, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtYearlyIncreaseandroidTextAttrChanged);
        }
        // Each refresh below is gated by the same mask that computed its value. A value is
        // therefore never written while still holding its null default from a skipped block.
        if ((dirtyFlags & 0x280L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExpectedAmount, expectedAmountRsiExpectedAmount);
        }
        // A null value from a missing model or LiveData reaches setText as null.
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExpectedRate, viewModelRateOfReturnGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInitialInvestment, viewModelInitialInvestmentGetValue);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInvestmentAmount, investmentAmountRsiInvestment);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInvestmentPeriod, viewModelInvestmentPeriodGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMonthSipAmount, viewModelSipAmountGetValue);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWealthGained, wealthGainedRsiWealthGained);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtYearlyIncrease, viewModelYearlyIncreasePercentGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.telrezo.mymoney.sip_calculator.viewmodel.SipCalculatorViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is not checked because mCallback16, with id 1, is the only callback. A click
        // while viewModel is null does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onCalculateClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rateOfReturn
        flag 1 (0x2L): viewModel.sipAmount
        flag 2 (0x4L): viewModel.investmentPeriod
        flag 3 (0x8L): viewModel.initialInvestment
        flag 4 (0x10L): viewModel.yearlyIncreasePercent
        flag 5 (0x20L): wealthGained
        flag 6 (0x40L): investmentAmount
        flag 7 (0x80L): expectedAmount
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
