/*
 * Completes the news-detail binding by mapping the layout's views into a seven-slot array and
 * keeping the title and date text in step with the Article model. setModel sets bit 0x1 and
 * requests a rebind. executeBindings then takes the flags under the lock and rewrites both text
 * views when bit 0x1 or the full-refresh bit 0x4 is set. The view model is only stored and never
 * changes a view.
 */
package com.telrezo.mymoney.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrezo.mymoney.R;

public class FragmentNewsDetailBindingImpl extends FragmentNewsDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 hold the views reached by id; slot 0 is the root, and slots 1 and 2 are the
        // title and date views that show model text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layToolbar, 3);
        sViewsWithIds.put(R.id.startGuideline, 4);
        sViewsWithIds.put(R.id.endGuideline, 5);
        sViewsWithIds.put(R.id.webViewDescription, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentNewsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each index from 0 to 6 used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.webkit.WebView) bindings[6]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtDateNews.setTag(null);
        this.txtTitleNews.setTag(null);
        setRootTag(root);
        // Setting bit 0x4 makes the first pass write both text views; with no model set yet, both
        // receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (27 == variableId) {
            setModel((com.telrezo.mymoney.news.model.response.Article) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.telrezo.mymoney.news.viewmodel.NewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.telrezo.mymoney.news.model.response.Article Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding under id 27 and then schedules a pass that picks up
        // bit 0x1.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telrezo.mymoney.news.viewmodel.NewsViewModel ViewModel) {
        // The view model is only stored: no dirty bit is set and no rebind is requested, and no
        // expression in executeBindings reads it.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrezo.mymoney.news.model.response.Article model = this.model;
        java.lang.String modelPublishedDate = null;
        java.lang.String modelTitle = null;

        // 0x5 combines the model bit with the full-refresh bit. Example: setModel(article) leaves
        // 0x1, the test passes, and the title and date are read; a null model leaves both strings
        // null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.publishedDate
                    modelPublishedDate = model.getPublishedDate();
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        // This is the same mask as above, so the text views are written only in a pass where the
        // strings were just read.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDateNews, modelPublishedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitleNews, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
