/*
 * Concrete binding for the screener item. The constructor collects the layout's views into an
 * array with mapBindings, hands them to the base class and starts with a full rebind. setModel, or
 * setVariable with id 27, stores the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later swaps the flags to zero under the lock and, if either bit is set, copies
 * nav, aum, title, risk and returns from the model into five text views. No fields are observed,
 * so changes made inside an existing model appear only after setModel or invalidateAll is called
 * again.
 */
package com.telrezo.mymoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrezo.mymoney.R;
import com.telrezo.mymoney.fund_screener.model.ViewFundsModel;

public class ItemViewScreenerBindingImpl extends ItemViewScreenerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four label views are located by id and placed in array slots 6 to 9; slots 0 to 5
        // are filled from the layout itself.
        sViewsWithIds.put(R.id.txtLblNav, 6);
        sViewsWithIds.put(R.id.txtLblRisk, 7);
        sViewsWithIds.put(R.id.txtLblReturns, 8);
        sViewsWithIds.put(R.id.txtLblAum, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemViewScreenerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers slots 0 through 9: the root plus the nine text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemViewScreenerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed for changes.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the five bound text views have their tags reset to null once located; the
        // four label views are left as they are.
        this.mboundView0.setTag(null);
        this.txtAum.setTag(null);
        this.txtLblTitle.setTag(null);
        this.txtNav.setTag(null);
        this.txtReturns.setTag(null);
        this.txtRisk.setTag(null);
        setRootTag(root);
        // The full-rebind flag makes the first binding pass write the text views even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces rather than ORs, so a pending 0x1 is dropped. Nothing
                // is lost: 0x2 & 0x3 = 0x2 is non-zero, so the next pass still reads the current
                // model.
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
        // Only id 27 is accepted. Any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (27 == variableId) {
            setModel((ViewFundsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ViewFundsModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit, so e.g. 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's model property before the rebind is scheduled.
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
            // Reading and clearing the flags under the lock means a setModel racing with this pass
            // sets a fresh bit that triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNav = null;
        java.lang.String modelAum = null;
        java.lang.String modelTitle = null;
        java.lang.String modelRisk = null;
        java.lang.String modelReturns = null;
        com.telrezo.mymoney.fund_screener.model.ViewFundsModel model = mModel;

        // Both bits lead to the same work. With dirtyFlags 0x2, 0x2 & 0x3 = 0x2, so a full rebind
        // reads the model just as a model change does.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all five strings stay null.
                if (model != null) {
                    // read model.nav
                    modelNav = model.getNav();
                    // read model.aum
                    modelAum = model.getAum();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.risk
                    modelRisk = model.getRisk();
                    // read model.returns
                    modelReturns = model.getReturns();
                }
        }
        // The same mask guards the writes, so the views are only touched on passes where the
        // strings above were refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAum, modelAum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLblTitle, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNav, modelNav);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReturns, modelReturns);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRisk, modelRisk);
        }
    }
    // dirty flags: 0x1L model changed, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
