/*
 * Gives typed access to the views of the fragment_virtual_card layout and holds two bindable
 * values, a nullable card-lock flag and a VirtualCardViewModel. The static inflate and bind
 * factories pass that layout id to ViewDataBinding's inflateInternal or bind, and this type is
 * abstract, so the object they return is a concrete subclass that implements the two setters. The
 * usual order is to inflate, or bind a view that is already inflated, then call the setters. The
 * getters only return what the last setter call stored.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.virtualcard.viewmodel.VirtualCardViewModel;

/**
 * Every view field is final and filled once by the constructor, so the references stay the same
 * for the life of the binding.
 */
public abstract class FragmentVirtualCardBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cvVirtualCard;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final AppCompatImageView imgAppLogo;
    @NonNull
    public final AppCompatImageView imgBankLogo;
    @NonNull
    public final SeekBar seekBarVirtualCard;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final TabLayout tabVirtualCard;
    @NonNull
    public final View toolbar;
    @NonNull
    public final MaterialTextView tvAvailableLimit;
    @NonNull
    public final MaterialTextView tvBlockCard;
    @NonNull
    public final MaterialTextView tvCardHolderName;
    @NonNull
    public final MaterialTextView tvCardLimit;
    @NonNull
    public final MaterialTextView tvIncreaseCardLimit;
    @NonNull
    public final MaterialTextView tvLblAvailableLimit;
    @NonNull
    public final MaterialTextView tvLblCardLimit;
    @NonNull
    public final MaterialTextView tvxCardNo;
    @NonNull
    public final MaterialCardView virtualCard;
    @NonNull
    public final ViewPager2 vpVirtualCard;
    /**
     * Only setIsCardLock in the subclass writes this together with a dirty bit and a rebind
     * request. A direct assignment to this public field changes getIsCardLock but does not update
     * the view.
     */
    @Bindable
    public Boolean mIsCardLock;

    /**
     * Stays null until setViewModel is called. The subclass reads it when a click happens, so a
     * null value makes that click do nothing.
     */
    @Bindable
    protected VirtualCardViewModel mViewModel;

    /**
     * Each view argument is stored unchanged. The subclass takes these views from its bindings
     * array, casts them and passes them in this parameter order, so the cast order there has to
     * follow this list.
     */
    public FragmentVirtualCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView cvVirtualCard, Guideline endGuideline, AppCompatImageView imgAppLogo,
            AppCompatImageView imgBankLogo, SeekBar seekBarVirtualCard, Guideline startGuideline,
            TabLayout tabVirtualCard, View toolbar, MaterialTextView tvAvailableLimit,
            MaterialTextView tvBlockCard, MaterialTextView tvCardHolderName, MaterialTextView tvCardLimit,
            MaterialTextView tvIncreaseCardLimit, MaterialTextView tvLblAvailableLimit,
            MaterialTextView tvLblCardLimit, MaterialTextView tvxCardNo, MaterialCardView virtualCard,
            ViewPager2 vpVirtualCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvVirtualCard = cvVirtualCard;
        this.endGuideline = endGuideline;
        this.imgAppLogo = imgAppLogo;
        this.imgBankLogo = imgBankLogo;
        this.seekBarVirtualCard = seekBarVirtualCard;
        this.startGuideline = startGuideline;
        this.tabVirtualCard = tabVirtualCard;
        this.toolbar = toolbar;
        this.tvAvailableLimit = tvAvailableLimit;
        this.tvBlockCard = tvBlockCard;
        this.tvCardHolderName = tvCardHolderName;
        this.tvCardLimit = tvCardLimit;
        this.tvIncreaseCardLimit = tvIncreaseCardLimit;
        this.tvLblAvailableLimit = tvLblAvailableLimit;
        this.tvLblCardLimit = tvLblCardLimit;
        this.tvxCardNo = tvxCardNo;
        this.virtualCard = virtualCard;
        this.vpVirtualCard = vpVirtualCard;
    }

    /**
     * Null is allowed. The implementation unboxes null as false, which hides the block-card text.
     */
    public abstract void setIsCardLock(@Nullable Boolean isCardLock);

    @Nullable
    public Boolean getIsCardLock() {
        return mIsCardLock;
    }

    public abstract void setViewModel(@Nullable VirtualCardViewModel viewModel);

    @Nullable
    public VirtualCardViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the inflated layout is added
     * to root as a child.
     */
    @NonNull
    public static FragmentVirtualCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching. The caller has to add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static FragmentVirtualCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Always passes a null root and false for attachToRoot, so the component argument is the only
     * thing that differs from the one-argument overload.
     */
    @Deprecated
    @NonNull
    public static FragmentVirtualCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentVirtualCardBinding>inflateInternal(inflater, R.layout.fragment_virtual_card, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentVirtualCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVirtualCardBinding>inflateInternal(inflater, R.layout.fragment_virtual_card, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from fragment_virtual_card instead of inflating a new one,
     * using the default component.
     */
    public static FragmentVirtualCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVirtualCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because bind hands back the base ViewDataBinding type.
        return (FragmentVirtualCardBinding)bind(component, view, R.layout.fragment_virtual_card);
    }
}
