package com.telrezo.mymoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrezo.mymoney.R;
import com.telrezo.mymoney.dashboard.viewmodel.DashboardViewModel;
import com.telrezo.mymoney.generated.callback.OnClickListener;

/**
 * Binds the loan dashboard. cibilScore fills the CIBIL score text; isCibilScoreVisible and
 * isExperianScoreVisible show each score with its dial, or else its "check score" link; the
 * links, cards, toolbar icons, fund links and "view all news" call the DashboardViewModel's click
 * handlers. The other variables are only stored.
 */
public class FragmentLoanDashboardNewBindingImpl extends FragmentLoanDashboardNewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 and 69 to 72 are the bound views, found by tag; 14 to 68 are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.imgToolbar, 15);
        sViewsWithIds.put(R.id.txtTitle, 16);
        sViewsWithIds.put(R.id.imgToolbarBackgroundTop, 17);
        sViewsWithIds.put(R.id.imgToolbarBackgroundbottom, 18);
        sViewsWithIds.put(R.id.guidelineStartTwo, 19);
        sViewsWithIds.put(R.id.guidelineCenterTwo, 20);
        sViewsWithIds.put(R.id.guidelineEndTwo, 21);
        sViewsWithIds.put(R.id.viewCibilBack, 22);
        sViewsWithIds.put(R.id.ivCibilScoreLogo, 23);
        sViewsWithIds.put(R.id.txtLblCibilScore, 24);
        sViewsWithIds.put(R.id.viewExperianBack, 25);
        sViewsWithIds.put(R.id.ivExperianScoreLogo, 26);
        sViewsWithIds.put(R.id.txtLblExperianScore, 27);
        sViewsWithIds.put(R.id.viewBack, 28);
        sViewsWithIds.put(R.id.cvInstaLoan, 29);
        sViewsWithIds.put(R.id.clInstaLoan, 30);
        sViewsWithIds.put(R.id.txtLblInstaLoan, 31);
        sViewsWithIds.put(R.id.txtBodyOne, 32);
        sViewsWithIds.put(R.id.txtBodyTwo, 33);
        sViewsWithIds.put(R.id.txtBodyThree, 34);
        sViewsWithIds.put(R.id.txtAmountLabel, 35);
        sViewsWithIds.put(R.id.txtAmountValue, 36);
        sViewsWithIds.put(R.id.ivAvailableSoon, 37);
        sViewsWithIds.put(R.id.txtAvailableSoon, 38);
        sViewsWithIds.put(R.id.cvCreditCard, 39);
        sViewsWithIds.put(R.id.txtCreditTitle, 40);
        sViewsWithIds.put(R.id.txtCreditAmountLabel, 41);
        sViewsWithIds.put(R.id.txtCreditAmountValue, 42);
        sViewsWithIds.put(R.id.divider1, 43);
        sViewsWithIds.put(R.id.clFinancialAnalysis, 44);
        sViewsWithIds.put(R.id.txtLblFinancialAnalysis, 45);
        sViewsWithIds.put(R.id.cvExpense, 46);
        sViewsWithIds.put(R.id.ivExpenseIcon, 47);
        sViewsWithIds.put(R.id.txtExpenseLabel, 48);
        sViewsWithIds.put(R.id.txtExpenseAmount, 49);
        sViewsWithIds.put(R.id.txtExpenseDesc, 50);
        sViewsWithIds.put(R.id.cvInvestment, 51);
        sViewsWithIds.put(R.id.ivInvestmentIcon, 52);
        sViewsWithIds.put(R.id.txtInvestmentLabel, 53);
        sViewsWithIds.put(R.id.txtInvestmentAmount, 54);
        sViewsWithIds.put(R.id.txtInvestmentDesc, 55);
        sViewsWithIds.put(R.id.divider2, 56);
        sViewsWithIds.put(R.id.cvFinoramic, 57);
        sViewsWithIds.put(R.id.clFinoramic, 58);
        sViewsWithIds.put(R.id.txtLblIntroducing, 59);
        sViewsWithIds.put(R.id.txtLinkFinoramicDesc1, 60);
        sViewsWithIds.put(R.id.txtLinkFinoramicDesc2, 61);
        sViewsWithIds.put(R.id.ivGoogleLogo, 62);
        sViewsWithIds.put(R.id.tvGoogleLink, 63);
        sViewsWithIds.put(R.id.txtLinkFinoramicTermCondi, 64);
        sViewsWithIds.put(R.id.clDoMore, 65);
        sViewsWithIds.put(R.id.txtLblDoMore, 66);
        sViewsWithIds.put(R.id.doMoreSliderVp, 67);
        sViewsWithIds.put(R.id.doMoreSliderTab, 68);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView69;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView70;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView71;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView72;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback13;

    public FragmentLoanDashboardNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    private FragmentLoanDashboardNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.telrezo.mymoney.customcontrol.CircularSeekBar) bindings[3]
            , (com.telrezo.mymoney.customcontrol.CircularSeekBar) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[39]
            , (com.google.android.material.card.MaterialCardView) bindings[46]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[57]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[51]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[56]
            , (com.google.android.material.tabs.TabLayout) bindings[68]
            , (androidx.viewpager2.widget.ViewPager2) bindings[67]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[52]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[63]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[38]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[41]
            , (com.google.android.material.textview.MaterialTextView) bindings[42]
            , (com.google.android.material.textview.MaterialTextView) bindings[40]
            , (com.google.android.material.textview.MaterialTextView) bindings[49]
            , (com.google.android.material.textview.MaterialTextView) bindings[50]
            , (com.google.android.material.textview.MaterialTextView) bindings[48]
            , (com.google.android.material.textview.MaterialTextView) bindings[54]
            , (com.google.android.material.textview.MaterialTextView) bindings[55]
            , (com.google.android.material.textview.MaterialTextView) bindings[53]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[66]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[45]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[59]
            , (com.google.android.material.textview.MaterialTextView) bindings[60]
            , (com.google.android.material.textview.MaterialTextView) bindings[61]
            , (com.google.android.material.textview.MaterialTextView) bindings[64]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            );
        this.imgUser.setTag(null);
        this.imgFaq.setTag(null);
        this.csCibil.setTag(null);
        this.txtLblCibilScoreValue.setTag(null);
        this.txtLblFetchCibilScore.setTag(null);
        this.csExperian.setTag(null);
        this.txtLblExperianScoreValue.setTag(null);
        this.txtLblFetchExperianScore.setTag(null);
        this.txtViewCibilAnalysis.setTag(null);
        this.btnApplyNow.setTag(null);
        this.btnGetNow.setTag(null);
        this.cvFinancialAnalysis.setTag(null);
        this.clBtnGoogleLink.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView69 = (com.google.android.material.textview.MaterialTextView) bindings[69];
        this.mboundView69.setTag(null);
        this.mboundView70 = (com.google.android.material.textview.MaterialTextView) bindings[70];
        this.mboundView70.setTag(null);
        this.mboundView71 = (com.google.android.material.textview.MaterialTextView) bindings[71];
        this.mboundView71.setTag(null);
        this.mboundView72 = (com.google.android.material.textview.MaterialTextView) bindings[72];
        this.mboundView72.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 9);
        mCallback10 = new OnClickListener(this, 10);
        mCallback11 = new OnClickListener(this, 11);
        mCallback12 = new OnClickListener(this, 12);
        mCallback13 = new OnClickListener(this, 13);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so a full invalidation binds all.
                mDirtyFlags = 0x10L;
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
        // Ids from BR: 2 assets, 3 cibilScore, 4 cibilScoreType, 9 isCibilScoreVisible,
        // 12 isExperianScoreVisible, 13 isPelraVexUserCreated, 23 liabilities, 29 netWorth,
        // 32 viewModel.
        if (13 == variableId) {
            setIsPelraVexUserCreated((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setViewModel((DashboardViewModel) variable);
        }
        else if (23 == variableId) {
            setLiabilities((java.lang.String) variable);
        }
        else if (29 == variableId) {
            setNetWorth((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setAssets((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setCibilScore((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setCibilScoreType((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setIsCibilScoreVisible((java.lang.Boolean) variable);
        }
        else if (12 == variableId) {
            setIsExperianScoreVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // No view of this layout shows these five, so their setters only store the value.
    @Override
    public void setIsPelraVexUserCreated(@Nullable java.lang.Boolean IsPelraVexUserCreated) {
        this.mIsPelraVexUserCreated = IsPelraVexUserCreated;
    }
    @Override
    public void setLiabilities(@Nullable java.lang.String Liabilities) {
        this.mLiabilities = Liabilities;
    }
    @Override
    public void setNetWorth(@Nullable java.lang.String NetWorth) {
        this.mNetWorth = NetWorth;
    }
    @Override
    public void setAssets(@Nullable java.lang.String Assets) {
        this.mAssets = Assets;
    }
    @Override
    public void setCibilScoreType(@Nullable java.lang.String CibilScoreType) {
        this.mCibilScoreType = CibilScoreType;
    }
    @Override
    public void setViewModel(@Nullable DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view shows the view model; the listeners read mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setCibilScore(@Nullable java.lang.String CibilScore) {
        this.mCibilScore = CibilScore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIsCibilScoreVisible(@Nullable java.lang.Boolean IsCibilScoreVisible) {
        this.mIsCibilScoreVisible = IsCibilScoreVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setIsExperianScoreVisible(@Nullable java.lang.Boolean IsExperianScoreVisible) {
        this.mIsExperianScoreVisible = IsExperianScoreVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cibilScore = mCibilScore;
        java.lang.Boolean isCibilScoreVisible = mIsCibilScoreVisible;
        java.lang.Boolean isExperianScoreVisible = mIsExperianScoreVisible;
        int isCibilScoreVisibleViewVISIBLEViewGONE = 0;
        int isCibilScoreVisibleViewGONEViewVISIBLE = 0;
        int isExperianScoreVisibleViewVISIBLEViewGONE = 0;
        int isExperianScoreVisibleViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x14L) != 0) {

                // read safeUnbox(isCibilScoreVisible); null counts as false
                boolean safeUnboxIsCibilScoreVisible = safeUnbox(isCibilScoreVisible);

                isCibilScoreVisibleViewVISIBLEViewGONE = ((safeUnboxIsCibilScoreVisible) ? (View.VISIBLE) : (View.GONE));
                isCibilScoreVisibleViewGONEViewVISIBLE = ((safeUnboxIsCibilScoreVisible) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read safeUnbox(isExperianScoreVisible); null counts as false
                boolean safeUnboxIsExperianScoreVisible = safeUnbox(isExperianScoreVisible);

                isExperianScoreVisibleViewVISIBLEViewGONE = ((safeUnboxIsExperianScoreVisible) ? (View.VISIBLE) : (View.GONE));
                isExperianScoreVisibleViewGONEViewVISIBLE = ((safeUnboxIsExperianScoreVisible) ? (View.GONE) : (View.VISIBLE));
        }
        // The callbacks are final and never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imgUser.setOnClickListener(mCallback1);
            this.imgFaq.setOnClickListener(mCallback2);
            this.txtLblFetchCibilScore.setOnClickListener(mCallback3);
            this.txtLblFetchExperianScore.setOnClickListener(mCallback4);
            this.txtViewCibilAnalysis.setOnClickListener(mCallback5);
            this.btnApplyNow.setOnClickListener(mCallback6);
            this.btnGetNow.setOnClickListener(mCallback7);
            this.cvFinancialAnalysis.setOnClickListener(mCallback8);
            this.clBtnGoogleLink.setOnClickListener(mCallback9);
            this.mboundView69.setOnClickListener(mCallback10);
            this.mboundView70.setOnClickListener(mCallback11);
            this.mboundView71.setOnClickListener(mCallback12);
            this.mboundView72.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLblCibilScoreValue, cibilScore);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // A known score shows with its dial; otherwise the link to fetch it shows.
            this.csCibil.setVisibility(isCibilScoreVisibleViewVISIBLEViewGONE);
            this.txtLblCibilScoreValue.setVisibility(isCibilScoreVisibleViewVISIBLEViewGONE);
            this.txtLblFetchCibilScore.setVisibility(isCibilScoreVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.csExperian.setVisibility(isExperianScoreVisibleViewVISIBLEViewGONE);
            this.txtLblExperianScoreValue.setVisibility(isExperianScoreVisibleViewVISIBLEViewGONE);
            this.txtLblFetchExperianScore.setVisibility(isExperianScoreVisibleViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        DashboardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);

        // A click with no view model does nothing. Each handler fires the view model's event for
        // that click, which the dashboard fragment observes.
        if (!viewModelJavaLangObjectNull) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // imgUser
                viewModel.onUserBtnClick();
                break;
            }
            case 2: {
                // imgFaq
                viewModel.onVisitFaqClick();
                break;
            }
            case 3: {
                // txtLblFetchCibilScore
                viewModel.onCheckCibilScoreClick();
                break;
            }
            case 4: {
                // txtLblFetchExperianScore
                viewModel.onCheckExperianScoreClick();
                break;
            }
            case 5: {
                // txtViewCibilAnalysis
                viewModel.onLiabilitiesClick();
                break;
            }
            case 6: {
                // btnApplyNow
                viewModel.onApplyNowBtnClick();
                break;
            }
            case 7: {
                // btnGetNow
                viewModel.onOpenVirtualClick();
                break;
            }
            case 8: {
                // cvFinancialAnalysis
                viewModel.onUploadStatementAnalysisClick();
                break;
            }
            case 9: {
                // clBtnGoogleLink
                viewModel.onGoogleSignInClick();
                break;
            }
            case 10: {
                // txtCompareFunds
                viewModel.onCompareFundClick();
                break;
            }
            case 11: {
                // txtFundScreener
                viewModel.onFundScreenerClick();
                break;
            }
            case 12: {
                // txtSipCalculator
                viewModel.onSipCalculatorClick();
                break;
            }
            case 13: {
                // txtNewsViewAll
                viewModel.onNewViewAllClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): cibilScore
        flag 2 (0x4L): isCibilScoreVisible
        flag 3 (0x8L): isExperianScoreVisible
        flag 4 (0x10L): null
    flag mapping end*/
}
