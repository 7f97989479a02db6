/*
 * Gives typed access to the views of the fragment_virtual_card_change_pin layout, such as the two
 * new-PIN input fields, their TextInputLayouts and the continue button, and holds one bindable
 * VirtualCardViewModel. The static inflate and bind factories pass that layout id to
 * ViewDataBinding, and the object they return is a concrete subclass that implements setViewModel.
 * Callers inflate or bind, then set the view model. The getter returns only what was last stored.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel;

/**
 * The view fields are final and set once in the constructor.
 */
public abstract class FragmentVirtualCardChangePinBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnContinueChangePin;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final View layToolbar;
    @NonNull
    public final TextInputEditText mEditTextReEnterNewPin;
    @NonNull
    public final TextInputEditText mEditTextSetNewPin;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final TextInputLayout tilReEnterNewPin;
    @NonNull
    public final TextInputLayout tilSetNewPin;
    @NonNull
    public final MaterialTextView tvLblChangePin;
    /**
     * Null until setViewModel is called. The subclass reads it when the continue button is
     * clicked.
     */
    @Bindable
    protected VirtualCardViewModel mViewModel;

    /**
     * Views are stored exactly as passed. The subclass casts its bindings array slots in this
     * parameter order, so the two lists must stay lined up.
     */
    public FragmentVirtualCardChangePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnContinueChangePin, Guideline endGuideline, View layToolbar,
            TextInputEditText mEditTextReEnterNewPin, TextInputEditText mEditTextSetNewPin,
            Guideline startGuideline, TextInputLayout tilReEnterNewPin, TextInputLayout tilSetNewPin,
            MaterialTextView tvLblChangePin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinueChangePin = btnContinueChangePin;
        this.endGuideline = endGuideline;
        this.layToolbar = layToolbar;
        this.mEditTextReEnterNewPin = mEditTextReEnterNewPin;
        this.mEditTextSetNewPin = mEditTextSetNewPin;
        this.startGuideline = startGuideline;
        this.tilReEnterNewPin = tilReEnterNewPin;
        this.tilSetNewPin = tilSetNewPin;
        this.tvLblChangePin = tvLblChangePin;
    }

    /**
     * Null is allowed. With no view model, a click on the continue button does nothing.
     */
    public abstract void setViewModel(@Nullable VirtualCardViewModel viewModel);

    @Nullable
    public VirtualCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component. With attachToRoot true, the inflated layout becomes a child of
     * root.
     */
    @NonNull
    public static FragmentVirtualCardChangePinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static FragmentVirtualCardChangePinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Always inflates with a null root and without attaching.
     */
    @Deprecated
    @NonNull
    public static FragmentVirtualCardChangePinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentVirtualCardChangePinBinding>inflateInternal(inflater, R.layout.fragment_virtual_card_change_pin, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentVirtualCardChangePinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVirtualCardChangePinBinding>inflateInternal(inflater, R.layout.fragment_virtual_card_change_pin, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from fragment_virtual_card_change_pin, using the default
     * component.
     */
    public static FragmentVirtualCardChangePinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVirtualCardChangePinBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because bind returns the base ViewDataBinding type.
        return (FragmentVirtualCardChangePinBinding)bind(component, view, R.layout.fragment_virtual_card_change_pin);
    }
}
