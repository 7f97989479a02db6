/*
 * Keeps the more-details views in step with three variables through a dirty bitmask: each setter
 * stores its value, sets one bit and requests a rebind, and executeBindings later takes and clears
 * the mask and updates only the views whose inputs changed. Bit 0x1 tracks the model, 0x2 the
 * option-four flag, 0x4 the option-five flag, and 0x8 a full refresh set by invalidateAll. A model
 * change copies the question text and each option's text and answer ID onto the views, with the
 * IDs kept as view tags. The Boolean flags switch options four and five between VISIBLE and GONE,
 * and every read or write of the mask is synchronized on the instance.
 */
package com.telrezo.mymoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrezo.mymoney.R;

public class ItemMoreDetailsBindingImpl extends ItemMoreDetailsBinding {

    /**
     * This is null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the radio group is found by ID, at index 7; the other slots of the bindings array hold
     * views that the layout attaches expressions to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rgMoreDetails, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view and fills an array of eight views, indexed as sIncludes and
     * sViewsWithIds describe.
     */
    public ItemMoreDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 is the root ConstraintLayout and 1 is the question. Indices 2 to 6 are options one
     * to five, which is why the super call, in its order five, four, one, three, two, reads 6, 5,
     * 2, 4, 3. Index 7 is the group.
     */
    private ItemMoreDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[2]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags removes the markers used to find the views, which leaves each
        // button's tag free for the answer ID written in executeBindings.
        this.mboundView0.setTag(null);
        this.rbOptionFive.setTag(null);
        this.rbOptionFour.setTag(null);
        this.rbOptionOne.setTag(null);
        this.rbOptionThree.setTag(null);
        this.rbOptionTwo.setTag(null);
        this.txtQuestion.setTag(null);
        // Linking the binding to its root lets bind and lookups from the view find this instance
        // again.
        setRootTag(root);
        // The first full bind is scheduled here, so the views show the current variables even
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside each of the masks 0x9, 0xa and 0xc, so one full refresh runs
                // every update branch in executeBindings.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (27 == variableId) {
            setModel((com.telrezo.mymoney.cibil.model.MoreDetailsModel) variable);
        }
        else if (19 == variableId) {
            setIsOptionFourVisible((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setIsOptionFiveVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telrezo.mymoney.cibil.model.MoreDetailsModel Model) {
        // The field is written before its bit is set, so the pass that the bit triggers reads the
        // new value.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row are folded into one pass.
        super.requestRebind();
    }
    @Override
    public void setIsOptionFourVisible(@Nullable Boolean IsOptionFourVisible) {
        this.mIsOptionFourVisible = IsOptionFourVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIsOptionFiveVisible(@Nullable Boolean IsOptionFiveVisible) {
        this.mIsOptionFiveVisible = IsOptionFiveVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and zeroed under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrezo.mymoney.cibil.model.MoreDetailsModel model = mModel;
        java.lang.Boolean isOptionFourVisible = mIsOptionFourVisible;
        java.lang.Boolean isOptionFiveVisible = mIsOptionFiveVisible;
        java.lang.String modelAnswerChoiceTextOptionTwo = null;
        java.lang.String modelAnswerChoiceTextOptionThree = null;
        int optionFourVISIBLEOptionFourGONE = 0;
        int optionFiveVISIBLEOptionFiveGONE = 0;
        java.lang.String modelFullQuestionText = null;
        java.lang.String modelAnswerChoiceIDOptionFive = null;
        java.lang.String modelAnswerChoiceIDOptionOne = null;
        java.lang.String modelAnswerChoiceTextOptionOne = null;
        java.lang.String modelAnswerChoiceIDOptionFour = null;
        java.lang.String modelAnswerChoiceIDOptionTwo = null;
        java.lang.String modelAnswerChoiceTextOptionFour = null;
        java.lang.String modelAnswerChoiceTextOptionFive = null;
        java.lang.String modelAnswerChoiceIDOptionThree = null;

        // 0x9 is the model bit or the full-refresh bit. For example, after only setModel,
        // dirtyFlags is 0x1: 0x1 & 0x9 is nonzero, so the texts update, while 0x1 & 0xa and 0x1 &
        // 0xc are zero, so visibility is left alone.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model every string stays null, and the texts and tags below are then
                // set from those nulls.
                if (model != null) {
                    // read model.answerChoiceTextOptionTwo
                    modelAnswerChoiceTextOptionTwo = model.getAnswerChoiceTextOptionTwo();
                    // read model.answerChoiceTextOptionThree
                    modelAnswerChoiceTextOptionThree = model.getAnswerChoiceTextOptionThree();
                    // read model.fullQuestionText
                    modelFullQuestionText = model.getFullQuestionText();
                    // read model.answerChoiceIDOptionFive
                    modelAnswerChoiceIDOptionFive = model.getAnswerChoiceIDOptionFive();
                    // read model.answerChoiceIDOptionOne
                    modelAnswerChoiceIDOptionOne = model.getAnswerChoiceIDOptionOne();
                    // read model.answerChoiceTextOptionOne
                    modelAnswerChoiceTextOptionOne = model.getAnswerChoiceTextOptionOne();
                    // read model.answerChoiceIDOptionFour
                    modelAnswerChoiceIDOptionFour = model.getAnswerChoiceIDOptionFour();
                    // read model.answerChoiceIDOptionTwo
                    modelAnswerChoiceIDOptionTwo = model.getAnswerChoiceIDOptionTwo();
                    // read model.answerChoiceTextOptionFour
                    modelAnswerChoiceTextOptionFour = model.getAnswerChoiceTextOptionFour();
                    // read model.answerChoiceTextOptionFive
                    modelAnswerChoiceTextOptionFive = model.getAnswerChoiceTextOptionFive();
                    // read model.answerChoiceIDOptionThree
                    modelAnswerChoiceIDOptionThree = model.getAnswerChoiceIDOptionThree();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns null into false, so null or FALSE gives GONE and only TRUE gives
            // VISIBLE.
            optionFourVISIBLEOptionFourGONE = androidx.databinding.ViewDataBinding.safeUnbox(isOptionFourVisible) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            optionFiveVISIBLEOptionFiveGONE = androidx.databinding.ViewDataBinding.safeUnbox(isOptionFiveVisible) ? View.VISIBLE : View.GONE;
        }


        if ((dirtyFlags & 0xaL) != 0) {

            this.rbOptionFour.setVisibility(optionFourVISIBLEOptionFourGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.rbOptionFive.setVisibility(optionFiveVISIBLEOptionFiveGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Each button carries its answer ID as its tag, next to the answer text it shows.
            this.rbOptionFive.setTag(modelAnswerChoiceIDOptionFive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbOptionFive, modelAnswerChoiceTextOptionFive);
            this.rbOptionFour.setTag(modelAnswerChoiceIDOptionFour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbOptionFour, modelAnswerChoiceTextOptionFour);
            this.rbOptionOne.setTag(modelAnswerChoiceIDOptionOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbOptionOne, modelAnswerChoiceTextOptionOne);
            this.rbOptionThree.setTag(modelAnswerChoiceIDOptionThree);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbOptionThree, modelAnswerChoiceTextOptionThree);
            this.rbOptionTwo.setTag(modelAnswerChoiceIDOptionTwo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbOptionTwo, modelAnswerChoiceTextOptionTwo);
            // The question text changes under the same model mask as the options, so the question
            // and its answers always update in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQuestion, modelFullQuestionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): isOptionFourVisible
        flag 2 (0x4L): isOptionFiveVisible
        flag 3 (0x8L): null
    flag mapping end*/
}
