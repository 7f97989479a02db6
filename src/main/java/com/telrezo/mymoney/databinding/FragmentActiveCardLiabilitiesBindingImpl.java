/*
 * Implements the liabilities fragment binding by finding 36 views in the inflated tree and driving
 * one value, isViewVisible, onto the visibility of an unnamed inner LinearLayout. The constructor
 * fills a slot array through mapBindings, passes the typed views to the abstract parent and marks
 * a full rebind. setIsViewVisible records the value and sets a dirty bit under the object's lock;
 * executeBindings then takes the bits and maps the value to VISIBLE or GONE. Nothing else is
 * observed, so the field-change hook never reports a change.
 */
package com.telrezo.mymoney.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;

public class FragmentActiveCardLiabilitiesBindingImpl extends FragmentActiveCardLiabilitiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Slots 2 to 35 hold the views that have ids. Slot 0 is the root CoordinatorLayout and
        // slot 1 is the LinearLayout whose visibility is bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layToolbar, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtAccountNumber, 4);
        sViewsWithIds.put(R.id.txtPer, 5);
        sViewsWithIds.put(R.id.txtUsedTitle, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.txtOutstandingAmount, 8);
        sViewsWithIds.put(R.id.txtOutstandingAmountValue, 9);
        sViewsWithIds.put(R.id.txtTitleHighestCredit, 10);
        sViewsWithIds.put(R.id.txtTitleHighestCreditValue, 11);
        sViewsWithIds.put(R.id.txtRateofInterest, 12);
        sViewsWithIds.put(R.id.txtRateofInterestvalue, 13);
        sViewsWithIds.put(R.id.cl_reward_points, 14);
        sViewsWithIds.put(R.id.cv_expiry_date, 15);
        sViewsWithIds.put(R.id.txtExpireDate, 16);
        sViewsWithIds.put(R.id.txtExpireDateValue, 17);
        sViewsWithIds.put(R.id.dividerExpiredate, 18);
        sViewsWithIds.put(R.id.guidelineLeft, 19);
        sViewsWithIds.put(R.id.txtTitleCreditCardUtilization, 20);
        sViewsWithIds.put(R.id.donutProgress, 21);
        sViewsWithIds.put(R.id.txtExpireDateCreditUtilization, 22);
        sViewsWithIds.put(R.id.txtExpireDateCreditUtilizationValue, 23);
        sViewsWithIds.put(R.id.txtOverDue, 24);
        sViewsWithIds.put(R.id.txtOverDueValue, 25);
        sViewsWithIds.put(R.id.txtgoodgoing, 26);
        sViewsWithIds.put(R.id.txtgoodgoingvalue, 27);
        sViewsWithIds.put(R.id.tv_only, 28);
        sViewsWithIds.put(R.id.tv_donut_percent, 29);
        sViewsWithIds.put(R.id.tv_used, 30);
        sViewsWithIds.put(R.id.constraintCalender, 31);
        sViewsWithIds.put(R.id.txtCalendar, 32);
        sViewsWithIds.put(R.id.rvYears, 33);
        sViewsWithIds.put(R.id.linNote, 34);
        sViewsWithIds.put(R.id.rvScoreAnalysisForMonth, 35);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentActiveCardLiabilitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the size of the slot array: the root, the inner LinearLayout and the 34 views with
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentActiveCardLiabilitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which fits onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[31]
            , (ConstraintLayout) bindings[15]
            , (View) bindings[7]
            , (View) bindings[18]
            , (DonutProgress) bindings[21]
            , (Guideline) bindings[19]
            , (View) bindings[2]
            , (LinearLayout) bindings[34]
            , (RecyclerView) bindings[35]
            , (RecyclerView) bindings[33]
            , (TextView) bindings[29]
            , (TextView) bindings[28]
            , (TextView) bindings[30]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[32]
            , (MaterialTextView) bindings[16]
            , (MaterialTextView) bindings[22]
            , (MaterialTextView) bindings[23]
            , (MaterialTextView) bindings[17]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[24]
            , (MaterialTextView) bindings[25]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[12]
            , (MaterialTextView) bindings[13]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[20]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[26]
            , (MaterialTextView) bindings[27]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves the full-rebind bit set so that the first executeBindings applies visibility even
        // if no value has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the single full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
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
        // 22 is the variable id for isViewVisible. Any other id is rejected with false and changes
        // nothing.
        if (22 == variableId) {
            setIsViewVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsViewVisible(@Nullable Boolean IsViewVisible) {
        this.mIsViewVisible = IsViewVisible;
        synchronized(this) {
            // Bit 0x1 records that isViewVisible changed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id 22 that setVariable accepts.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no callback ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a flag set during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isViewVisible = mIsViewVisible;
        int isViewVisibleViewGONEViewVISIBLE = 0;

        // The mask 0x3 is the value bit (0x1) or the full-rebind bit (0x2). A binding that is
        // built and never given a value has flags 0x2, and null unboxes to false, so the
        // LinearLayout starts GONE until setIsViewVisible(true) is followed by a binding pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(isViewVisible); null counts as false
                boolean safeUnboxIsViewVisible = safeUnbox(isViewVisible);
            if ((dirtyFlags & 0x3L) != 0) {
                if (safeUnboxIsViewVisible) {
                        // The branch bits 0x4 and 0x8 are set only on the local copy, and nothing
                        // afterwards reads them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read isViewVisible ? VISIBLE : GONE
                isViewVisibleViewGONEViewVISIBLE = ((safeUnboxIsViewVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the inner LinearLayout changes visibility. Its visibility is not touched when
            // neither bit in the mask is set.
            this.mboundView1.setVisibility(isViewVisibleViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isViewVisible
        flag 1 (0x2L): null
        flag 2 (0x4L): isViewVisible ? VISIBLE : GONE, false branch
        flag 3 (0x8L): isViewVisible ? VISIBLE : GONE, true branch
    flag mapping end*/
}
