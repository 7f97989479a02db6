/*
 * Keeps five switches on the card settings screen in two-way sync with five Boolean LiveData
 * fields of the view model, and routes taps on three views to view model methods. Changes from
 * either side set bits in mDirtyFlags: LiveData notifications arrive through onFieldChange, a new
 * view model through setViewModel, and a full refresh through invalidateAll. executeBindings then
 * takes and clears those bits, re-reads and re-observes only the affected LiveData, and pushes the
 * values into the switches. In the other direction, each switch's InverseBindingListener writes
 * isChecked into its LiveData, and _internalCallbackOnClick dispatches the three clicks by source
 * id.
 */
package com.telrezo.mymoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrezo.mymoney.R;

/**
 * Implementing Listener lets the OnClickListener instances built in the constructor call back into
 * _internalCallbackOnClick.
 */
public class FragmentVirtualCardSettingsBindingImpl extends FragmentVirtualCardSettingsBinding implements com.telrezo.mymoney.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that need no binding work to their slot in the array that mapBindings
     * fills; slots 0 to 8 are absent here, and those are exactly the views whose tags the
     * constructor clears and to which expressions or listeners are bound.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvLblTransactionSettings, 9);
        sViewsWithIds.put(R.id.dOne, 10);
        sViewsWithIds.put(R.id.tvLblAtmWithdrawals, 11);
        sViewsWithIds.put(R.id.tvLblCommerce, 12);
        sViewsWithIds.put(R.id.tvLblMerchantOutlets, 13);
        sViewsWithIds.put(R.id.tvLblOtherSettings, 14);
        sViewsWithIds.put(R.id.dTwo, 15);
        sViewsWithIds.put(R.id.tvChangePin, 16);
        sViewsWithIds.put(R.id.tvLblChangePin, 17);
        sViewsWithIds.put(R.id.tvLblReplaceCard, 18);
        sViewsWithIds.put(R.id.tvLblReplaceCardIns, 19);
        sViewsWithIds.put(R.id.tvLockCard, 20);
        sViewsWithIds.put(R.id.tvLblLockCardIns, 21);
        sViewsWithIds.put(R.id.tvLblBlockCard, 22);
        sViewsWithIds.put(R.id.tvLblBlockCardIns, 23);
    }
    /**
     * The ScrollView in slot 0 is the layout root; it gets no public field, and only its tag is
     * cleared.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse binding: push each switch's checked state back into the view model
    private androidx.databinding.InverseBindingListener switchAtmWithdrawalsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The new state is read before anything else; if the view model or its LiveData is
            // null, the change is dropped and nothing in the model records it.
            boolean callbackArg_0 = switchAtmWithdrawals.isChecked();
            // viewModel
            com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel viewModel = mViewModel;
            // viewModel.getOnAtmWithdrawalsChecked()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOnAtmWithdrawalsChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getOnAtmWithdrawalsChecked() != null
            boolean viewModelOnAtmWithdrawalsCheckedJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelOnAtmWithdrawalsChecked = viewModel.getOnAtmWithdrawalsChecked();

                viewModelOnAtmWithdrawalsCheckedJavaLangObjectNull = (viewModelOnAtmWithdrawalsChecked) != (null);
                if (viewModelOnAtmWithdrawalsCheckedJavaLangObjectNull) {
                    // setValue runs on the thread that toggled the switch, the main thread; the
                    // LiveData then reports through onFieldChange slot 4, which sets 0x10, and
                    // executeBindings writes the same value back to switchAtmWithdrawals.
                    viewModelOnAtmWithdrawalsChecked.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener switchBlockCardandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern as the ATM listener, writing into getOnBlockCardChecked, which is
            // observed in slot 1 with flag 0x2.
            boolean callbackArg_0 = switchBlockCard.isChecked();
            // viewModel.getOnBlockCardChecked()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOnBlockCardChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel viewModel = mViewModel;
            // viewModel.getOnBlockCardChecked() != null
            boolean viewModelOnBlockCardCheckedJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelOnBlockCardChecked = viewModel.getOnBlockCardChecked();

                viewModelOnBlockCardCheckedJavaLangObjectNull = (viewModelOnBlockCardChecked) != (null);
                if (viewModelOnBlockCardCheckedJavaLangObjectNull) {
                    viewModelOnBlockCardChecked.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener switchCommerceandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern, writing into getOnECommercePaymentChecked, which is observed in slot 2
            // with flag 0x4.
            boolean callbackArg_0 = switchCommerce.isChecked();
            // viewModel
            com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel viewModel = mViewModel;
            // viewModel.getOnECommercePaymentChecked() != null
            boolean viewModelOnECommercePaymentCheckedJavaLangObjectNull = false;
            // viewModel.getOnECommercePaymentChecked()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOnECommercePaymentChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelOnECommercePaymentChecked = viewModel.getOnECommercePaymentChecked();

                viewModelOnECommercePaymentCheckedJavaLangObjectNull = (viewModelOnECommercePaymentChecked) != (null);
                if (viewModelOnECommercePaymentCheckedJavaLangObjectNull) {
                    viewModelOnECommercePaymentChecked.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener switchLockCardandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern, writing into getOnLockChecked, which is observed in slot 0 with flag
            // 0x1.
            boolean callbackArg_0 = switchLockCard.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel viewModel = mViewModel;
            // viewModel.getOnLockChecked() != null
            boolean viewModelOnLockCheckedJavaLangObjectNull = false;
            // viewModel.getOnLockChecked()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOnLockChecked = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelOnLockChecked = viewModel.getOnLockChecked();

                viewModelOnLockCheckedJavaLangObjectNull = (viewModelOnLockChecked) != (null);
                if (viewModelOnLockCheckedJavaLangObjectNull) {
                    viewModelOnLockChecked.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener switchMerchantOutletsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern, writing into getOnMerchantOutletsChecked, which is observed in slot 3
            // with flag 0x8.
            boolean callbackArg_0 = switchMerchantOutlets.isChecked();
            // viewModel.getOnMerchantOutletsChecked() != null
            boolean viewModelOnMerchantOutletsCheckedJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getOnMerchantOutletsChecked()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOnMerchantOutletsChecked = null;
            // viewModel
            com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelOnMerchantOutletsChecked = viewModel.getOnMerchantOutletsChecked();

                viewModelOnMerchantOutletsCheckedJavaLangObjectNull = (viewModelOnMerchantOutletsChecked) != (null);
                if (viewModelOnMerchantOutletsCheckedJavaLangObjectNull) {
                    viewModelOnMerchantOutletsChecked.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /* dirty flags:
        0x1L: viewModel.onLockChecked
        0x2L: viewModel.onBlockCardChecked
        0x4L: viewModel.onECommercePaymentChecked
        0x8L: viewModel.onMerchantOutletsChecked
        0x10L: viewModel.onAtmWithdrawalsChecked
        0x20L: viewModel
        0x40L: static bindings (listeners)
    */
    private long mDirtyFlags = -1L;
    /**
     * Built in the constructor with source ids 3, 2 and 1; executeBindings attaches 41 to
     * tvLblSetLimit, 42 to clChangePin and 43 to clReplaceCard.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings walks the inflated tree and fills a 24-slot array, indices 0 to 23, using
     * sViewsWithIds for the id-only views.
     */
    public FragmentVirtualCardSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentVirtualCardSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observer slots, matching registration ids 0 to 4 in
        // executeBindings and the cases in onFieldChange; the casts that follow place array slots
        // in the parent's parameter order, so slot 1 becomes tvLblSetLimit and slot 9 becomes
        // tvLblTransactionSettings.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[15]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            );
        // The nine views in slots 0 to 8 have their tags cleared once found; the id-only views
        // keep theirs.
        this.clChangePin.setTag(null);
        this.clReplaceCard.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.switchAtmWithdrawals.setTag(null);
        this.switchBlockCard.setTag(null);
        this.switchCommerce.setTag(null);
        this.switchLockCard.setTag(null);
        this.switchMerchantOutlets.setTag(null);
        this.tvLblSetLimit.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // The ids 1 to 3 chosen here are the cases in _internalCallbackOnClick, so changing one
        // means changing that switch as well.
        mCallback43 = new com.telrezo.mymoney.generated.callback.OnClickListener(this, 3);
        mCallback42 = new com.telrezo.mymoney.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.telrezo.mymoney.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field and callback is assigned, so the first executeBindings
        // finds them ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, yet every LiveData mask in executeBindings (0x61, 0x62, 0x64,
                // 0x68, 0x70) includes it, so a full invalidation re-reads all five values and
                // reattaches all listeners.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1, all bits set, so this reports pending work before the
            // first pass; any bit left by a change not yet bound also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false, which tells the caller this binding has no such variable.
        if (32 == variableId) {
            setViewModel((com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel ViewModel) {
        // The model is assigned before the flag is set so the rebind reads the new one; 0x20 is in
        // all five LiveData masks, so each LiveData is fetched again from the new model and
        // registered again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of the binding's own viewModel property, then schedules the rebind.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 to 4; an unknown slot
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnLockChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOnBlockCardChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOnECommercePaymentChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelOnMerchantOutletsChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelOnAtmWithdrawalsChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0; in that case the lock bit 0x1 is set and true is
     * returned so the base class schedules executeBindings, while any other fieldId leaves the
     * flags untouched.
     */
    private boolean onChangeViewModelOnLockChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOnLockChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the lock handler, setting 0x2 for onBlockCardChecked.
     */
    private boolean onChangeViewModelOnBlockCardChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOnBlockCardChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the lock handler, setting 0x4 for onECommercePaymentChecked.
     */
    private boolean onChangeViewModelOnECommercePaymentChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOnECommercePaymentChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the lock handler, setting 0x8 for onMerchantOutletsChecked.
     */
    private boolean onChangeViewModelOnMerchantOutletsChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOnMerchantOutletsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the lock handler, setting 0x10 for onAtmWithdrawalsChecked.
     */
    private boolean onChangeViewModelOnAtmWithdrawalsChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOnAtmWithdrawalsChecked, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so a change that arrives while binding sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These default to false, so a null model or a null LiveData leaves the matching switch
        // shown off when its mask fires.
        boolean viewModelOnLockCheckedGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOnLockChecked = null;
        boolean viewModelOnBlockCardCheckedGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOnBlockCardChecked = null;
        com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel viewModel = mViewModel;
        boolean viewModelOnECommercePaymentChecked1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOnECommercePaymentChecked = null;
        boolean viewModelOnAtmWithdrawalsCheckedGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOnMerchantOutletsChecked = null;
        boolean viewModelOnMerchantOutletsCheckedGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOnAtmWithdrawalsChecked = null;

        // 0x7f covers all seven flags; the block is skipped only when nothing but unknown bits are
        // set.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is onLockChecked 0x1, viewModel 0x20 and full refresh 0x40; for example, a lock
            // change alone gives dirtyFlags 0x1, which passes 0x61 but fails 0x62, 0x64, 0x68 and
            // 0x70, so only switchLockCard is read and set.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onLockChecked
                        viewModelOnLockChecked = viewModel.getOnLockChecked();
                    }
                    // Called even when the LiveData is null, so the slot stops observing an old
                    // model's LiveData; with a new LiveData it observes that one instead.
                    updateLiveDataRegistration(0, viewModelOnLockChecked);

                    if (viewModelOnLockChecked != null) {
                        // read viewModel.onLockChecked.getValue()
                        viewModelOnLockCheckedGet = safeUnbox(viewModelOnLockChecked.getValue());
                    }
            }
            // 0x62 adds onBlockCardChecked 0x2 to the viewModel and refresh bits; it works like
            // the lock block, in slot 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onBlockCardChecked
                        viewModelOnBlockCardChecked = viewModel.getOnBlockCardChecked();
                    }
                    updateLiveDataRegistration(1, viewModelOnBlockCardChecked);

                    if (viewModelOnBlockCardChecked != null) {
                        // read viewModel.onBlockCardChecked.getValue()
                        viewModelOnBlockCardCheckedGet = safeUnbox(viewModelOnBlockCardChecked.getValue());
                    }
            }
            // 0x64, slot 2, for the e-commerce switch.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onECommercePaymentChecked
                        viewModelOnECommercePaymentChecked = viewModel.getOnECommercePaymentChecked();
                    }
                    updateLiveDataRegistration(2, viewModelOnECommercePaymentChecked);

                    if (viewModelOnECommercePaymentChecked != null) {
                        // read viewModel.onECommercePaymentChecked.getValue()
                        viewModelOnECommercePaymentChecked1 = safeUnbox(viewModelOnECommercePaymentChecked.getValue());
                    }
            }
            // 0x68, slot 3, for the merchant outlets switch.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onMerchantOutletsChecked
                        viewModelOnMerchantOutletsChecked = viewModel.getOnMerchantOutletsChecked();
                    }
                    updateLiveDataRegistration(3, viewModelOnMerchantOutletsChecked);

                    if (viewModelOnMerchantOutletsChecked != null) {
                        // read viewModel.onMerchantOutletsChecked.getValue()
                        viewModelOnMerchantOutletsCheckedGet = safeUnbox(viewModelOnMerchantOutletsChecked.getValue());
                    }
            }
            // 0x70, slot 4, for the ATM switch.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onAtmWithdrawalsChecked
                        viewModelOnAtmWithdrawalsChecked = viewModel.getOnAtmWithdrawalsChecked();
                    }
                    updateLiveDataRegistration(4, viewModelOnAtmWithdrawalsChecked);

                    if (viewModelOnAtmWithdrawalsChecked != null) {
                        // read viewModel.onAtmWithdrawalsChecked.getValue()
                        viewModelOnAtmWithdrawalsCheckedGet = safeUnbox(viewModelOnAtmWithdrawalsChecked.getValue());
                    }
            }
        }
        // Listeners never change, so they are attached only on a full refresh, never on a LiveData
        // or view model change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.clChangePin.setOnClickListener(mCallback42);
            this.clReplaceCard.setOnClickListener(mCallback43);
            // Passing null as the plain OnCheckedChangeListener leaves the inverse listener as the
            // only hook on a checked change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAtmWithdrawals, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchAtmWithdrawalsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchBlockCard, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchBlockCardandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchCommerce, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchCommerceandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchLockCard, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchLockCardandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchMerchantOutlets, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchMerchantOutletsandroidCheckedAttrChanged);
            this.tvLblSetLimit.setOnClickListener(mCallback41);
        }
        // Each switch is set under the same mask that read its value above, so a value is never
        // written without first being read in this pass.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAtmWithdrawals, viewModelOnAtmWithdrawalsCheckedGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBlockCard, viewModelOnBlockCardCheckedGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCommerce, viewModelOnECommercePaymentChecked1);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchLockCard, viewModelOnLockCheckedGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchMerchantOutlets, viewModelOnMerchantOutletsCheckedGet);
        }
    }
    /**
     * sourceId is the id each OnClickListener got in the constructor: 1 for the set-limit label, 2
     * for the change-PIN row, 3 for the replace-card row; a tap while no view model is set does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSetLimitClick();
                }
                break;
            }
            case 2: {
                // viewModel
                com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onChangePinClick();
                }
                break;
            }
            case 3: {
                // viewModel
                com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onReplaceCardClick();
                }
                break;
            }
        }
    }
}
