/*
 * Implements the more-details binding by tracking pending work in a bit mask. Setters and
 * invalidateAll set bits, requestRebind schedules a pass, and executeBindings reads and clears the
 * mask under the object lock before touching views. Only two things are pushed to views: a
 * greeting on txtName built from the first name, and a click listener on the button that forwards
 * to the view model's onBtnContinueClick. Changing the view model never updates visible content;
 * the view model is read only when the button is clicked.
 */
package com.telrezo.mymoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrezo.mymoney.R;

import unnamed.CommonHelpers;

/**
 * Serves as the callback target: the OnClickListener built in the constructor calls back into
 * _internalCallbackOnClick.
 */
public class FragmentMoreDetailsBindingImpl extends FragmentMoreDetailsBinding implements com.telrezo.mymoney.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view to its slot in the bindings array; slots 0 to 3 are not listed
        // here and are found through the layout's binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.guidelineStart, 5);
        sViewsWithIds.put(R.id.guidelineEnd, 6);
        sViewsWithIds.put(R.id.txtLblKnowMore, 7);
        sViewsWithIds.put(R.id.rvMoreDetails, 8);
        sViewsWithIds.put(R.id.imgPowerBy, 9);
        sViewsWithIds.put(R.id.imgToolbarBackgroundbottom, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public FragmentMoreDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eleven slots match indices 0 through 10 used below; mapBindings fills the array from
        // the inflated root before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Index 2 becomes txtName, which is why its tag is cleared along with slots 0, 1 and 3, while
     * slots 4 to 10 come from the id table.
     */
    private FragmentMoreDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Tags are cleared once the views are held in fields, so later tag lookups on these views
        // return null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.txtName.setTag(null);
        // Marks the root so this binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback26 = new com.telrezo.mymoney.generated.callback.OnClickListener(this, 1);
        // Queues the first pass with only flag 0x4 set, which both attaches the click listener and
        // sets the greeting.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value; 0x4 also falls
                // inside the 0x5 text mask, so the greeting is recomputed too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only ids 6 and 32 are recognised; any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (6 == variableId) {
            setFirstName((String) variable);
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
    public void setFirstName(@Nullable String FirstName) {
        // The field is written before the flag, so executeBindings, which reads mFirstName after
        // clearing the mask, sees the new value.
        this.mFirstName = FirstName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 6, the same id that setVariable routes here.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telrezo.mymoney.cibil.viewModel.CIBILViewModel ViewModel) {
        // Setting 0x2 schedules a pass but changes no view, because 0x2 is outside both masks in
        // executeBindings; the click handler reads mViewModel directly at click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change events never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask together, so a setter racing this pass either lands in
        // this snapshot or sets bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firstName = mFirstName;
        java.lang.String greetingText = null;

        // Example: after setFirstName alone dirtyFlags is 0x1, and 0x1 & 0x5 is nonzero, so the
        // text updates; after setViewModel alone, 0x2 & 0x5 is 0, so both text steps are skipped.
        long dirtyFlagsOrZero = dirtyFlags & 0x5L;
        if (dirtyFlagsOrZero  != 0) {

            // Built from the field read above, so the latest setFirstName value is used whatever
            // order the setters ran in.
            greetingText = CommonHelpers.concatStrings("Hello, ", firstName);
        }
        // The listener is attached only on a full invalidation, since mCallback26 never changes
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback26);
        }
        if (dirtyFlagsOrZero  != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, greetingText);
        }
    }
    /**
     * Runs when the button is clicked through mCallback26; neither sourceId nor the clicked view
     * is consulted.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.telrezo.mymoney.cibil.viewModel.CIBILViewModel viewModel = mViewModel;


        // A click before setViewModel, or after the view model is set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBtnContinueClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
