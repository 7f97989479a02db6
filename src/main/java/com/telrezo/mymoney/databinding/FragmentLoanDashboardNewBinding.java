/*
 * Declares the typed view references and the bindable variables for the
 * fragment_loan_dashboard_new layout, plus the static factories that inflate or bind that layout.
 * Each view field is final and is filled once by the constructor, which a concrete subclass calls
 * with the views it collected from the layout. The nine bindable variables are written through
 * abstract setters, and each getter here returns the stored field. inflate builds a new view tree
 * from the layout resource, while bind attaches to a tree that already exists. Both overload
 * families end in ViewDataBinding with the same layout id.
 */
package com.telrezo.mymoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.telrezo.mymoney.R;
import com.telrezo.mymoney.customcontrol.CircularSeekBar;
import com.telrezo.mymoney.dashboard.viewmodel.DashboardViewModel;

public abstract class FragmentLoanDashboardNewBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView btnApplyNow;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView btnGetNow;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBtnGoogleLink;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDoMore;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFinancialAnalysis;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFinoramic;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInstaLoan;

    /**
     * CircularSeekBar comes from the app's customcontrol package, not from the platform or
     * Material libraries.
     */
    @NonNull
    public final com.telrezo.mymoney.customcontrol.CircularSeekBar csCibil;

    @NonNull
    public final com.telrezo.mymoney.customcontrol.CircularSeekBar csExperian;

    @NonNull
    public final com.google.android.material.card.MaterialCardView cvCreditCard;

    @NonNull
    public final com.google.android.material.card.MaterialCardView cvExpense;

    @NonNull
    public final com.google.android.material.card.MaterialCardView cvFinancialAnalysis;

    @NonNull
    public final com.google.android.material.card.MaterialCardView cvFinoramic;

    @NonNull
    public final com.google.android.material.card.MaterialCardView cvInstaLoan;

    @NonNull
    public final com.google.android.material.card.MaterialCardView cvInvestment;

    @NonNull
    public final android.view.View divider1;

    @NonNull
    public final android.view.View divider2;

    /**
     * The tab strip and the pager are held as separate references, and nothing in this class links
     * them; any syncing between them is up to the code holding the binding.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout doMoreSliderTab;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 doMoreSliderVp;

    /**
     * Guidelines are layout anchors with no content; they are exposed as fields like any other
     * view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineCenterTwo;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEndTwo;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStartTwo;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgFaq;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgToolbar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgToolbarBackgroundTop;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgToolbarBackgroundbottom;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgUser;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAvailableSoon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCibilScoreLogo;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivExpenseIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivExperianScoreLogo;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivGoogleLogo;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivInvestmentIcon;

    /**
     * A Material toolbar inside the layout, held directly; this class does not install it as an
     * action bar.
     */
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvGoogleLink;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtAmountLabel;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtAmountValue;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtAvailableSoon;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtBodyOne;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtBodyThree;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtBodyTwo;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtCreditAmountLabel;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtCreditAmountValue;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtCreditTitle;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtExpenseAmount;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtExpenseDesc;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtExpenseLabel;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtInvestmentAmount;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtInvestmentDesc;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtInvestmentLabel;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtLblCibilScore;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtLblCibilScoreValue;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtLblDoMore;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtLblExperianScore;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtLblExperianScoreValue;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtLblFetchCibilScore;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtLblFetchExperianScore;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtLblFinancialAnalysis;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtLblInstaLoan;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtLblIntroducing;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtLinkFinoramicDesc1;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtLinkFinoramicDesc2;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtLinkFinoramicTermCondi;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtTitle;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtViewCibilAnalysis;

    @NonNull
    public final android.view.View viewBack;

    @NonNull
    public final android.view.View viewCibilBack;

    @NonNull
    public final android.view.View viewExperianBack;

  @Bindable
  public Boolean mIsPelraVexUserCreated;

  @Bindable
  public com.telrezo.mymoney.dashboard.viewmodel.DashboardViewModel mViewModel;

  /**
   * The amount strings stay null until set. No formatting happens here; callers pass display-ready
   * text.
   */
  @Bindable
  public String mLiabilities;

  @Bindable
  public String mNetWorth;

  @Bindable
  public String mAssets;

  @Bindable
  public String mCibilScore;

  @Bindable
  public String mCibilScoreType;

  @Bindable
  public Boolean mIsCibilScoreVisible;

  @Bindable
  public Boolean mIsExperianScoreVisible;

  /**
   * Receives _localFieldCount for the superclass, followed by every view in a fixed order.
   * Arguments are matched by position only, so swapping two of the same type would silently store
   * the wrong view in a field.
   */
  public FragmentLoanDashboardNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView btnApplyNow, MaterialTextView btnGetNow, ConstraintLayout clBtnGoogleLink,
      ConstraintLayout clDoMore, ConstraintLayout clFinancialAnalysis, ConstraintLayout clFinoramic,
      ConstraintLayout clInstaLoan, CircularSeekBar csCibil, CircularSeekBar csExperian,
      MaterialCardView cvCreditCard, MaterialCardView cvExpense, MaterialCardView cvFinancialAnalysis,
      MaterialCardView cvFinoramic, MaterialCardView cvInstaLoan, MaterialCardView cvInvestment, View divider1,
      View divider2, TabLayout doMoreSliderTab, ViewPager2 doMoreSliderVp, Guideline guidelineCenterTwo,
      Guideline guidelineEndTwo, Guideline guidelineStartTwo, AppCompatImageView imgFaq, AppCompatImageView imgToolbar,
      AppCompatImageView imgToolbarBackgroundTop, AppCompatImageView imgToolbarBackgroundbottom,
      AppCompatImageView imgUser, AppCompatImageView ivAvailableSoon, AppCompatImageView ivCibilScoreLogo,
      ShapeableImageView ivExpenseIcon, AppCompatImageView ivExperianScoreLogo, AppCompatImageView ivGoogleLogo,
      ShapeableImageView ivInvestmentIcon, MaterialToolbar toolbar, MaterialTextView tvGoogleLink,
      MaterialTextView txtAmountLabel, MaterialTextView txtAmountValue, MaterialTextView txtAvailableSoon,
      MaterialTextView txtBodyOne, MaterialTextView txtBodyThree, MaterialTextView txtBodyTwo,
      MaterialTextView txtCreditAmountLabel, MaterialTextView txtCreditAmountValue, MaterialTextView txtCreditTitle,
      MaterialTextView txtExpenseAmount, MaterialTextView txtExpenseDesc, MaterialTextView txtExpenseLabel,
      MaterialTextView txtInvestmentAmount, MaterialTextView txtInvestmentDesc, MaterialTextView txtInvestmentLabel,
      MaterialTextView txtLblCibilScore, MaterialTextView txtLblCibilScoreValue, MaterialTextView txtLblDoMore,
      MaterialTextView txtLblExperianScore, MaterialTextView txtLblExperianScoreValue,
      MaterialTextView txtLblFetchCibilScore, MaterialTextView txtLblFetchExperianScore,
      MaterialTextView txtLblFinancialAnalysis, MaterialTextView txtLblInstaLoan, MaterialTextView txtLblIntroducing,
      MaterialTextView txtLinkFinoramicDesc1, MaterialTextView txtLinkFinoramicDesc2,
      MaterialTextView txtLinkFinoramicTermCondi, MaterialTextView txtTitle, MaterialTextView txtViewCibilAnalysis,
      View viewBack, View viewCibilBack, View viewExperianBack) {
    // super runs first and records the binding component, the root view and the number of
    // observable slots before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyNow = btnApplyNow;
    this.btnGetNow = btnGetNow;
    this.clBtnGoogleLink = clBtnGoogleLink;
    this.clDoMore = clDoMore;
    this.clFinancialAnalysis = clFinancialAnalysis;
    this.clFinoramic = clFinoramic;
    this.clInstaLoan = clInstaLoan;
    this.csCibil = csCibil;
    this.csExperian = csExperian;
    this.cvCreditCard = cvCreditCard;
    this.cvExpense = cvExpense;
    this.cvFinancialAnalysis = cvFinancialAnalysis;
    this.cvFinoramic = cvFinoramic;
    this.cvInstaLoan = cvInstaLoan;
    this.cvInvestment = cvInvestment;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.doMoreSliderTab = doMoreSliderTab;
    this.doMoreSliderVp = doMoreSliderVp;
    this.guidelineCenterTwo = guidelineCenterTwo;
    this.guidelineEndTwo = guidelineEndTwo;
    this.guidelineStartTwo = guidelineStartTwo;
    this.imgFaq = imgFaq;
    this.imgToolbar = imgToolbar;
    this.imgToolbarBackgroundTop = imgToolbarBackgroundTop;
    this.imgToolbarBackgroundbottom = imgToolbarBackgroundbottom;
    this.imgUser = imgUser;
    this.ivAvailableSoon = ivAvailableSoon;
    this.ivCibilScoreLogo = ivCibilScoreLogo;
    this.ivExpenseIcon = ivExpenseIcon;
    this.ivExperianScoreLogo = ivExperianScoreLogo;
    this.ivGoogleLogo = ivGoogleLogo;
    this.ivInvestmentIcon = ivInvestmentIcon;
    this.toolbar = toolbar;
    this.tvGoogleLink = tvGoogleLink;
    this.txtAmountLabel = txtAmountLabel;
    this.txtAmountValue = txtAmountValue;
    this.txtAvailableSoon = txtAvailableSoon;
    this.txtBodyOne = txtBodyOne;
    this.txtBodyThree = txtBodyThree;
    this.txtBodyTwo = txtBodyTwo;
    this.txtCreditAmountLabel = txtCreditAmountLabel;
    this.txtCreditAmountValue = txtCreditAmountValue;
    this.txtCreditTitle = txtCreditTitle;
    this.txtExpenseAmount = txtExpenseAmount;
    this.txtExpenseDesc = txtExpenseDesc;
    this.txtExpenseLabel = txtExpenseLabel;
    this.txtInvestmentAmount = txtInvestmentAmount;
    this.txtInvestmentDesc = txtInvestmentDesc;
    this.txtInvestmentLabel = txtInvestmentLabel;
    this.txtLblCibilScore = txtLblCibilScore;
    this.txtLblCibilScoreValue = txtLblCibilScoreValue;
    this.txtLblDoMore = txtLblDoMore;
    this.txtLblExperianScore = txtLblExperianScore;
    this.txtLblExperianScoreValue = txtLblExperianScoreValue;
    this.txtLblFetchCibilScore = txtLblFetchCibilScore;
    this.txtLblFetchExperianScore = txtLblFetchExperianScore;
    this.txtLblFinancialAnalysis = txtLblFinancialAnalysis;
    this.txtLblInstaLoan = txtLblInstaLoan;
    this.txtLblIntroducing = txtLblIntroducing;
    this.txtLinkFinoramicDesc1 = txtLinkFinoramicDesc1;
    this.txtLinkFinoramicDesc2 = txtLinkFinoramicDesc2;
    this.txtLinkFinoramicTermCondi = txtLinkFinoramicTermCondi;
    this.txtTitle = txtTitle;
    this.txtViewCibilAnalysis = txtViewCibilAnalysis;
    this.viewBack = viewBack;
    this.viewCibilBack = viewCibilBack;
    this.viewExperianBack = viewExperianBack;
  }

  /**
   * The setter is abstract; the implementing class stores the value and schedules a rebind, while
   * the getter below only reads the field.
   */
  public abstract void setIsPelraVexUserCreated(@Nullable Boolean isPelraVexUserCreated);

  /**
   * Returns null until setIsPelraVexUserCreated is called.
   */
  @Nullable
  public Boolean getIsPelraVexUserCreated() {
    return mIsPelraVexUserCreated;
  }

  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    // Returns the last view model stored, or null if none has been set.
    return mViewModel;
  }

  public abstract void setLiabilities(@Nullable String liabilities);

  @Nullable
  public String getLiabilities() {
    // Returns the stored string without copying or formatting, or null before a value is set.
    return mLiabilities;
  }

  public abstract void setNetWorth(@Nullable String netWorth);

  @Nullable
  public String getNetWorth() {
    return mNetWorth;
  }

  public abstract void setAssets(@Nullable String assets);

  @Nullable
  public String getAssets() {
    return mAssets;
  }

  public abstract void setCibilScore(@Nullable String cibilScore);

  @Nullable
  public String getCibilScore() {
    return mCibilScore;
  }

  public abstract void setCibilScoreType(@Nullable String cibilScoreType);

  @Nullable
  public String getCibilScoreType() {
    return mCibilScoreType;
  }

  public abstract void setIsCibilScoreVisible(@Nullable Boolean isCibilScoreVisible);

  @Nullable
  public Boolean getIsCibilScoreVisible() {
    // Null here means no value was ever set, which is not the same as false.
    return mIsCibilScoreVisible;
  }

  public abstract void setIsExperianScoreVisible(@Nullable Boolean isExperianScoreVisible);

  @Nullable
  public Boolean getIsExperianScoreVisible() {
    return mIsExperianScoreVisible;
  }

  @NonNull
  public static FragmentLoanDashboardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is true, the
    // inflated tree is added to root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoanDashboardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_loan_dashboard_new and returns the binding
    // created for it, typed as this class.
    return ViewDataBinding.<FragmentLoanDashboardNewBinding>inflateInternal(inflater, R.layout.fragment_loan_dashboard_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoanDashboardNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root, so the XML layout
    // attributes of the top view are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoanDashboardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentLoanDashboardNewBinding>inflateInternal(inflater, R.layout.fragment_loan_dashboard_new, null, false, component);
  }

  public static FragmentLoanDashboardNewBinding bind(@NonNull View view) {
    // Binds a view tree that was inflated elsewhere; the view is expected to be the root of
    // fragment_loan_dashboard_new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoanDashboardNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can choose the binding for this layout; the cast then
    // narrows the result to this abstract type.
    return (FragmentLoanDashboardNewBinding)bind(component, view, R.layout.fragment_loan_dashboard_new);
  }
}
