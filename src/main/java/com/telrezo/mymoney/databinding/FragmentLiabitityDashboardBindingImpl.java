/*
 * Binds a scrollable liability screen: seven text views show string fields of a credit-report
 * model, and a RadioGroup is kept in two-way sync with the view model's onActiveInactive LiveData,
 * which holds the checked button id. Setters and the LiveData observer each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. The bits are 0x1 for a LiveData value
 * change, 0x2 for model set, 0x4 for view model set and 0x8 for a full refresh. The radio group's
 * inverse listener is the one path that writes from the UI back into the view model.
 */
package com.telrezo.mymoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.telrezo.mymoney.R;
import com.telrezo.mymoney.liabilities.viewmodel.LiabilitiesViewModel;

public class FragmentLiabitityDashboardBindingImpl extends FragmentLiabitityDashboardBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 to 23 of the bindings array; these views are handed to the
     * superclass but get no bound expression. Slots 0 to 8 are the root and the bound views, which
     * mapBindings finds through their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rbOne, 9);
        sViewsWithIds.put(R.id.rbTwo, 10);
        sViewsWithIds.put(R.id.linRecyclerview, 11);
        sViewsWithIds.put(R.id.rvDashboard, 12);
        sViewsWithIds.put(R.id.txtNote, 13);
        sViewsWithIds.put(R.id.constraintLayout2, 14);
        sViewsWithIds.put(R.id.guideline2, 15);
        sViewsWithIds.put(R.id.txtLblPersonalDetails, 16);
        sViewsWithIds.put(R.id.txtLblName, 17);
        sViewsWithIds.put(R.id.txtLblDob, 18);
        sViewsWithIds.put(R.id.txtIdentificationType, 19);
        sViewsWithIds.put(R.id.txtLblNumber, 20);
        sViewsWithIds.put(R.id.txtLblGeder, 21);
        sViewsWithIds.put(R.id.txtLblGender, 22);
        sViewsWithIds.put(R.id.txtLblExpirationDate, 23);
    }

    // Writes the checked radio button id back into viewModel.onActiveInactive
    private InverseBindingListener tabActiveandroidCheckedButtonAttrChanged = new InverseBindingListener() {
        // Runs when the checked button changes. If either the view model or its onActiveInactive
        // LiveData is null, the selection is dropped rather than stored. mViewModel is read on
        // every call, so a view model set later is written to without reinstalling the listener.
        @Override
        public void onChange() {
            int checkedRadioButtonId = tabActive.getCheckedRadioButtonId();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LiabilitiesViewModel viewModel = mViewModel;
            // viewModel.onActiveInactive
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelOnActiveInactive = null;
            // viewModel.onActiveInactive != null
            boolean viewModelOnActiveInactiveJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelOnActiveInactive = viewModel.getOnActiveInactive();
                viewModelOnActiveInactiveJavaLangObjectNull = (viewModelOnActiveInactive) != (null);
                if (viewModelOnActiveInactiveJavaLangObjectNull) {
                    // setValue notifies observers, including this binding's registration at local
                    // field 0; that sets bit 0x1 and rebinds the group with the same id.
                    viewModelOnActiveInactive.setValue(checkedRadioButtonId);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports work until the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentLiabitityDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 24 views into an array indexed by slot, then hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentLiabitityDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved: slot 0, the onActiveInactive LiveData registered in
        // executeBindings. Each cast index must match the slot in sViewsWithIds or in the layout
        // tags, otherwise the cast throws or the wrong view is stored.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.RadioGroup) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clears the tags that were used to locate the bound views, once the views have been
        // captured into fields.
        this.scrollView.setTag(null);
        this.tabActive.setTag(null);
        this.txtDob.setTag(null);
        this.txtExpirationDate.setTag(null);
        this.txtGeder.setTag(null);
        this.txtIssueDate.setTag(null);
        this.txtName.setTag(null);
        this.txtNumber.setTag(null);
        this.txtType.setTag(null);
        // Attaches this binding to the root view so a later lookup on that view returns it.
        setRootTag(root);
        // Schedules the first full pass, which sets the texts, checks the button and installs the
        // inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by 0x8, and
                // every branch of executeBindings tests that bit, so no pending update is lost.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so the dirty bits alone decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 27 and 32 are the same ids this class passes to notifyPropertyChanged for the
            // model and the view model. Any other id returns false, telling the caller the
            // variable was not accepted. A value of the wrong type throws ClassCastException at
            // the cast.
            if (27 == variableId) {
                setModel((com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.CibilCreditScore) variable);
            }
            else if (32 == variableId) {
                setViewModel((com.telrezo.mymoney.liabilities.viewmodel.LiabilitiesViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.CibilCreditScore Model) {
        // The field is written before the bit is set, so a pass that sees 0x2 reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that the model changed. requestRebind schedules executeBindings
        // instead of running it now.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telrezo.mymoney.liabilities.viewmodel.LiabilitiesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only registered observable; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnActiveInactive((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnActiveInactive(androidx.lifecycle.MutableLiveData<Integer> ViewModelOnActiveInactive, int fieldId) {
        // Field id 0 means the LiveData value itself changed, and returning true makes the caller
        // request a rebind. For example, a new value in onActiveInactive sets only bit 0x1, so the
        // next pass runs only the radio group branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared inside the lock, so changes that arrive during
            // binding set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.CibilCreditScore model = mModel;
        java.lang.String modelFirstName = null;
        java.lang.String modelExpirationDate = null;
        java.lang.String modelIDNumber = null;
        java.lang.String modelGender = null;
        java.lang.String modelIdentificationType = null;
        java.lang.String modelIssueDate = null;
        java.lang.String modelDOB = null;
        com.telrezo.mymoney.liabilities.viewmodel.LiabilitiesViewModel viewModel = mViewModel;

        // 0xa is model set (0x2) or full refresh (0x8). For example, setModel after the first bind
        // gives 0x2: 0x2 & 0xa is nonzero, so the texts update, while 0x2 & 0xd is zero, so the
        // radio group is left alone. A null model leaves all seven strings null, and they are
        // still written to the views below.
        if ((dirtyFlags & 0xaL) != 0) {



                if (model != null) {
                    // read model.firstName
                    modelFirstName = model.getFirstName();
                    // read model.expirationDate
                    modelExpirationDate = model.getExpirationDate();
                    // read model.IDNumber
                    modelIDNumber = model.getIDNumber();
                    // read model.gender
                    modelGender = model.getGender();
                    // read model.identificationType
                    modelIdentificationType = model.getIdentificationType();
                    // read model.issueDate
                    modelIssueDate = model.getIssueDate();
                    // read model.DOB
                    modelDOB = model.getDOB();
                }
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelOnActiveInactive = null;
        int viewModelOnActiveInactiveViewModelOnActiveInactiveGetValueToInt = 0;
        java.lang.Integer viewModelOnActiveInactiveViewModelOnActiveInactiveJavaLangObjectNull = null;

        // 0xd is LiveData change (0x1), new view model (0x4) or full refresh (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.onActiveInactive
                    viewModelOnActiveInactive = viewModel.getOnActiveInactive();
                }
                // Re-points slot 0 at the current LiveData; passing null when there is no view
                // model drops the observation of the previous one.
                updateLiveDataRegistration(0, viewModelOnActiveInactive);


                if (viewModelOnActiveInactive != null) {
                    // read viewModel.onActiveInactive.getValue()
                    viewModelOnActiveInactiveViewModelOnActiveInactiveJavaLangObjectNull = viewModelOnActiveInactive.getValue();
                }

                // read viewModel.onActiveInactive.getValue().toInt()
                viewModelOnActiveInactiveViewModelOnActiveInactiveGetValueToInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOnActiveInactiveViewModelOnActiveInactiveJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.tabActive, viewModelOnActiveInactiveViewModelOnActiveInactiveGetValueToInt);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The inverse listener is installed only on a full refresh; setModel or setViewModel
            // alone do not reinstall it.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.tabActive, (android.widget.RadioGroup.OnCheckedChangeListener)null, tabActiveandroidCheckedButtonAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDob, modelDOB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtExpirationDate, modelExpirationDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGeder, modelGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIssueDate, modelIssueDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, modelFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNumber, modelIDNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtType, modelIdentificationType);
        }
    }
}
