/*
 * Implements the upload-statement binding. It locates its views, tracks which inputs changed in a
 * bit mask, and on each rebind points four clickable views at methods of the current
 * UploadStatementViewModel. setViewModel and invalidateAll set bits in mDirtyFlags under the
 * object's lock and request a rebind; executeBindings later takes and clears those bits, then
 * builds or reuses one listener per click target and installs it. Each nested listener class holds
 * a view model reference and forwards onClick to one of its methods. executeBindings caches one
 * instance of each, so a rebind re-points it instead of allocating a new one.
 */
package com.telrezo.mymoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrezo.mymoney.R;

public class FragmentUploadStatementBindingImpl extends FragmentUploadStatementBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 to 20 of the bindings array. Slots 0 to 5 are found by their
        // binding tags instead: the root, the app bar, the two cards, the button and the continue
        // text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.guidelineStart, 7);
        sViewsWithIds.put(R.id.guidelineEnd, 8);
        sViewsWithIds.put(R.id.txtLblInvestment, 9);
        sViewsWithIds.put(R.id.txtLblUploadDocument, 10);
        sViewsWithIds.put(R.id.guidelineStockMutual, 11);
        sViewsWithIds.put(R.id.txtLblStockMutual, 12);
        sViewsWithIds.put(R.id.txtLblCAS, 13);
        sViewsWithIds.put(R.id.txtLblEmailInbox, 14);
        sViewsWithIds.put(R.id.guidelineMutual, 15);
        sViewsWithIds.put(R.id.txtLblMutual, 16);
        sViewsWithIds.put(R.id.txtLblGenerateStatement, 17);
        sViewsWithIds.put(R.id.txtLblUploadStatement, 18);
        sViewsWithIds.put(R.id.txtLblEmailStatement, 19);
        sViewsWithIds.put(R.id.imgToolbarBackgroundbottom, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The root CoordinatorLayout and the AppBarLayout have no field in the base class. The only
     * use this class makes of them is clearing their tags in the constructor.
     */
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    // variables
    private com.telrezo.mymoney.databinding.FragmentUploadStatementBindingImpl.OnClickListenerImpl mViewModelOnUploadButtonClickAndroidViewViewOnClickListener;
    /**
     * Cached listener instances, one per click target, like the upload-button one above. Each is
     * created on the first rebind with a non-null view model and re-pointed through setValue on
     * later rebinds.
     */
    private com.telrezo.mymoney.databinding.FragmentUploadStatementBindingImpl.OnClickListenerImpl1 mViewModelOnContinueToDashboardClickAndroidViewViewOnClickListener;
    private com.telrezo.mymoney.databinding.FragmentUploadStatementBindingImpl.OnClickListenerImpl2 mViewModelOnCardStockMutualFundClickAndroidViewViewOnClickListener;
    private com.telrezo.mymoney.databinding.FragmentUploadStatementBindingImpl.OnClickListenerImpl3 mViewModelOnCardMutualFundClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills an array of 21 slots, indexes 0 to 20, before the private
     * constructor sorts them into fields.
     */
    public FragmentUploadStatementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its declared type and passes it by position to the base constructor. Slot
     * 3 becomes cvMutualFunds and slot 2 becomes cvStockMutualFunds, so the order follows the base
     * constructor's parameter list, not slot numbers. The leading 0 is the count of observable
     * fields this binding watches.
     */
    private FragmentUploadStatementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.view.View) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            );
        // Clears the binding tag that mapBindings used to find each of these views.
        this.cvMutualFunds.setTag(null);
        this.cvStockMutualFunds.setTag(null);
        this.materialButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtContinueToDashboard.setTag(null);
        // Stores this binding on the root, so a later bind or DataBindingUtil lookup on the same
        // view can find it.
        setRootTag(root);
        // Requests the first rebind. Listeners are set at once, to null while no view model has
        // been given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 on its own passes the 0x3 test in
                // executeBindings, so every listener is recomputed from whatever mViewModel holds,
                // which also covers the work a dropped 0x1 bit would have asked for.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view model id belongs to this layout. Any other id returns false so the caller
        // can tell the value was not applied.
        boolean variableSet = true;
        // 32 is the generated id of the viewModel variable
        if (32 == variableId) {
            setViewModel((com.telrezo.mymoney.upload_statement.viewmodel.UploadStatementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrezo.mymoney.upload_statement.viewmodel.UploadStatementViewModel ViewModel) {
        // The field is written before the flag, so a rebind that sees bit 0x1 reads the new value.
        // Passing null is allowed and later clears all four click handlers.
        this.mViewModel = ViewModel;
        // executeBindings takes and clears the flags under the same lock, so a bit set while a
        // rebind is running survives into the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers registered on this binding learn that property 32 changed.
        notifyPropertyChanged(32);
        // Schedules executeBindings rather than running it at once, so several setter calls made
        // before it runs share one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so any work requested from here on sets
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrezo.mymoney.upload_statement.viewmodel.UploadStatementViewModel viewModel = mViewModel;
        android.view.View.OnClickListener androidViewViewOnClickListener;
        android.view.View.OnClickListener androidViewViewOnClickListener1 = null;
        android.view.View.OnClickListener androidViewViewOnClickListener2 = null;
        android.view.View.OnClickListener androidViewViewOnClickListener3 = null;
        android.view.View.OnClickListener androidViewViewOnClickListener4;

        // 0x3 covers both the view model bit and the invalidateAll bit. For example, after
        // setViewModel the flags are 0x1 and 0x1 & 0x3 = 0x1, so the listeners are rebuilt; with
        // neither bit set the views keep their current listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each expression reuses its cached listener or creates it once, then setValue
                // points it at viewModel and returns it. With a null view model, all four results
                // stay or become null.
                if (viewModel != null) {
                    // read com.telrezo.mymoney.upload_statement.viewmodel.UploadStatementViewModel.onUploadButtonClick(android.view.View)
                    androidViewViewOnClickListener = (((mViewModelOnUploadButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelOnUploadButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnUploadButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read com.telrezo.mymoney.upload_statement.viewmodel.UploadStatementViewModel.onContinueToDashboardClick(android.view.View)
                    androidViewViewOnClickListener1 = (((mViewModelOnContinueToDashboardClickAndroidViewViewOnClickListener == null) ? (mViewModelOnContinueToDashboardClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnContinueToDashboardClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read com.telrezo.mymoney.upload_statement.viewmodel.UploadStatementViewModel.onCardStockMutualFundClick(android.view.View)
                    androidViewViewOnClickListener2 = (((mViewModelOnCardStockMutualFundClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCardStockMutualFundClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnCardStockMutualFundClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read com.telrezo.mymoney.upload_statement.viewmodel.UploadStatementViewModel.onCardMutualFundClick(android.view.View)
                    androidViewViewOnClickListener3 = (((mViewModelOnCardMutualFundClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCardMutualFundClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnCardMutualFundClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
                else {

                    androidViewViewOnClickListener = null;
                }
            // Hands the mutual-fund card's listener to the variable the setter block uses. It is
            // non-null only when viewModel is non-null.
            androidViewViewOnClickListener4 = androidViewViewOnClickListener3;
        }
        else {
            androidViewViewOnClickListener = null;
            androidViewViewOnClickListener4 = null;
        }
        // Uses the same mask as above, so the values computed there are exactly the ones written
        // to the views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cvMutualFunds.setOnClickListener(androidViewViewOnClickListener4);
            this.cvStockMutualFunds.setOnClickListener(androidViewViewOnClickListener2);
            this.materialButton.setOnClickListener(androidViewViewOnClickListener);
            this.txtContinueToDashboard.setOnClickListener(androidViewViewOnClickListener1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that the upload button forwards clicks to.
         */
        private com.telrezo.mymoney.upload_statement.viewmodel.UploadStatementViewModel value;
        /**
         * Returns null for a null value, so the result can go straight to setOnClickListener and
         * remove the handler. The object itself still keeps the null it was given.
         */
        public OnClickListenerImpl setValue(com.telrezo.mymoney.upload_statement.viewmodel.UploadStatementViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged.
            this.value.onUploadButtonClick(arg0);
        }
    }
    /**
     * Forwards clicks on the continue-to-dashboard text to onContinueToDashboardClick, with the
     * same setValue contract as OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.telrezo.mymoney.upload_statement.viewmodel.UploadStatementViewModel value;
        public OnClickListenerImpl1 setValue(com.telrezo.mymoney.upload_statement.viewmodel.UploadStatementViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onContinueToDashboardClick(arg0);
        }
    }
    /**
     * Forwards clicks on the stock mutual-fund card to onCardStockMutualFundClick, returning null
     * from setValue when given null.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.telrezo.mymoney.upload_statement.viewmodel.UploadStatementViewModel value;
        public OnClickListenerImpl2 setValue(com.telrezo.mymoney.upload_statement.viewmodel.UploadStatementViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCardStockMutualFundClick(arg0);
        }
    }
    /**
     * Forwards clicks on the mutual-fund card to onCardMutualFundClick, with the same
     * null-returning setValue as the other listeners.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.telrezo.mymoney.upload_statement.viewmodel.UploadStatementViewModel value;
        public OnClickListenerImpl3 setValue(com.telrezo.mymoney.upload_statement.viewmodel.UploadStatementViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCardMutualFundClick(arg0);
        }
    }
}
