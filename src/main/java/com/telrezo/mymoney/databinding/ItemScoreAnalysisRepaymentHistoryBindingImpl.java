/*
 * Binds one repayment-history row: a RePayment record fills the title, account and status texts,
 * and a nullable Boolean picks the payment icon. setModel sets dirty bit 0x1, setIsLatePayment
 * sets 0x2, and invalidateAll replaces the mask with 0x4; each then requests a rebind.
 * executeBindings takes and clears the mask under the object lock and tests it against two masks,
 * 0x5 for the text group and 0x6 for the icon, so changing one variable redraws only the views
 * that depend on it. The two variables can be set in any order; a rebind before either is set
 * reads null values and shows ic_payment.
 */
package com.telrezo.mymoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrezo.mymoney.R;

import unnamed.CommonHelpers;

public class ItemScoreAnalysisRepaymentHistoryBindingImpl extends ItemScoreAnalysisRepaymentHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only divider is found by id, into slot 5; the other views in the six-slot array are
        // located through their binding tags.
        sViewsWithIds.put(R.id.divider, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemScoreAnalysisRepaymentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 txtTitle, 2 txtAccountNumber, 3 txtStatus, 4 imgPayment, 5 divider,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemScoreAnalysisRepaymentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the binding tags of every bound view once mapBindings has found them.
        this.imgPayment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAccountNumber.setTag(null);
        this.txtStatus.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Because 0x4 lies in both 0x5 and 0x6, the first pass writes the texts and the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; assigning rather than ORing is enough because it
                // passes both group masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 27 and 16 match the ids the two setters report; a value of the wrong type makes the
        // cast throw ClassCastException, while unknown ids return false.
        boolean variableSet = true;
        if (27 == variableId) {
            setModel((com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.RePayment) variable);
        }
        else if (16 == variableId) {
            setIsLatePayment((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.RePayment Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps an icon or invalidate bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setIsLatePayment(@Nullable Boolean IsLatePayment) {
        this.mIsLatePayment = IsLatePayment;
        synchronized(this) {
            // Marks only the icon group: 0x2 & 0x5 = 0, so the next pass leaves the text views
            // alone.
            mDirtyFlags |= 0x2L;
        }
        // Listeners hear about id 16 at once; the icon changes only on the later rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared in one locked step, so a setter racing with the view writes sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCompanynameBorrowingtypeBorrowingAccNo = null;
        java.lang.String modelCompanyname = null;
        java.lang.String modelBorrowingtype = null;
        android.graphics.drawable.Drawable isLatePaymentImgPaymentAndroidDrawableIcPaymentDelayImgPaymentAndroidDrawableIcPayment = null;
        com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.RePayment model = mModel;
        java.lang.Boolean isLatePayment = mIsLatePayment;
        java.lang.String modelBorrowingAccNo = null;
        java.lang.String modelBorrowingLatePay = null;
        boolean javaLangBooleanIsLatePaymentImgPaymentAndroidDrawableIcPaymentDelayImgPaymentAndroidDrawableIcPayment = false;

        // Text group, entered for model (0x1) or invalidate all (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves all four strings null.
                if (model != null) {
                    // read model.companyname
                    modelCompanyname = model.getCompanyname();
                    // read model.borrowingtype
                    modelBorrowingtype = model.getBorrowingtype();
                    // read model.borrowingAccNo
                    modelBorrowingAccNo = model.getBorrowingAccNo();
                    // read model.borrowingLatePay
                    modelBorrowingLatePay = model.getBorrowingLatePay();
                }
                // read CommonHelpers.concatStrings(model.borrowingtype, model.borrowingAccNo)
                modelCompanynameBorrowingtypeBorrowingAccNo = CommonHelpers.concatStrings(modelBorrowingtype, modelBorrowingAccNo);
        }
        // Icon group, entered for isLatePayment (0x2) or invalidate all (0x4); for example,
        // setIsLatePayment(true) alone gives 0x2, 0x2 & 0x6 = 2, so the icon is recomputed while
        // the texts are skipped. safeUnbox turns a null Boolean into false, so null picks
        // ic_payment.
        if ((dirtyFlags & 0x6L) != 0) {
                // read ViewDataBinding.safeUnbox(isLatePayment)
                javaLangBooleanIsLatePaymentImgPaymentAndroidDrawableIcPaymentDelayImgPaymentAndroidDrawableIcPayment = ViewDataBinding.safeUnbox(isLatePayment);
            if((dirtyFlags & 0x6L) != 0) {
                // The branch bits 0x10 (true) and 0x8 (false) are set only on the local snapshot
                // and never reach mDirtyFlags.
                if(javaLangBooleanIsLatePaymentImgPaymentAndroidDrawableIcPaymentDelayImgPaymentAndroidDrawableIcPayment) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ViewDataBinding.safeUnbox(isLatePayment) ? @drawable/ic_payment_delay : @drawable/ic_payment
                isLatePaymentImgPaymentAndroidDrawableIcPaymentDelayImgPaymentAndroidDrawableIcPayment = (javaLangBooleanIsLatePaymentImgPaymentAndroidDrawableIcPaymentDelayImgPaymentAndroidDrawableIcPayment) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgPayment.getContext(), R.drawable.ic_payment_delay)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgPayment.getContext(), R.drawable.ic_payment));
        }
        // The drawable was loaded through AppCompatResources with the image view's own context, so
        // it resolves against that view's theme.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgPayment, isLatePaymentImgPaymentAndroidDrawableIcPaymentDelayImgPaymentAndroidDrawableIcPayment);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The account line joins only borrowingtype and borrowingAccNo; companyname feeds the
            // title and borrowingLatePay the status text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAccountNumber, modelCompanynameBorrowingtypeBorrowingAccNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, modelBorrowingLatePay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, modelCompanyname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): isLatePayment
        flag 2 (0x4L): null
        flag 3 (0x8L): isLatePayment ? @drawable/ic_payment_delay : @drawable/ic_payment (false branch)
        flag 4 (0x10L): isLatePayment ? @drawable/ic_payment_delay : @drawable/ic_payment (true branch)
    flag mapping end*/
}
