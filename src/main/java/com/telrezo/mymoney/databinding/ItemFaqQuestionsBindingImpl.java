/*
 * Shows one FAQ entry: the question text, the answer parsed as HTML, and an icon. The answer is
 * visible, and the collapse icon shown, only while the item reports expanded. setModel sets bit
 * 0x1 and invalidateAll, run by the constructor, sets 0x2; on either bit, executeBindings reads
 * question, expanded and answer once and writes all four view properties. The item's fields aren't
 * observed, so flipping expanded on the same FaqItem needs setModel or invalidateAll before the
 * row changes.
 */
package com.telrezo.mymoney.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.faq.model.FaqItem;

public class ItemFaqQuestionsBindingImpl extends ItemFaqQuestionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views are mapped; all three views are found by their layout tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemFaqQuestionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the question, 2 the icon and 3 the answer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFaqQuestionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            );
        this.faqAns.setTag(null);
        this.faqQun.setTag(null);
        this.imgEpandCollapse.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with only the full-refresh bit, which mask 0x3 includes.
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
        // Any id other than the one setModel reports returns false and leaves the model unchanged.
        if (27 == variableId) {
            setModel((FaqItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable FaqItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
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
            // Snapshots and clears the flags under the lock, so a setModel made during this pass
            // sets the flags again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FaqItem model = mModel;
        int androidxDatabindingViewDataBindingSafeUnboxModelExpandedInt0 = 0;
        java.lang.String modelQuestion = null;
        boolean modelExpanded = false;
        java.lang.CharSequence androidxDatabindingViewDataBindingSafeUnboxModelAnswerModelAnswer = null;
        java.lang.String modelAnswer = null;
        android.graphics.drawable.Drawable modelExpandedImgEpandCollapseContextImgEpandCollapseContextR0drawableIcFaqCollapseImgEpandCollapseContextR0drawableIcFaqExpand = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves expanded false, which gives GONE for the answer and the expand
            // icon. Question and answer stay null.
            if (model != null) {
                // read model.question
                modelQuestion = model.getQuestion();
                // read model.expanded
                modelExpanded = model.isExpanded();
                // read model.answer
                modelAnswer = model.getAnswer();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelExpanded) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.expanded ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxModelExpandedInt0 = ((modelExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read model.expanded ? @drawable/ic_faq_collapse : @drawable/ic_faq_expand
            modelExpandedImgEpandCollapseContextImgEpandCollapseContextR0drawableIcFaqCollapseImgEpandCollapseContextR0drawableIcFaqExpand = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgEpandCollapse.getContext(), ((modelExpanded) ? (R.drawable.ic_faq_collapse) : (R.drawable.ic_faq_expand)));
                // read Html.fromHtml(model.answer)
                androidxDatabindingViewDataBindingSafeUnboxModelAnswerModelAnswer = Html.fromHtml(modelAnswer);
        }

        // Example: expanded true gives the answer VISIBLE and ic_faq_collapse; false gives GONE
        // and ic_faq_expand. The drawable is loaded through AppCompatResources with the icon's own
        // context.
        if ((dirtyFlags & 0x3L) != 0) {

            // The answer text has been through Html.fromHtml, so markup in it is shown as styled
            // text rather than raw tags.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faqAns, androidxDatabindingViewDataBindingSafeUnboxModelAnswerModelAnswer);
            this.faqAns.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelExpandedInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faqQun, modelQuestion);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgEpandCollapse, modelExpandedImgEpandCollapseContextImgEpandCollapseContextR0drawableIcFaqCollapseImgEpandCollapseContextR0drawableIcFaqExpand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
