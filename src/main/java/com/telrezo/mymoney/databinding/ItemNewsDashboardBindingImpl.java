/*
 * Keeps the news card's title in step with NewsArticle through a two-bit dirty mask, where 0x1 is
 * set by setModel and 0x2 by invalidateAll. setModel stores the article, sets its bit and requests
 * a rebind. executeBindings then takes and clears the mask and writes the article's title into
 * txtTitleNews. The image and date views are found and exposed, but nothing in this class writes
 * to them.
 */
package com.telrezo.mymoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrezo.mymoney.R;

public class ItemNewsDashboardBindingImpl extends ItemNewsDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image and date views are found by ID at indices 2 and 3; the card at 0 and the title
        // at 1 are views that the layout attaches expressions to.
        sViewsWithIds.put(R.id.imgNews, 2);
        sViewsWithIds.put(R.id.txtDateNews, 3);
    }

    public ItemNewsDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNewsDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root card comes from index 0 and the title from index 1, and the super call lists
        // them in the order card, image, date, title.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Only the views that carry binding markers have their tags cleared; the image and date
        // views are found by ID and keep theirs.
        this.cvNews.setTag(null);
        this.txtTitleNews.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so a full refresh rewrites the title even if the
                // model never changed.
                mDirtyFlags = 0x2L;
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
        // Only one variable ID is known; any other ID returns false, and a value that is not a
        // NewsArticle fails at the cast.
        if (27 == variableId) {
            setModel((com.telrezo.mymoney.dashboard.model.response.NewsArticle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telrezo.mymoney.dashboard.model.response.NewsArticle Model) {
        // The field is written before the bit is set, so the scheduled pass reads the new article.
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
            // The mask is taken and zeroed under the lock, so a setModel call made during this
            // pass triggers another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrezo.mymoney.dashboard.model.response.NewsArticle model = mModel;
        java.lang.String modelTitle = null;

        // For example, after setModel dirtyFlags is 0x1, and after construction it is 0x2; both
        // give a nonzero result with 0x3, so the title is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null article leaves modelTitle null, and that null is then passed to the title
                // view.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitleNews, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
