/*
 * Binds the calendar item layout, exposing its month name text view as a final field with no
 * bindable variables. The static inflate and bind helpers pass this layout's resource id to
 * ViewDataBinding. They use DataBindingUtil's default component unless one is supplied, and the
 * concrete subclass provides the looked-up view.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;

public abstract class ItemCalendarBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView tvMonthName;

    /**
     * Stores the month name view that the subclass has already found and cast.
     */
    public ItemCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MaterialTextView tvMonthName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMonthName = tvMonthName;
    }

    /**
     * root may be null. With attachToRoot false the view comes back unattached.
     */
    @NonNull
    public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view already inflated from this layout.
     */
    public static ItemCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The non-deprecated helpers delegate here with the default component.
        return ViewDataBinding.<ItemCalendarBinding>inflateInternal(inflater, R.layout.item_calendar, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCalendarBinding>inflateInternal(inflater, R.layout.item_calendar, null, false, component);
    }

    @Deprecated
    public static ItemCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCalendarBinding)bind(component, view, R.layout.item_calendar);
    }
}
