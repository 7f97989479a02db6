/*
 * Resolves Android layout resource ids and root-view tags to the ViewDataBinding subclass for each
 * of this app's 85 data-bound layouts, and answers the reverse lookups that a DataBinderMapper
 * must provide. A layout id goes through INTERNAL_LAYOUT_ID_LOOKUP to a dense internal id from 1
 * to 85. That id picks one of two switch methods in blocks of 50, and the matching case checks the
 * root view's tag string before it constructs the binding. Tag strings map back to layout ids
 * through InnerLayoutIdLookup, and integer property ids map to names through InnerBrLookup. All
 * three tables are static and are filled once in static initializers, so no lookup depends on
 * instance state.
 */
package com.telrezo.mymoney;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrezo.mymoney.databinding.ActivityMainBindingImpl;
import com.telrezo.mymoney.databinding.DialogFaqBindingImpl;
import com.telrezo.mymoney.databinding.DialogHelpAndSupportBindingImpl;
import com.telrezo.mymoney.databinding.DialogWebViewBindingImpl;
import com.telrezo.mymoney.databinding.FragmentActiveCardLiabilitiesBindingImpl;
import com.telrezo.mymoney.databinding.FragmentAlternateNoGetOtpBindingImpl;
import com.telrezo.mymoney.databinding.FragmentCibilInfoBindingImpl;
import com.telrezo.mymoney.databinding.FragmentCompareFundsBindingImpl;
import com.telrezo.mymoney.databinding.FragmentConsentScreenBindingImpl;
import com.telrezo.mymoney.databinding.FragmentFundScreenerBindingImpl;
import com.telrezo.mymoney.databinding.FragmentGetDetailStatementBindingImpl;
import com.telrezo.mymoney.databinding.FragmentGetOtpNewBindingImpl;
import com.telrezo.mymoney.databinding.FragmentHomeLoanDetailsBindingImpl;
import com.telrezo.mymoney.databinding.FragmentImproveScoreBindingImpl;
import com.telrezo.mymoney.databinding.FragmentIncreaseCreditLimitBindingImpl;
import com.telrezo.mymoney.databinding.FragmentInstaLoanApplyFormBindingImpl;
import com.telrezo.mymoney.databinding.FragmentLiabilitiesBindingImpl;
import com.telrezo.mymoney.databinding.FragmentLiabilitiesDetailsBindingImpl;
import com.telrezo.mymoney.databinding.FragmentLiabitityDashboardBindingImpl;
import com.telrezo.mymoney.databinding.FragmentLoanDashboardNewBindingImpl;
import com.telrezo.mymoney.databinding.FragmentMoreDetailsBindingImpl;
import com.telrezo.mymoney.databinding.FragmentMyProfileBindingImpl;
import com.telrezo.mymoney.databinding.FragmentNewsDetailBindingImpl;
import com.telrezo.mymoney.databinding.FragmentNewsViewAllBindingImpl;
import com.telrezo.mymoney.databinding.FragmentOtpVerifiedBindingImpl;
import com.telrezo.mymoney.databinding.FragmentReplaceVirtualCardBindingImpl;
import com.telrezo.mymoney.databinding.FragmentScoreAnalysisBindingImpl;
import com.telrezo.mymoney.databinding.FragmentScoreCardUtilizationBindingImpl;
import com.telrezo.mymoney.databinding.FragmentScoreCreditEnquiriesBindingImpl;
import com.telrezo.mymoney.databinding.FragmentScoreCreditMixBindingImpl;
import com.telrezo.mymoney.databinding.FragmentScoreLoanOutstandingBindingImpl;
import com.telrezo.mymoney.databinding.FragmentScoreRepaymentHistoryBindingImpl;
import com.telrezo.mymoney.databinding.FragmentSetCardLimitBindingImpl;
import com.telrezo.mymoney.databinding.FragmentSipCalculatorBindingImpl;
import com.telrezo.mymoney.databinding.FragmentSplashBindingImpl;
import com.telrezo.mymoney.databinding.FragmentUploadStatementBindingImpl;
import com.telrezo.mymoney.databinding.FragmentVerifyAlternateNoOtpBindingImpl;
import com.telrezo.mymoney.databinding.FragmentVerifyCibilOtpBindingImpl;
import com.telrezo.mymoney.databinding.FragmentVerifyOtpBindingImpl;
import com.telrezo.mymoney.databinding.FragmentViewFundsBindingImpl;
import com.telrezo.mymoney.databinding.FragmentVirtualCardBindingImpl;
import com.telrezo.mymoney.databinding.FragmentVirtualCardChangePinBindingImpl;
import com.telrezo.mymoney.databinding.FragmentVirtualCardSettingsBindingImpl;
import com.telrezo.mymoney.databinding.FragmentVirtualCardTransactionsBindingImpl;
import com.telrezo.mymoney.databinding.ItemActiveDashboardMonthBindingImpl;
import com.telrezo.mymoney.databinding.ItemCalendarBindingImpl;
import com.telrezo.mymoney.databinding.ItemCompareFundTitleBindingImpl;
import com.telrezo.mymoney.databinding.ItemCompareFundsBindingImpl;
import com.telrezo.mymoney.databinding.ItemCreditEnquiriesTableOneBindingImpl;
import com.telrezo.mymoney.databinding.ItemFaqQuestionsBindingImpl;
import com.telrezo.mymoney.databinding.ItemInnerListCompareFundsBindingImpl;
import com.telrezo.mymoney.databinding.ItemLiabilityDashboardInnerListBindingImpl;
import com.telrezo.mymoney.databinding.ItemLiabitityDashboardBindingImpl;
import com.telrezo.mymoney.databinding.ItemMoreDetailsBindingImpl;
import com.telrezo.mymoney.databinding.ItemNewsDashboardBindingImpl;
import com.telrezo.mymoney.databinding.ItemRepaymentHistoryBindingImpl;
import com.telrezo.mymoney.databinding.ItemScoreAnalysisBindingImpl;
import com.telrezo.mymoney.databinding.ItemScoreAnalysisCardUtilizationBindingImpl;
import com.telrezo.mymoney.databinding.ItemScoreAnalysisCreditMixCardsBindingImpl;
import com.telrezo.mymoney.databinding.ItemScoreAnalysisCreditMixLoansBindingImpl;
import com.telrezo.mymoney.databinding.ItemScoreAnalysisLoanOutstandingBindingImpl;
import com.telrezo.mymoney.databinding.ItemScoreAnalysisRepaymentHistoryBindingImpl;
import com.telrezo.mymoney.databinding.ItemScoreCreditEnquiriesBindingImpl;
import com.telrezo.mymoney.databinding.ItemTransactionDetailsVirtualCardBindingImpl;
import com.telrezo.mymoney.databinding.ItemTransactionVirtualCardBindingImpl;
import com.telrezo.mymoney.databinding.ItemViewAllNewsBindingImpl;
import com.telrezo.mymoney.databinding.ItemViewScreenerBindingImpl;
import com.telrezo.mymoney.databinding.LayoutCompareFundDialogBindingImpl;
import com.telrezo.mymoney.databinding.LayoutCustomAlertDialogBindingImpl;
import com.telrezo.mymoney.databinding.LayoutCustomArrayAdapterBindingImpl;
import com.telrezo.mymoney.databinding.LayoutDialogGenerateStatementBindingImpl;
import com.telrezo.mymoney.databinding.LayoutDialogIssueRecordBindingImpl;
import com.telrezo.mymoney.databinding.LayoutDialogLogoutBindingImpl;
import com.telrezo.mymoney.databinding.LayoutDialogReviewBindingImpl;
import com.telrezo.mymoney.databinding.LayoutDialogSslErrorBindingImpl;
import com.telrezo.mymoney.databinding.LayoutItemIssueBindingImpl;
import com.telrezo.mymoney.databinding.LayoutItemYearBindingImpl;
import com.telrezo.mymoney.databinding.LayoutProgressBindingImpl;
import com.telrezo.mymoney.databinding.LayoutUploadStatementDialogBindingImpl;
import com.telrezo.mymoney.databinding.LayoutVirtualCardBlockDialogBindingImpl;
import com.telrezo.mymoney.databinding.LayoutVirtualCardDialogBindingImpl;
import com.telrezo.mymoney.databinding.LayoutVirtualCardLockDialogBindingImpl;
import com.telrezo.mymoney.databinding.RowItemBannerSliderBindingImpl;
import com.telrezo.mymoney.databinding.RowItemDomoreSliderBindingImpl;
import com.telrezo.mymoney.databinding.RowRadioBtnBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Its five overridden methods are the whole surface the binding runtime calls: two getDataBinder
 * overloads, getLayoutId, convertBrIdToString and collectDependencies. The two
 * internalGetViewDataBinding methods and both nested lookup classes exist only to serve those
 * overrides. The class declares no instance fields, so every instance answers every call
 * identically and instances can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids are small positions, not Android resource ids, and they double as case labels in
   * the two group switches. Numbering starts at 1 because SparseIntArray.get returns 0 for an
   * absent key, and getDataBinder reads 0 as "not one of ours". Each value must stay unique, since
   * a repeated value would be a duplicate case label and the class would not compile.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * The three dialog layouts take ids 2 to 4, directly after the activity layout. The numbering
   * follows the same order as the puts in the static block and the cases in the switches, which
   * keeps the three places easy to compare line by line when a layout is added or removed.
   */
  private static final int LAYOUT_DIALOGFAQ = 2;

  private static final int LAYOUT_DIALOGHELPANDSUPPORT = 3;

  private static final int LAYOUT_DIALOGWEBVIEW = 4;

  /**
   * Fragment layouts occupy ids 5 through 44. This whole range has a group index of (id - 1) / 50
   * = 0, so every fragment binding is built in internalGetViewDataBinding0. Inserting a new layout
   * anywhere before id 50 shifts every later id up by one and can push the last layout of the
   * first block across the boundary.
   */
  private static final int LAYOUT_FRAGMENTACTIVECARDLIABILITIES = 5;

  private static final int LAYOUT_FRAGMENTALTERNATENOGETOTP = 6;

  private static final int LAYOUT_FRAGMENTCIBILINFO = 7;

  private static final int LAYOUT_FRAGMENTCOMPAREFUNDS = 8;

  private static final int LAYOUT_FRAGMENTCONSENTSCREEN = 9;

  private static final int LAYOUT_FRAGMENTFUNDSCREENER = 10;

  private static final int LAYOUT_FRAGMENTGETDETAILSTATEMENT = 11;

  private static final int LAYOUT_FRAGMENTGETOTPNEW = 12;

  private static final int LAYOUT_FRAGMENTHOMELOANDETAILS = 13;

  private static final int LAYOUT_FRAGMENTIMPROVESCORE = 14;

  private static final int LAYOUT_FRAGMENTINCREASECREDITLIMIT = 15;

  private static final int LAYOUT_FRAGMENTINSTALOANAPPLYFORM = 16;

  private static final int LAYOUT_FRAGMENTLIABILITIES = 17;

  private static final int LAYOUT_FRAGMENTLIABILITIESDETAILS = 18;

  private static final int LAYOUT_FRAGMENTLIABITITYDASHBOARD = 19;

  private static final int LAYOUT_FRAGMENTLOANDASHBOARDNEW = 20;

  private static final int LAYOUT_FRAGMENTMOREDETAILS = 21;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 22;

  private static final int LAYOUT_FRAGMENTNEWSDETAIL = 23;

  private static final int LAYOUT_FRAGMENTNEWSVIEWALL = 24;

  private static final int LAYOUT_FRAGMENTOTPVERIFIED = 25;

  private static final int LAYOUT_FRAGMENTREPLACEVIRTUALCARD = 26;

  private static final int LAYOUT_FRAGMENTSCOREANALYSIS = 27;

  private static final int LAYOUT_FRAGMENTSCORECARDUTILIZATION = 28;

  private static final int LAYOUT_FRAGMENTSCORECREDITENQUIRIES = 29;

  private static final int LAYOUT_FRAGMENTSCORECREDITMIX = 30;

  private static final int LAYOUT_FRAGMENTSCORELOANOUTSTANDING = 31;

  private static final int LAYOUT_FRAGMENTSCOREREPAYMENTHISTORY = 32;

  private static final int LAYOUT_FRAGMENTSETCARDLIMIT = 33;

  private static final int LAYOUT_FRAGMENTSIPCALCULATOR = 34;

  private static final int LAYOUT_FRAGMENTSPLASH = 35;

  private static final int LAYOUT_FRAGMENTUPLOADSTATEMENT = 36;

  private static final int LAYOUT_FRAGMENTVERIFYALTERNATENOOTP = 37;

  private static final int LAYOUT_FRAGMENTVERIFYCIBILOTP = 38;

  private static final int LAYOUT_FRAGMENTVERIFYOTP = 39;

  private static final int LAYOUT_FRAGMENTVIEWFUNDS = 40;

  private static final int LAYOUT_FRAGMENTVIRTUALCARD = 41;

  private static final int LAYOUT_FRAGMENTVIRTUALCARDCHANGEPIN = 42;

  private static final int LAYOUT_FRAGMENTVIRTUALCARDSETTINGS = 43;

  private static final int LAYOUT_FRAGMENTVIRTUALCARDTRANSACTIONS = 44;

  /**
   * Item layouts start at 45 and run to 67, which straddles the split between the two group
   * methods. Ids 45 to 50 are handled by internalGetViewDataBinding0 and ids 51 to 67 by
   * internalGetViewDataBinding1, so their cases sit in different methods.
   */
  private static final int LAYOUT_ITEMACTIVEDASHBOARDMONTH = 45;

  private static final int LAYOUT_ITEMCALENDAR = 46;

  private static final int LAYOUT_ITEMCOMPAREFUNDTITLE = 47;

  private static final int LAYOUT_ITEMCOMPAREFUNDS = 48;

  private static final int LAYOUT_ITEMCREDITENQUIRIESTABLEONE = 49;

  /**
   * Value 50 is the last id in the first group: (50 - 1) / 50 = 0. If any constant above were
   * inserted or renumbered so that this becomes 51, its case block must move to
   * internalGetViewDataBinding1. Otherwise the group-1 switch finds no matching case and
   * getDataBinder returns null for a layout that does exist.
   */
  private static final int LAYOUT_ITEMFAQQUESTIONS = 50;

  /**
   * Value 51 is the first id routed to the second group: (51 - 1) / 50 = 1. Its case therefore
   * lives in internalGetViewDataBinding1, even though it sits in the same run of item constants as
   * the ids just before it.
   */
  private static final int LAYOUT_ITEMINNERLISTCOMPAREFUNDS = 51;

  private static final int LAYOUT_ITEMLIABILITYDASHBOARDINNERLIST = 52;

  private static final int LAYOUT_ITEMLIABITITYDASHBOARD = 53;

  private static final int LAYOUT_ITEMMOREDETAILS = 54;

  private static final int LAYOUT_ITEMNEWSDASHBOARD = 55;

  private static final int LAYOUT_ITEMREPAYMENTHISTORY = 56;

  private static final int LAYOUT_ITEMSCOREANALYSIS = 57;

  private static final int LAYOUT_ITEMSCOREANALYSISCARDUTILIZATION = 58;

  private static final int LAYOUT_ITEMSCOREANALYSISCREDITMIXCARDS = 59;

  private static final int LAYOUT_ITEMSCOREANALYSISCREDITMIXLOANS = 60;

  private static final int LAYOUT_ITEMSCOREANALYSISLOANOUTSTANDING = 61;

  private static final int LAYOUT_ITEMSCOREANALYSISREPAYMENTHISTORY = 62;

  private static final int LAYOUT_ITEMSCORECREDITENQUIRIES = 63;

  private static final int LAYOUT_ITEMTRANSACTIONDETAILSVIRTUALCARD = 64;

  private static final int LAYOUT_ITEMTRANSACTIONVIRTUALCARD = 65;

  private static final int LAYOUT_ITEMVIEWALLNEWS = 66;

  private static final int LAYOUT_ITEMVIEWSCREENER = 67;

  /**
   * Layouts whose names begin with layout_ take ids 68 through 82. All of them fall in group 1 and
   * are built in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTCOMPAREFUNDDIALOG = 68;

  private static final int LAYOUT_LAYOUTCUSTOMALERTDIALOG = 69;

  private static final int LAYOUT_LAYOUTCUSTOMARRAYADAPTER = 70;

  private static final int LAYOUT_LAYOUTDIALOGGENERATESTATEMENT = 71;

  private static final int LAYOUT_LAYOUTDIALOGISSUERECORD = 72;

  private static final int LAYOUT_LAYOUTDIALOGLOGOUT = 73;

  private static final int LAYOUT_LAYOUTDIALOGREVIEW = 74;

  private static final int LAYOUT_LAYOUTDIALOGSSLERROR = 75;

  private static final int LAYOUT_LAYOUTITEMISSUE = 76;

  private static final int LAYOUT_LAYOUTITEMYEAR = 77;

  private static final int LAYOUT_LAYOUTPROGRESS = 78;

  private static final int LAYOUT_LAYOUTUPLOADSTATEMENTDIALOG = 79;

  private static final int LAYOUT_LAYOUTVIRTUALCARDBLOCKDIALOG = 80;

  private static final int LAYOUT_LAYOUTVIRTUALCARDDIALOG = 81;

  private static final int LAYOUT_LAYOUTVIRTUALCARDLOCKDIALOG = 82;

  /**
   * The last three ids, 83 to 85, belong to the row_ layouts, which also fall in group 1.
   */
  private static final int LAYOUT_ROWITEMBANNERSLIDER = 83;

  private static final int LAYOUT_ROWITEMDOMORESLIDER = 84;

  /**
   * Value 85 is the highest internal id and equals the initial capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Worked: (85 - 1) / 50 = 1, so this
   * layout is handled by the second group method. Ids up to 100 still fit in the two existing
   * groups; id 101 would produce index 2, which has no case in getDataBinder.
   */
  private static final int LAYOUT_ROWRADIOBTN = 85;

  /**
   * Maps R.layout resource ids, which are large framework-assigned ints, to the dense internal ids
   * above. SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup over
   * 85 keys takes about seven comparisons. The capacity of 85 matches the number of puts in the
   * static block, so the array does not grow while it is being filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(85);

  static {
    // Runs once at class initialization, after the field initializer on the declaration has
    // created the array, because static initializers run in textual order. Each of the 85 puts
    // pairs one R.layout id with one internal id. Every constant from 1 to 85 appears exactly once
    // as a value, which is what makes the switch cases reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.dialog_faq, LAYOUT_DIALOGFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.dialog_help_and_support, LAYOUT_DIALOGHELPANDSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.dialog_web_view, LAYOUT_DIALOGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_active_card_liabilities, LAYOUT_FRAGMENTACTIVECARDLIABILITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_alternate_no_get_otp, LAYOUT_FRAGMENTALTERNATENOGETOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_cibil_info, LAYOUT_FRAGMENTCIBILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_compare_funds, LAYOUT_FRAGMENTCOMPAREFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_consent_screen, LAYOUT_FRAGMENTCONSENTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_fund_screener, LAYOUT_FRAGMENTFUNDSCREENER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_get_detail_statement, LAYOUT_FRAGMENTGETDETAILSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_get_otp_new, LAYOUT_FRAGMENTGETOTPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_home_loan_details, LAYOUT_FRAGMENTHOMELOANDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_improve_score, LAYOUT_FRAGMENTIMPROVESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_increase_credit_limit, LAYOUT_FRAGMENTINCREASECREDITLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_insta_loan_apply_form, LAYOUT_FRAGMENTINSTALOANAPPLYFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_liabilities, LAYOUT_FRAGMENTLIABILITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_liabilities_details, LAYOUT_FRAGMENTLIABILITIESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_liabitity_dashboard, LAYOUT_FRAGMENTLIABITITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_loan_dashboard_new, LAYOUT_FRAGMENTLOANDASHBOARDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_more_details, LAYOUT_FRAGMENTMOREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_news_detail, LAYOUT_FRAGMENTNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_news_view_all, LAYOUT_FRAGMENTNEWSVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_otp_verified, LAYOUT_FRAGMENTOTPVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_replace_virtual_card, LAYOUT_FRAGMENTREPLACEVIRTUALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_score_analysis, LAYOUT_FRAGMENTSCOREANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_score_card_utilization, LAYOUT_FRAGMENTSCORECARDUTILIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_score_credit_enquiries, LAYOUT_FRAGMENTSCORECREDITENQUIRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_score_credit_mix, LAYOUT_FRAGMENTSCORECREDITMIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_score_loan_outstanding, LAYOUT_FRAGMENTSCORELOANOUTSTANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_score_repayment_history, LAYOUT_FRAGMENTSCOREREPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_set_card_limit, LAYOUT_FRAGMENTSETCARDLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_sip_calculator, LAYOUT_FRAGMENTSIPCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_upload_statement, LAYOUT_FRAGMENTUPLOADSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_verify_alternate_no_otp, LAYOUT_FRAGMENTVERIFYALTERNATENOOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_verify_cibil_otp, LAYOUT_FRAGMENTVERIFYCIBILOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_verify_otp, LAYOUT_FRAGMENTVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_view_funds, LAYOUT_FRAGMENTVIEWFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_virtual_card, LAYOUT_FRAGMENTVIRTUALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_virtual_card_change_pin, LAYOUT_FRAGMENTVIRTUALCARDCHANGEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_virtual_card_settings, LAYOUT_FRAGMENTVIRTUALCARDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.fragment_virtual_card_transactions, LAYOUT_FRAGMENTVIRTUALCARDTRANSACTIONS);
    // From this entry on the layouts are items rather than fragments. Entries in this block can be
    // in any order, since SparseIntArray sorts keys itself; only the key-to-value pairing matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.item_active_dashboard_month, LAYOUT_ITEMACTIVEDASHBOARDMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.item_calendar, LAYOUT_ITEMCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.item_compare_fund_title, LAYOUT_ITEMCOMPAREFUNDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.item_compare_funds, LAYOUT_ITEMCOMPAREFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.item_credit_enquiries_table_one, LAYOUT_ITEMCREDITENQUIRIESTABLEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.item_faq_questions, LAYOUT_ITEMFAQQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.item_inner_list_compare_funds, LAYOUT_ITEMINNERLISTCOMPAREFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.item_liability_dashboard_inner_list, LAYOUT_ITEMLIABILITYDASHBOARDINNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.item_liabitity_dashboard, LAYOUT_ITEMLIABITITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.item_more_details, LAYOUT_ITEMMOREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.item_news_dashboard, LAYOUT_ITEMNEWSDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.item_repayment_history, LAYOUT_ITEMREPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.item_score_analysis, LAYOUT_ITEMSCOREANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.item_score_analysis_card_utilization, LAYOUT_ITEMSCOREANALYSISCARDUTILIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.item_score_analysis_credit_mix_cards, LAYOUT_ITEMSCOREANALYSISCREDITMIXCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.item_score_analysis_credit_mix_loans, LAYOUT_ITEMSCOREANALYSISCREDITMIXLOANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.item_score_analysis_loan_outstanding, LAYOUT_ITEMSCOREANALYSISLOANOUTSTANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.item_score_analysis_repayment_history, LAYOUT_ITEMSCOREANALYSISREPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.item_score_credit_enquiries, LAYOUT_ITEMSCORECREDITENQUIRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.item_transaction_details_virtual_card, LAYOUT_ITEMTRANSACTIONDETAILSVIRTUALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.item_transaction_virtual_card, LAYOUT_ITEMTRANSACTIONVIRTUALCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.item_view_all_news, LAYOUT_ITEMVIEWALLNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.item_view_screener, LAYOUT_ITEMVIEWSCREENER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.layout_compare_fund_dialog, LAYOUT_LAYOUTCOMPAREFUNDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.layout_custom_alert_dialog, LAYOUT_LAYOUTCUSTOMALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.layout_custom_array_adapter, LAYOUT_LAYOUTCUSTOMARRAYADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.layout_dialog_generate_statement, LAYOUT_LAYOUTDIALOGGENERATESTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.layout_dialog_issue_record, LAYOUT_LAYOUTDIALOGISSUERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.layout_dialog_logout, LAYOUT_LAYOUTDIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.layout_dialog_review, LAYOUT_LAYOUTDIALOGREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.layout_dialog_ssl_error, LAYOUT_LAYOUTDIALOGSSLERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.layout_item_issue, LAYOUT_LAYOUTITEMISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.layout_item_year, LAYOUT_LAYOUTITEMYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.layout_progress, LAYOUT_LAYOUTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.layout_upload_statement_dialog, LAYOUT_LAYOUTUPLOADSTATEMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.layout_virtual_card_block_dialog, LAYOUT_LAYOUTVIRTUALCARDBLOCKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.layout_virtual_card_dialog, LAYOUT_LAYOUTVIRTUALCARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.layout_virtual_card_lock_dialog, LAYOUT_LAYOUTVIRTUALCARDLOCKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.row_item_banner_slider, LAYOUT_ROWITEMBANNERSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.row_item_domore_slider, LAYOUT_ROWITEMDOMORESLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrezo.mymoney.R.layout.row_radio_btn, LAYOUT_ROWRADIOBTN);
  }

  /**
   * Builds the binding for a layout inflated into a single root view. The method returns null when
   * layoutId is not one of the 85 layouts in the table. It throws when the layout is known but the
   * root view carries no tag, or a tag other than the one that layout's case expects. Otherwise it
   * returns a new binding instance on every call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent key yields 0, for example a layout without data binding or a resource from another
    // module. Because 0 fails the > 0 test, such a layout skips all tag checks and reaches the
    // null return at the end of the method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of ours, so views of foreign
      // layouts are never inspected. A null tag is rejected here, before any group method runs. A
      // non-null tag that does not match is rejected later, by the case for that layout, with an
      // IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into groups of 50 internal ids; ids start at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked examples: internal id 1 gives 0 / 50 = 0; id 50 (item_faq_questions) gives 49 / 50
      // = 0; id 51 gives 50 / 50 = 1; id 85 gives 84 / 50 = 1. Only indices 0 and 1 have cases.
      // Any other index matches nothing, falls out of the switch and ends at the null below.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts unknown to this mapper and for any group index without a case. Callers
    // must treat null as "no binding from this mapper", not as an error.
    return null;
  }

  /**
   * Handles internal ids 1 to 50. Every case follows one pattern: compare the tag with the exact
   * string "layout/<name>_0" for that layout, construct the matching BindingImpl from the
   * component and view, or throw if the tag differs. The literal is the receiver of equals, so a
   * tag of any other type simply compares false and ends in the IllegalArgumentException rather
   * than a ClassCastException.
   */
  final private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId arrives already translated by INTERNAL_LAYOUT_ID_LOOKUP and already range-checked
    // by the group index. With the current numbering, every id routed here has its own case.
    switch(internalId) {
        // The first case shows the pattern repeated below. The binding constructor receives the
        // caller's DataBindingComponent unchanged and the same root view whose tag was just
        // checked.
        case  LAYOUT_ACTIVITYMAIN: {
          // The match is exact and case-sensitive. A view whose tag belongs to another layout, or
          // ends in a suffix other than _0, fails this check even though its layout id matched.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message is built by string concatenation, so it shows the received tag through its
          // toString. This puts the mismatching value straight into the stack trace when a view is
          // bound with the wrong layout id.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFAQ: {
          if ("layout/dialog_faq_0".equals(tag)) {
            return new DialogFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHELPANDSUPPORT: {
          if ("layout/dialog_help_and_support_0".equals(tag)) {
            return new DialogHelpAndSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_help_and_support is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWEBVIEW: {
          if ("layout/dialog_web_view_0".equals(tag)) {
            return new DialogWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVECARDLIABILITIES: {
          if ("layout/fragment_active_card_liabilities_0".equals(tag)) {
            return new FragmentActiveCardLiabilitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_active_card_liabilities is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALTERNATENOGETOTP: {
          if ("layout/fragment_alternate_no_get_otp_0".equals(tag)) {
            return new FragmentAlternateNoGetOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alternate_no_get_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCIBILINFO: {
          if ("layout/fragment_cibil_info_0".equals(tag)) {
            return new FragmentCibilInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cibil_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPAREFUNDS: {
          if ("layout/fragment_compare_funds_0".equals(tag)) {
            return new FragmentCompareFundsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compare_funds is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONSENTSCREEN: {
          if ("layout/fragment_consent_screen_0".equals(tag)) {
            return new FragmentConsentScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consent_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUNDSCREENER: {
          if ("layout/fragment_fund_screener_0".equals(tag)) {
            return new FragmentFundScreenerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fund_screener is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGETDETAILSTATEMENT: {
          if ("layout/fragment_get_detail_statement_0".equals(tag)) {
            return new FragmentGetDetailStatementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_get_detail_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGETOTPNEW: {
          if ("layout/fragment_get_otp_new_0".equals(tag)) {
            return new FragmentGetOtpNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_get_otp_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMELOANDETAILS: {
          if ("layout/fragment_home_loan_details_0".equals(tag)) {
            return new FragmentHomeLoanDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_loan_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMPROVESCORE: {
          if ("layout/fragment_improve_score_0".equals(tag)) {
            return new FragmentImproveScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_improve_score is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCREASECREDITLIMIT: {
          if ("layout/fragment_increase_credit_limit_0".equals(tag)) {
            return new FragmentIncreaseCreditLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_increase_credit_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSTALOANAPPLYFORM: {
          if ("layout/fragment_insta_loan_apply_form_0".equals(tag)) {
            return new FragmentInstaLoanApplyFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_insta_loan_apply_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIABILITIES: {
          if ("layout/fragment_liabilities_0".equals(tag)) {
            return new FragmentLiabilitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_liabilities is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIABILITIESDETAILS: {
          if ("layout/fragment_liabilities_details_0".equals(tag)) {
            return new FragmentLiabilitiesDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_liabilities_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIABITITYDASHBOARD: {
          if ("layout/fragment_liabitity_dashboard_0".equals(tag)) {
            return new FragmentLiabitityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_liabitity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOANDASHBOARDNEW: {
          if ("layout/fragment_loan_dashboard_new_0".equals(tag)) {
            return new FragmentLoanDashboardNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loan_dashboard_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOREDETAILS: {
          if ("layout/fragment_more_details_0".equals(tag)) {
            return new FragmentMoreDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROFILE: {
          if ("layout/fragment_my_profile_0".equals(tag)) {
            return new FragmentMyProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSDETAIL: {
          if ("layout/fragment_news_detail_0".equals(tag)) {
            return new FragmentNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSVIEWALL: {
          if ("layout/fragment_news_view_all_0".equals(tag)) {
            return new FragmentNewsViewAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_view_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTPVERIFIED: {
          if ("layout/fragment_otp_verified_0".equals(tag)) {
            return new FragmentOtpVerifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp_verified is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPLACEVIRTUALCARD: {
          if ("layout/fragment_replace_virtual_card_0".equals(tag)) {
            return new FragmentReplaceVirtualCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_replace_virtual_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCOREANALYSIS: {
          if ("layout/fragment_score_analysis_0".equals(tag)) {
            return new FragmentScoreAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_score_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCORECARDUTILIZATION: {
          if ("layout/fragment_score_card_utilization_0".equals(tag)) {
            return new FragmentScoreCardUtilizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_score_card_utilization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCORECREDITENQUIRIES: {
          if ("layout/fragment_score_credit_enquiries_0".equals(tag)) {
            return new FragmentScoreCreditEnquiriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_score_credit_enquiries is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCORECREDITMIX: {
          if ("layout/fragment_score_credit_mix_0".equals(tag)) {
            return new FragmentScoreCreditMixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_score_credit_mix is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCORELOANOUTSTANDING: {
          if ("layout/fragment_score_loan_outstanding_0".equals(tag)) {
            return new FragmentScoreLoanOutstandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_score_loan_outstanding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCOREREPAYMENTHISTORY: {
          if ("layout/fragment_score_repayment_history_0".equals(tag)) {
            return new FragmentScoreRepaymentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_score_repayment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETCARDLIMIT: {
          if ("layout/fragment_set_card_limit_0".equals(tag)) {
            return new FragmentSetCardLimitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_card_limit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIPCALCULATOR: {
          if ("layout/fragment_sip_calculator_0".equals(tag)) {
            return new FragmentSipCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sip_calculator is invalid. Received: " + tag);
        }
        // The splash fragment follows the same check-then-construct rule as every other layout.
        // There is no fallback binding, so a bad tag here surfaces as an exception at startup.
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADSTATEMENT: {
          if ("layout/fragment_upload_statement_0".equals(tag)) {
            return new FragmentUploadStatementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYALTERNATENOOTP: {
          if ("layout/fragment_verify_alternate_no_otp_0".equals(tag)) {
            return new FragmentVerifyAlternateNoOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_alternate_no_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYCIBILOTP: {
          if ("layout/fragment_verify_cibil_otp_0".equals(tag)) {
            return new FragmentVerifyCibilOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_cibil_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYOTP: {
          if ("layout/fragment_verify_otp_0".equals(tag)) {
            return new FragmentVerifyOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWFUNDS: {
          if ("layout/fragment_view_funds_0".equals(tag)) {
            return new FragmentViewFundsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_funds is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIRTUALCARD: {
          if ("layout/fragment_virtual_card_0".equals(tag)) {
            return new FragmentVirtualCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_virtual_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIRTUALCARDCHANGEPIN: {
          if ("layout/fragment_virtual_card_change_pin_0".equals(tag)) {
            return new FragmentVirtualCardChangePinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_virtual_card_change_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIRTUALCARDSETTINGS: {
          if ("layout/fragment_virtual_card_settings_0".equals(tag)) {
            return new FragmentVirtualCardSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_virtual_card_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIRTUALCARDTRANSACTIONS: {
          if ("layout/fragment_virtual_card_transactions_0".equals(tag)) {
            return new FragmentVirtualCardTransactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_virtual_card_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVEDASHBOARDMONTH: {
          if ("layout/item_active_dashboard_month_0".equals(tag)) {
            return new ItemActiveDashboardMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_active_dashboard_month is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALENDAR: {
          if ("layout/item_calendar_0".equals(tag)) {
            return new ItemCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPAREFUNDTITLE: {
          if ("layout/item_compare_fund_title_0".equals(tag)) {
            return new ItemCompareFundTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compare_fund_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPAREFUNDS: {
          if ("layout/item_compare_funds_0".equals(tag)) {
            return new ItemCompareFundsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compare_funds is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREDITENQUIRIESTABLEONE: {
          if ("layout/item_credit_enquiries_table_one_0".equals(tag)) {
            return new ItemCreditEnquiriesTableOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credit_enquiries_table_one is invalid. Received: " + tag);
        }
        // Id 50 is the last case in this method and the boundary of the first block of 50. Any
        // layout renumbered past 50 must have its case moved to internalGetViewDataBinding1.
        case  LAYOUT_ITEMFAQQUESTIONS: {
          if ("layout/item_faq_questions_0".equals(tag)) {
            return new ItemFaqQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq_questions is invalid. Received: " + tag);
        }
    }
    // Returned only when internalId has no case in this group. Every id from 1 to 50 has one here,
    // so calls from getDataBinder with the current table end either in a returned binding or in an
    // exception.
    return null;
  }

  /**
   * Handles internal ids 51 to 85 with the same tag-check pattern as the first group. Ids 86 to
   * 100 would also be routed here, but they have no case and would return null at the end of the
   * method.
   */
  final private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
        // Id 51 is the first case in this group; (51 - 1) / 50 = 1 is what sent it here from
        // getDataBinder.
        case  LAYOUT_ITEMINNERLISTCOMPAREFUNDS: {
          if ("layout/item_inner_list_compare_funds_0".equals(tag)) {
            return new ItemInnerListCompareFundsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inner_list_compare_funds is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIABILITYDASHBOARDINNERLIST: {
          if ("layout/item_liability_dashboard_inner_list_0".equals(tag)) {
            return new ItemLiabilityDashboardInnerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_liability_dashboard_inner_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIABITITYDASHBOARD: {
          if ("layout/item_liabitity_dashboard_0".equals(tag)) {
            return new ItemLiabitityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_liabitity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOREDETAILS: {
          if ("layout/item_more_details_0".equals(tag)) {
            return new ItemMoreDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSDASHBOARD: {
          if ("layout/item_news_dashboard_0".equals(tag)) {
            return new ItemNewsDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPAYMENTHISTORY: {
          if ("layout/item_repayment_history_0".equals(tag)) {
            return new ItemRepaymentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repayment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCOREANALYSIS: {
          if ("layout/item_score_analysis_0".equals(tag)) {
            return new ItemScoreAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_score_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCOREANALYSISCARDUTILIZATION: {
          if ("layout/item_score_analysis_card_utilization_0".equals(tag)) {
            return new ItemScoreAnalysisCardUtilizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_score_analysis_card_utilization is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCOREANALYSISCREDITMIXCARDS: {
          if ("layout/item_score_analysis_credit_mix_cards_0".equals(tag)) {
            return new ItemScoreAnalysisCreditMixCardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_score_analysis_credit_mix_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCOREANALYSISCREDITMIXLOANS: {
          if ("layout/item_score_analysis_credit_mix_loans_0".equals(tag)) {
            return new ItemScoreAnalysisCreditMixLoansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_score_analysis_credit_mix_loans is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCOREANALYSISLOANOUTSTANDING: {
          if ("layout/item_score_analysis_loan_outstanding_0".equals(tag)) {
            return new ItemScoreAnalysisLoanOutstandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_score_analysis_loan_outstanding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCOREANALYSISREPAYMENTHISTORY: {
          if ("layout/item_score_analysis_repayment_history_0".equals(tag)) {
            return new ItemScoreAnalysisRepaymentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_score_analysis_repayment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCORECREDITENQUIRIES: {
          if ("layout/item_score_credit_enquiries_0".equals(tag)) {
            return new ItemScoreCreditEnquiriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_score_credit_enquiries is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTIONDETAILSVIRTUALCARD: {
          if ("layout/item_transaction_details_virtual_card_0".equals(tag)) {
            return new ItemTransactionDetailsVirtualCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_details_virtual_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTIONVIRTUALCARD: {
          if ("layout/item_transaction_virtual_card_0".equals(tag)) {
            return new ItemTransactionVirtualCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_virtual_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWALLNEWS: {
          if ("layout/item_view_all_news_0".equals(tag)) {
            return new ItemViewAllNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_all_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWSCREENER: {
          if ("layout/item_view_screener_0".equals(tag)) {
            return new ItemViewScreenerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_screener is invalid. Received: " + tag);
        }
        // The layout_ dialog layouts, ids 68 to 82, all resolve in this method. Their tags repeat
        // the layout_ prefix after "layout/", so the full expected tag is, for example,
        // "layout/layout_compare_fund_dialog_0".
        case  LAYOUT_LAYOUTCOMPAREFUNDDIALOG: {
          if ("layout/layout_compare_fund_dialog_0".equals(tag)) {
            return new LayoutCompareFundDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_compare_fund_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMALERTDIALOG: {
          if ("layout/layout_custom_alert_dialog_0".equals(tag)) {
            return new LayoutCustomAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMARRAYADAPTER: {
          if ("layout/layout_custom_array_adapter_0".equals(tag)) {
            return new LayoutCustomArrayAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_array_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGGENERATESTATEMENT: {
          if ("layout/layout_dialog_generate_statement_0".equals(tag)) {
            return new LayoutDialogGenerateStatementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_generate_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGISSUERECORD: {
          if ("layout/layout_dialog_issue_record_0".equals(tag)) {
            return new LayoutDialogIssueRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_issue_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGLOGOUT: {
          if ("layout/layout_dialog_logout_0".equals(tag)) {
            return new LayoutDialogLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGREVIEW: {
          if ("layout/layout_dialog_review_0".equals(tag)) {
            return new LayoutDialogReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_review is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGSSLERROR: {
          if ("layout/layout_dialog_ssl_error_0".equals(tag)) {
            return new LayoutDialogSslErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_ssl_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMISSUE: {
          if ("layout/layout_item_issue_0".equals(tag)) {
            return new LayoutItemIssueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMYEAR: {
          if ("layout/layout_item_year_0".equals(tag)) {
            return new LayoutItemYearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_year is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROGRESS: {
          if ("layout/layout_progress_0".equals(tag)) {
            return new LayoutProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPLOADSTATEMENTDIALOG: {
          if ("layout/layout_upload_statement_dialog_0".equals(tag)) {
            return new LayoutUploadStatementDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_upload_statement_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIRTUALCARDBLOCKDIALOG: {
          if ("layout/layout_virtual_card_block_dialog_0".equals(tag)) {
            return new LayoutVirtualCardBlockDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_virtual_card_block_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIRTUALCARDDIALOG: {
          if ("layout/layout_virtual_card_dialog_0".equals(tag)) {
            return new LayoutVirtualCardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_virtual_card_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIRTUALCARDLOCKDIALOG: {
          if ("layout/layout_virtual_card_lock_dialog_0".equals(tag)) {
            return new LayoutVirtualCardLockDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_virtual_card_lock_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMBANNERSLIDER: {
          if ("layout/row_item_banner_slider_0".equals(tag)) {
            return new RowItemBannerSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_banner_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMDOMORESLIDER: {
          if ("layout/row_item_domore_slider_0".equals(tag)) {
            return new RowItemDomoreSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_domore_slider is invalid. Received: " + tag);
        }
        // Id 85 is the last case; 84 / 50 = 1 routes it here. A new layout numbered 86 would need
        // its own case added in this method to get a binding instead of null.
        case  LAYOUT_ROWRADIOBTN: {
          if ("layout/row_radio_btn_0".equals(tag)) {
            return new RowRadioBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_radio_btn is invalid. Received: " + tag);
        }
    }
    // Returned only for an internalId without a case in this group, which with the current
    // numbering means an id from 86 to 100.
    return null;
  }

  /**
   * The overload for a layout inflated into several root views. A null or empty array returns null
   * straight away. For a known layout, only views[0] is inspected, and an untagged first view
   * throws. Every other input, known or unknown, returns null, because no case in this method
   * constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as the single-view overload: an absent layoutId gives 0 and skips the
    // tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the remaining views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout resource id. It returns 0 for a
   * null tag or an unknown tag, never null. Example: "layout/dialog_faq_0" yields
   * R.layout.dialog_faq, while "layout/dialog_faq_1" is not a key and yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. The result is kept as an Integer rather than an
    // int so that case can be tested before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer directly would throw a NullPointerException. The conditional turns
    // that case into 0, matching the null-tag branch above.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns an integer property id into its name using InnerBrLookup. SparseArray.get returns null
   * for an id without an entry. Example: 0 gives "_all", 32 gives "viewModel", and 34 or any
   * negative id gives null, so callers must handle a null result.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on. A new list holding a new base-adapters mapper
   * instance is built on every call, so callers never share the list or the mapper object between
   * calls. The capacity of 1 matches the single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This is the only dependency declared; the mapper comes from
    // androidx.databinding.library.baseAdapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table used by convertBrIdToString. The ids are contiguous from 0 to 33,
   * 34 entries in total, matching the initial capacity. The map is public, static and filled once
   * when the nested class is first initialized, which happens on the first access to sKeys.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      // Id 0 is reserved for the name "_all"; every other id below maps to a single property name.
      sKeys.put(0, "_all");
      sKeys.put(1, "accntNumberTitle");
      sKeys.put(2, "assets");
      sKeys.put(3, "cibilScore");
      sKeys.put(4, "cibilScoreType");
      sKeys.put(5, "expectedAmount");
      sKeys.put(6, "firstName");
      sKeys.put(7, "investmentAmount");
      sKeys.put(8, "isCardLock");
      sKeys.put(9, "isCibilScoreVisible");
      sKeys.put(10, "isCreditLimit");
      sKeys.put(11, "isEdit");
      sKeys.put(12, "isExperianScoreVisible");
      sKeys.put(13, "isPelraVexUserCreated");
      sKeys.put(14, "isForCreditCard");
      sKeys.put(15, "isInactive");
      sKeys.put(16, "isLatePayment");
      sKeys.put(17, "isLoading");
      sKeys.put(18, "isOptionFiveVisible");
      sKeys.put(19, "isOptionFourVisible");
      sKeys.put(20, "isShowAddFund");
      sKeys.put(21, "isTableOneIsNull");
      sKeys.put(22, "isViewVisible");
      sKeys.put(23, "liabilities");
      sKeys.put(24, "loading");
      sKeys.put(25, "mobileNo");
      sKeys.put(26, "mobileNumber");
      sKeys.put(27, "model");
      sKeys.put(28, "name");
      sKeys.put(29, "netWorth");
      sKeys.put(30, "text");
      sKeys.put(31, "timerComplete");
      sKeys.put(32, "viewModel");
      sKeys.put(33, "wealthGained");
    }

    /**
     * The private constructor prevents instantiation, since the class only serves as a holder for
     * the static map.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId. Its 85 keys are exactly the tag
   * strings the switch cases compare against. Its values are the same R.layout ids that key
   * INTERNAL_LAYOUT_ID_LOOKUP, so tag, layout id and internal id form a closed chain. Adding a
   * layout means updating four places: a constant, a put in the outer static block, a switch case
   * in the right group, and an entry here.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With 85 as the requested capacity, HashMap rounds its table up to 128 buckets. At the
     * default load factor of 0.75, that gives a resize threshold of 96, so the 85 puts below never
     * trigger a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(85);

    static {
      // Filled once when InnerLayoutIdLookup is first initialized, which happens on the first
      // getLayoutId call. Keys must match the case literals character for character, or
      // getLayoutId and getDataBinder disagree about which tags are valid.
      sKeys.put("layout/activity_main_0", com.telrezo.mymoney.R.layout.activity_main);
      sKeys.put("layout/dialog_faq_0", com.telrezo.mymoney.R.layout.dialog_faq);
      sKeys.put("layout/dialog_help_and_support_0", com.telrezo.mymoney.R.layout.dialog_help_and_support);
      sKeys.put("layout/dialog_web_view_0", com.telrezo.mymoney.R.layout.dialog_web_view);
      sKeys.put("layout/fragment_active_card_liabilities_0", com.telrezo.mymoney.R.layout.fragment_active_card_liabilities);
      sKeys.put("layout/fragment_alternate_no_get_otp_0", com.telrezo.mymoney.R.layout.fragment_alternate_no_get_otp);
      sKeys.put("layout/fragment_cibil_info_0", com.telrezo.mymoney.R.layout.fragment_cibil_info);
      sKeys.put("layout/fragment_compare_funds_0", com.telrezo.mymoney.R.layout.fragment_compare_funds);
      sKeys.put("layout/fragment_consent_screen_0", com.telrezo.mymoney.R.layout.fragment_consent_screen);
      sKeys.put("layout/fragment_fund_screener_0", com.telrezo.mymoney.R.layout.fragment_fund_screener);
      sKeys.put("layout/fragment_get_detail_statement_0", com.telrezo.mymoney.R.layout.fragment_get_detail_statement);
      sKeys.put("layout/fragment_get_otp_new_0", com.telrezo.mymoney.R.layout.fragment_get_otp_new);
      sKeys.put("layout/fragment_home_loan_details_0", com.telrezo.mymoney.R.layout.fragment_home_loan_details);
      sKeys.put("layout/fragment_improve_score_0", com.telrezo.mymoney.R.layout.fragment_improve_score);
      sKeys.put("layout/fragment_increase_credit_limit_0", com.telrezo.mymoney.R.layout.fragment_increase_credit_limit);
      sKeys.put("layout/fragment_insta_loan_apply_form_0", com.telrezo.mymoney.R.layout.fragment_insta_loan_apply_form);
      sKeys.put("layout/fragment_liabilities_0", com.telrezo.mymoney.R.layout.fragment_liabilities);
      sKeys.put("layout/fragment_liabilities_details_0", com.telrezo.mymoney.R.layout.fragment_liabilities_details);
      sKeys.put("layout/fragment_liabitity_dashboard_0", com.telrezo.mymoney.R.layout.fragment_liabitity_dashboard);
      sKeys.put("layout/fragment_loan_dashboard_new_0", com.telrezo.mymoney.R.layout.fragment_loan_dashboard_new);
      sKeys.put("layout/fragment_more_details_0", com.telrezo.mymoney.R.layout.fragment_more_details);
      sKeys.put("layout/fragment_my_profile_0", com.telrezo.mymoney.R.layout.fragment_my_profile);
      sKeys.put("layout/fragment_news_detail_0", com.telrezo.mymoney.R.layout.fragment_news_detail);
      sKeys.put("layout/fragment_news_view_all_0", com.telrezo.mymoney.R.layout.fragment_news_view_all);
      sKeys.put("layout/fragment_otp_verified_0", com.telrezo.mymoney.R.layout.fragment_otp_verified);
      sKeys.put("layout/fragment_replace_virtual_card_0", com.telrezo.mymoney.R.layout.fragment_replace_virtual_card);
      sKeys.put("layout/fragment_score_analysis_0", com.telrezo.mymoney.R.layout.fragment_score_analysis);
      sKeys.put("layout/fragment_score_card_utilization_0", com.telrezo.mymoney.R.layout.fragment_score_card_utilization);
      sKeys.put("layout/fragment_score_credit_enquiries_0", com.telrezo.mymoney.R.layout.fragment_score_credit_enquiries);
      sKeys.put("layout/fragment_score_credit_mix_0", com.telrezo.mymoney.R.layout.fragment_score_credit_mix);
      sKeys.put("layout/fragment_score_loan_outstanding_0", com.telrezo.mymoney.R.layout.fragment_score_loan_outstanding);
      sKeys.put("layout/fragment_score_repayment_history_0", com.telrezo.mymoney.R.layout.fragment_score_repayment_history);
      sKeys.put("layout/fragment_set_card_limit_0", com.telrezo.mymoney.R.layout.fragment_set_card_limit);
      sKeys.put("layout/fragment_sip_calculator_0", com.telrezo.mymoney.R.layout.fragment_sip_calculator);
      sKeys.put("layout/fragment_splash_0", com.telrezo.mymoney.R.layout.fragment_splash);
      sKeys.put("layout/fragment_upload_statement_0", com.telrezo.mymoney.R.layout.fragment_upload_statement);
      sKeys.put("layout/fragment_verify_alternate_no_otp_0", com.telrezo.mymoney.R.layout.fragment_verify_alternate_no_otp);
      sKeys.put("layout/fragment_verify_cibil_otp_0", com.telrezo.mymoney.R.layout.fragment_verify_cibil_otp);
      sKeys.put("layout/fragment_verify_otp_0", com.telrezo.mymoney.R.layout.fragment_verify_otp);
      sKeys.put("layout/fragment_view_funds_0", com.telrezo.mymoney.R.layout.fragment_view_funds);
      sKeys.put("layout/fragment_virtual_card_0", com.telrezo.mymoney.R.layout.fragment_virtual_card);
      sKeys.put("layout/fragment_virtual_card_change_pin_0", com.telrezo.mymoney.R.layout.fragment_virtual_card_change_pin);
      sKeys.put("layout/fragment_virtual_card_settings_0", com.telrezo.mymoney.R.layout.fragment_virtual_card_settings);
      sKeys.put("layout/fragment_virtual_card_transactions_0", com.telrezo.mymoney.R.layout.fragment_virtual_card_transactions);
      sKeys.put("layout/item_active_dashboard_month_0", com.telrezo.mymoney.R.layout.item_active_dashboard_month);
      sKeys.put("layout/item_calendar_0", com.telrezo.mymoney.R.layout.item_calendar);
      sKeys.put("layout/item_compare_fund_title_0", com.telrezo.mymoney.R.layout.item_compare_fund_title);
      sKeys.put("layout/item_compare_funds_0", com.telrezo.mymoney.R.layout.item_compare_funds);
      sKeys.put("layout/item_credit_enquiries_table_one_0", com.telrezo.mymoney.R.layout.item_credit_enquiries_table_one);
      sKeys.put("layout/item_faq_questions_0", com.telrezo.mymoney.R.layout.item_faq_questions);
      sKeys.put("layout/item_inner_list_compare_funds_0", com.telrezo.mymoney.R.layout.item_inner_list_compare_funds);
      sKeys.put("layout/item_liability_dashboard_inner_list_0", com.telrezo.mymoney.R.layout.item_liability_dashboard_inner_list);
      sKeys.put("layout/item_liabitity_dashboard_0", com.telrezo.mymoney.R.layout.item_liabitity_dashboard);
      sKeys.put("layout/item_more_details_0", com.telrezo.mymoney.R.layout.item_more_details);
      sKeys.put("layout/item_news_dashboard_0", com.telrezo.mymoney.R.layout.item_news_dashboard);
      sKeys.put("layout/item_repayment_history_0", com.telrezo.mymoney.R.layout.item_repayment_history);
      sKeys.put("layout/item_score_analysis_0", com.telrezo.mymoney.R.layout.item_score_analysis);
      sKeys.put("layout/item_score_analysis_card_utilization_0", com.telrezo.mymoney.R.layout.item_score_analysis_card_utilization);
      sKeys.put("layout/item_score_analysis_credit_mix_cards_0", com.telrezo.mymoney.R.layout.item_score_analysis_credit_mix_cards);
      sKeys.put("layout/item_score_analysis_credit_mix_loans_0", com.telrezo.mymoney.R.layout.item_score_analysis_credit_mix_loans);
      sKeys.put("layout/item_score_analysis_loan_outstanding_0", com.telrezo.mymoney.R.layout.item_score_analysis_loan_outstanding);
      sKeys.put("layout/item_score_analysis_repayment_history_0", com.telrezo.mymoney.R.layout.item_score_analysis_repayment_history);
      sKeys.put("layout/item_score_credit_enquiries_0", com.telrezo.mymoney.R.layout.item_score_credit_enquiries);
      sKeys.put("layout/item_transaction_details_virtual_card_0", com.telrezo.mymoney.R.layout.item_transaction_details_virtual_card);
      sKeys.put("layout/item_transaction_virtual_card_0", com.telrezo.mymoney.R.layout.item_transaction_virtual_card);
      sKeys.put("layout/item_view_all_news_0", com.telrezo.mymoney.R.layout.item_view_all_news);
      sKeys.put("layout/item_view_screener_0", com.telrezo.mymoney.R.layout.item_view_screener);
      sKeys.put("layout/layout_compare_fund_dialog_0", com.telrezo.mymoney.R.layout.layout_compare_fund_dialog);
      sKeys.put("layout/layout_custom_alert_dialog_0", com.telrezo.mymoney.R.layout.layout_custom_alert_dialog);
      sKeys.put("layout/layout_custom_array_adapter_0", com.telrezo.mymoney.R.layout.layout_custom_array_adapter);
      sKeys.put("layout/layout_dialog_generate_statement_0", com.telrezo.mymoney.R.layout.layout_dialog_generate_statement);
      sKeys.put("layout/layout_dialog_issue_record_0", com.telrezo.mymoney.R.layout.layout_dialog_issue_record);
      sKeys.put("layout/layout_dialog_logout_0", com.telrezo.mymoney.R.layout.layout_dialog_logout);
      sKeys.put("layout/layout_dialog_review_0", com.telrezo.mymoney.R.layout.layout_dialog_review);
      sKeys.put("layout/layout_dialog_ssl_error_0", com.telrezo.mymoney.R.layout.layout_dialog_ssl_error);
      sKeys.put("layout/layout_item_issue_0", com.telrezo.mymoney.R.layout.layout_item_issue);
      sKeys.put("layout/layout_item_year_0", com.telrezo.mymoney.R.layout.layout_item_year);
      sKeys.put("layout/layout_progress_0", com.telrezo.mymoney.R.layout.layout_progress);
      sKeys.put("layout/layout_upload_statement_dialog_0", com.telrezo.mymoney.R.layout.layout_upload_statement_dialog);
      sKeys.put("layout/layout_virtual_card_block_dialog_0", com.telrezo.mymoney.R.layout.layout_virtual_card_block_dialog);
      sKeys.put("layout/layout_virtual_card_dialog_0", com.telrezo.mymoney.R.layout.layout_virtual_card_dialog);
      sKeys.put("layout/layout_virtual_card_lock_dialog_0", com.telrezo.mymoney.R.layout.layout_virtual_card_lock_dialog);
      sKeys.put("layout/row_item_banner_slider_0", com.telrezo.mymoney.R.layout.row_item_banner_slider);
      sKeys.put("layout/row_item_domore_slider_0", com.telrezo.mymoney.R.layout.row_item_domore_slider);
      sKeys.put("layout/row_radio_btn_0", com.telrezo.mymoney.R.layout.row_radio_btn);
    }

    /**
     * The private constructor prevents instantiation; all access goes through the static sKeys
     * map.
     */
    private InnerLayoutIdLookup() {}
  }
}
