package com.telrezo.mymoney.dashboard.ui

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.customcontrol.GenericRecyclerViewAdapter
import com.telrezo.mymoney.dashboard.model.DynamicDashParser
import com.telrezo.mymoney.dashboard.model.DynamicDashParser.ValueAddedServicesParser.CardParser
import com.telrezo.mymoney.dashboard.model.ForceUpdateParser
import com.telrezo.mymoney.dashboard.model.response.NewsArticle
import com.telrezo.mymoney.dashboard.viewmodel.DashboardViewModel
import com.telrezo.mymoney.databinding.FragmentLoanDashboardNewBinding
import com.telrezo.mymoney.databinding.ItemNewsDashboardBinding
import com.telrezo.mymoney.databinding.RowItemDomoreSliderBinding
import com.telrezo.mymoney.domorecommon.ui.DoMoreCommonDialog
import com.telrezo.mymoney.faq.ui.FaqDialog
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.utils.DebugLog
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.Utils

/**
 * The home screen: the stored CIBIL and Experian scores, the insta-loan, credit-card, Finoramic and
 * "do more" cards described by the cached `dashboard_content` config, the latest news, and the entry
 * points to every other screen through DashboardViewModel's click events.
 */
class LoanDashboardFragment : FragmentBase<DashboardViewModel, FragmentLoanDashboardNewBinding>() {
    lateinit var mViewModel: DashboardViewModel

    override fun getLayoutId(): Int = R.layout.fragment_loan_dashboard_new

    override fun getViewModel(): DashboardViewModel {
        mViewModel = ViewModelProvider(this)[DashboardViewModel::class.java]
        return mViewModel
    }

    override fun setupToolbar() {
        // The toolbar is part of the dashboard layout and has nothing to set up.
    }

    override fun initializeScreenVariables() {
        mViewModel.initObserver()
        dataBinding.viewModel = mViewModel
        dataBinding.isPelraVexUserCreated =
            !MyPreference.getValueString("pelraVexUserToken", "").isNullOrEmpty()
        showScores()
        showFinancialAnalysis()
        setClickObservers()
        setApiObservers()
        mViewModel.dashParse.observe(viewLifecycleOwner) { showDashboardContent(it) }
        readDashboardContent()
        checkForceUpdate()
        mViewModel.getNews()
        if (dataBinding.isCibilScoreVisible == true) fetchCibilDetails()
    }

    /** The CIBIL report that the credit report's band, analysis and credit mix read. */
    private fun fetchCibilDetails() {
        mViewModel.getCibilDetailsNew(MyPreference.getValueString("mobileNo", "") ?: "")
    }

    /** The scores saved by the sign-in and CIBIL flows; a missing one shows the "fetch" link. */
    private fun showScores() {
        val cibilScore = MyPreference.getValueString("cibilScore", "") ?: ""
        val experianScore = MyPreference.getValueString("experianScore", "") ?: ""
        dataBinding.cibilScore = cibilScore
        dataBinding.isCibilScoreVisible = cibilScore.toIntOrNull() != null
        dataBinding.csCibil.progress = cibilScore.toIntOrNull() ?: 0
        dataBinding.isExperianScoreVisible = experianScore.toIntOrNull() != null
        dataBinding.txtLblExperianScoreValue.text = experianScore
        dataBinding.csExperian.progress = experianScore.toIntOrNull() ?: 0
    }

    /** Asset and liability values stored by the statement upload and the CIBIL report. */
    private fun showFinancialAnalysis() {
        val assets = MyPreference.getValueString("assetValue", "") ?: ""
        val liabilities = MyPreference.getValueString("liabilitiesValue", "") ?: ""
        dataBinding.assets = assets
        dataBinding.liabilities = liabilities
        dataBinding.netWorth = MyPreference.getValueString("netWorth", "")
        if (assets.isNotEmpty()) dataBinding.txtInvestmentAmount.text = getString(R.string.rupee_amount, assets)
        if (liabilities.isNotEmpty()) dataBinding.txtExpenseAmount.text = getString(R.string.rupee_amount, liabilities)
    }

    /** Parses the `dashboard_content` JSON MainActivity cached; an empty or bad value shows no cards. */
    private fun readDashboardContent() {
        val json = MyPreference.getValueString("last_banner_data", "")
        if (json.isNullOrEmpty()) {
            mViewModel.dashParse.value = DynamicDashParser()
            return
        }
        try {
            mViewModel.dashParse.value = Gson().fromJson(json, DynamicDashParser::class.java)
        } catch (e: Exception) {
            DebugLog.print(e)
            mViewModel.dashParse.value = DynamicDashParser()
        }
    }

    private fun showDashboardContent(content: DynamicDashParser) {
        val instaLoan = content.instaloan
        dataBinding.cvInstaLoan.visibility =
            visibleIf(mViewModel.isLoanDashItemVisible(instaLoan.minVersion ?: 0.0, instaLoan.visible))
        setIfNotEmpty(dataBinding.txtLblInstaLoan, instaLoan.cardTitle)
        setIfNotEmpty(dataBinding.txtBodyOne, instaLoan.body1)
        setIfNotEmpty(dataBinding.txtBodyTwo, instaLoan.body2)
        setIfNotEmpty(dataBinding.txtBodyThree, instaLoan.body3)
        setIfNotEmpty(dataBinding.txtAmountLabel, instaLoan.amountLabel)
        setIfNotEmpty(dataBinding.txtAmountValue, instaLoan.amountValue)
        setIfNotEmpty(dataBinding.btnApplyNow, instaLoan.buttonText)
        // A card that is shown but not clickable is one that is "available soon".
        dataBinding.btnApplyNow.isEnabled = instaLoan.clickable
        dataBinding.btnApplyNow.visibility = visibleIf(instaLoan.clickable)
        dataBinding.ivAvailableSoon.visibility = visibleIf(!instaLoan.clickable)
        dataBinding.txtAvailableSoon.visibility = visibleIf(!instaLoan.clickable)

        val creditCard = content.getCreditCard
        dataBinding.cvCreditCard.visibility =
            visibleIf(mViewModel.isLoanDashItemVisible(creditCard.minVersion ?: 0.0, creditCard.visible))
        setIfNotEmpty(dataBinding.txtCreditTitle, creditCard.cardTitle)
        setIfNotEmpty(dataBinding.txtCreditAmountLabel, creditCard.amountLabel)
        setIfNotEmpty(dataBinding.txtCreditAmountValue, creditCard.amountValue)
        setIfNotEmpty(dataBinding.btnGetNow, creditCard.buttonText)
        dataBinding.btnGetNow.isEnabled = creditCard.clickable

        val finaromic = content.finaromic
        dataBinding.cvFinoramic.visibility =
            visibleIf(mViewModel.isLoanDashItemVisible(finaromic.minVersion ?: 0.0, finaromic.visible))
        val finaromicCard = if (finaromic.clickable) finaromic.finaromicSignIn else finaromic.finaromicAvailableSoon
        setIfNotEmpty(dataBinding.txtLblIntroducing, finaromicCard.cardTitle)
        setIfNotEmpty(dataBinding.txtLinkFinoramicDesc1, finaromicCard.body1)
        setIfNotEmpty(dataBinding.txtLinkFinoramicDesc2, finaromicCard.body2)
        setIfNotEmpty(dataBinding.tvGoogleLink, finaromicCard.buttonText)
        dataBinding.clBtnGoogleLink.visibility = visibleIf(finaromic.clickable)

        val services = content.valueAddedServices
        val cards = services.cardList.filter { it.cardVisible }.sortedWith(CardOrderComparator())
        dataBinding.clDoMore.visibility = visibleIf(
            mViewModel.isLoanDashItemVisible(services.minVersion, services.visible) && cards.isNotEmpty()
        )
        if (services.headerP1.isNotEmpty()) {
            dataBinding.txtLblDoMore.text = (services.headerP1 + " " + services.headerP2).trim()
        }
        setDoMoreSlider(cards, services.clickable)
    }

    private fun setDoMoreSlider(cards: List<CardParser>, clickable: Boolean) {
        dataBinding.doMoreSliderVp.adapter = DoMoreSliderAdapter(cards) { card ->
            if (clickable && card.cardClickable) openDoMoreCard(card)
        }
        dataBinding.doMoreSliderVp.setPageTransformer(DoMorePageTransformer)
        dataBinding.doMoreSliderTab.clearOnTabSelectedListeners()
        TabLayoutMediator(dataBinding.doMoreSliderTab, dataBinding.doMoreSliderVp, DoMoreTabConfigurer).attach()
        dataBinding.doMoreSliderTab.addOnTabSelectedListener(RadioTabSelectionListener())
        // The first tab is selected before the listener is added, so its look is set here.
        dataBinding.doMoreSliderTab.getTabAt(dataBinding.doMoreSliderTab.selectedTabPosition)?.let {
            RadioTabSelectionListener().onTabSelected(it)
        }
    }

    /**
     * A card whose page needs a server call first (bill payments) asks GETBBPSURL for its link;
     * the others open their own URL.
     */
    private fun openDoMoreCard(card: CardParser) {
        if (card.isRequiredApiCall == 1) {
            mViewModel.callGetBBPSUrl(
                MyPreference.getValueString("mobileNo", "")?.replace("+91", "")?.trim() ?: ""
            )
        } else if (card.urlToLoad.isNotEmpty()) {
            DoMoreCommonDialog(card.urlToLoad).show(childFragmentManager, card.keyName)
        }
    }

    private fun setClickObservers() {
        mViewModel.homeClick?.observe(viewLifecycleOwner, HomeClickObserver)
        mViewModel.landingClick?.observe(viewLifecycleOwner, LandingClickObserver)
        mViewModel.drawerBtnClick?.observe(viewLifecycleOwner, DrawerClickObserver)
        mViewModel.trackBtnClick?.observe(viewLifecycleOwner, TrackClickObserver)
        mViewModel.userBtnClick?.observe(viewLifecycleOwner) {
            navigate(LoanDashboardFragmentDirections.actionLoanDashboardFragmentToMyProfileFragment())
        }
        mViewModel.onVisitFaq?.observe(viewLifecycleOwner) {
            FaqDialog().show(childFragmentManager, null)
        }
        mViewModel.onCheckCibilScore?.observe(viewLifecycleOwner) {
            navigate(
                LoanDashboardFragmentDirections.actionLoanDashboardFragmentToCibilInfoFragment(
                    getString(R.string.txt_from_loan_dash)
                )
            )
        }
        mViewModel.onCheckExperianScore?.observe(viewLifecycleOwner) {
            navigate(
                LoanDashboardFragmentDirections.actionLoanDashboardFragmentToCibilInfoFragment(
                    getString(R.string.txt_from_loan_dash)
                )
            )
        }
        mViewModel.onLiabilities?.observe(viewLifecycleOwner) {
            navigate(
                LoanDashboardFragmentDirections.actionLoanDashboardFragmentToLiabilitiesFragment(
                    MyPreference.getValueString("cibilDetailResponse", "")
                )
            )
        }
        mViewModel.applyNowBtnClick?.observe(viewLifecycleOwner) { onApplyNow("PL") }
        mViewModel.businessApplyNowBtnClick?.observe(viewLifecycleOwner) { onApplyNow("BL") }
        mViewModel.onOpenVirtualCard?.observe(viewLifecycleOwner) {
            navigate(LoanDashboardFragmentDirections.actionLoanDashboardFragmentToVirtualCardFragment())
        }
        mViewModel.onUploadStatementAnalysis?.observe(viewLifecycleOwner) {
            navigate(LoanDashboardFragmentDirections.actionLoanDashboardFragmentToUploadStatementFragment())
        }
        mViewModel.onUploadStatement?.observe(viewLifecycleOwner) {
            navigate(LoanDashboardFragmentDirections.actionLoanDashboardFragmentToUploadStatementFragment())
        }
        mViewModel.onSipCalculator?.observe(viewLifecycleOwner) {
            navigate(LoanDashboardFragmentDirections.actionLoanDashboardFragmentToSipCalculatorFragment())
        }
        mViewModel.onFundScreener?.observe(viewLifecycleOwner) {
            navigate(LoanDashboardFragmentDirections.actionLoanDashboardFragmentToFundScreenerFragment())
        }
        mViewModel.onCompareFund?.observe(viewLifecycleOwner) {
            navigate(LoanDashboardFragmentDirections.actionLoanDashboardFragmentToCompareFundsFragment())
        }
        mViewModel.onNewViewAll?.observe(viewLifecycleOwner) {
            navigate(LoanDashboardFragmentDirections.actionLoanDashboardFragmentToNewsViewAllFragment())
        }
        // The Finoramic (Google account) sign-in page answers MainActivity's launcher with a
        // ?login=&email= URI; the launcher posts its outcome to the activity's view model.
        mViewModel.onGoogleSignIn?.observe(viewLifecycleOwner) {
            (lifecycleActivity as MainActivity).finoramicSignInLauncher.launch(
                Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.finoramic_sign_in_url)))
            )
        }
        (lifecycleActivity as MainActivity).viewModel.snackbarMessage.observe(viewLifecycleOwner) {
            if (it is String && it.isNotEmpty()) {
                showSnackbar(it)
                (lifecycleActivity as MainActivity).viewModel.snackbarMessage.value = ""
            }
        }
    }

    /**
     * A user whose lending account exists goes straight to the lending token call. Otherwise the
     * permissions come first (the consent screen then opens the apply form), else the apply form.
     */
    private fun onApplyNow(loanType: String) {
        if (dataBinding.isPelraVexUserCreated == true) {
            mViewModel.callPelravexUserTokenApi(MyPreference.getValueString("customerId", "") ?: "", loanType)
        } else if ((lifecycleActivity as MainActivity).checkAllPermissionAllowed().not()) {
            navigate(LoanDashboardFragmentDirections.actionLoanDashboardFragmentToConsentScreenFragment("dashBoard"))
        } else {
            navigate(LoanDashboardFragmentDirections.actionLoanDashboardFragmentToInstaLoanApplyForm())
        }
    }

    private fun setApiObservers() {
        mViewModel.responseLiveDataNews.observe(viewLifecycleOwner) {
            val articles = (it as? ResponseHandler.OnSuccessResponse)?.response?.data?.newsArticle ?: return@observe
            dataBinding.root.findViewById<RecyclerView>(R.id.rvNews).adapter = newsAdapter(articles)
        }
        // Stored as sign-in's CibilDetailsObserver stores it; a 401 logs in to the gateway again and
        // the login's success asks once more.
        mViewModel.responseLiveDatagetCibilDetailsNew.observe(viewLifecycleOwner) {
            if (it is ResponseHandler.OnFailed && it.code == 401) mViewModel.callGetD2CMerchantLogin()
            val details = (it as? ResponseHandler.OnSuccessResponse)?.response?.data ?: return@observe
            MyPreference.setValueLong("cibillaunchTime", System.currentTimeMillis())
            Utils.toStringResponse(details)?.let { json -> MyPreference.setValueString("cibilDetailResponse", json) }
            details.result?.cibilCreditScore?.getOrNull(0)?.scoreType?.let {
                MyPreference.setValueString("cibilValue", Utils.getHtmlTextValue(it))
            }
            details.result?.accountSummaryBalance?.getOrNull(0)?.currentBalance?.let {
                MyPreference.setValueString("liabilitiesValue", it.toDouble().toString())
                showFinancialAnalysis()
            }
        }
        mViewModel.responseLiveDataD2CMerchantLogin.observe(viewLifecycleOwner) {
            if (it is ResponseHandler.OnSuccessResponse && it.response.meta?.description == "Success") fetchCibilDetails()
        }
        mViewModel.responseLiveDataBBPSUrl.observe(viewLifecycleOwner, Observer {
            mViewModel.showProgressBar(it is ResponseHandler.Loading)
            when (it) {
                is ResponseHandler.OnSuccessResponse -> {
                    val link = it.response.link
                    if (link.isNotEmpty()) DoMoreCommonDialog(link).show(childFragmentManager, "bbps")
                    else somethingWentWrong()
                }
                is ResponseHandler.OnFailed -> httpFailedHandler(it.code, it.message, it.messageCode)
                else -> {}
            }
        })
        mViewModel.responseLiveDataUserToken.observe(viewLifecycleOwner, Observer {
            mViewModel.showProgressBar(it is ResponseHandler.Loading)
            when (it) {
                is ResponseHandler.OnSuccessResponse -> {
                    val data = it.response.data
                    if (data == null || data.isEligible.not()) {
                        mViewModel.showSnackbarMessage(data?.message ?: getString(R.string.label_response_error))
                    } else {
                        (lifecycleActivity as MainActivity).openPelraVexLending(data.token)
                    }
                }
                is ResponseHandler.OnFailed -> httpFailedHandler(it.code, it.message, it.messageCode)
                else -> {}
            }
        })
    }

    /**
     * Within seven days of a deactivation date set for this version, an optional update dialog;
     * "Cancel" snoozes it for 24 hours (forceUpdateCancelTime).
     */
    private fun checkForceUpdate() {
        val remoteConfig = Firebase.remoteConfig
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings(DefaultRemoteConfigSettings))
        remoteConfig.fetchAndActivate().addOnCompleteListener(requireActivity()) { task ->
            if (!task.isSuccessful || !isAdded) return@addOnCompleteListener
            val items = try {
                Gson().fromJson(remoteConfig.getString("forceUpdateDetails_Prod"), Array<ForceUpdateParser>::class.java)
            } catch (e: Exception) {
                DebugLog.print(e)
                null
            } ?: return@addOnCompleteListener
            val now = System.currentTimeMillis()
            val dayMs = 24L * 60 * 60 * 1000
            val lastCancel = MyPreference.getValueLong("forceUpdateCancelTime", 0L)
            for (item in items) {
                if (item.appVersion != "2.2" || !item.deactivate) continue
                val diff = item.deactivateTime - now
                if (diff in 0..7 * dayMs && now - lastCancel > dayMs) {
                    val days = (diff / dayMs).toInt()
                    AlertDialog.Builder(requireContext())
                        .setTitle(R.string.please_update_app)
                        .setMessage(
                            if (TextUtils.isEmpty(item.message)) days.toString() + " " + getString(R.string.optional_force_update_msg)
                            else item.message
                        )
                        .setCancelable(false)
                        .setPositiveButton(R.string.str_update, ForceUpdateOpenStoreListener(context))
                        .setNegativeButton(R.string.btn_cancel, ForceUpdateCancelListener)
                        .show()
                    break
                }
            }
        }
    }

    /** One row per article (title and time); a tap opens the article's detail. */
    private fun newsAdapter(articles: ArrayList<NewsArticle>) =
        object : GenericRecyclerViewAdapter<NewsArticle, ItemNewsDashboardBinding>(requireContext(), articles) {
            override fun getLayoutResId(): Int = R.layout.item_news_dashboard

            override fun onBindData(model: NewsArticle, position: Int, row: ItemNewsDashboardBinding) {
                row.model = model
                row.txtDateNews.text = model.time
                row.executePendingBindings()
            }

            override fun onItemClick(model: NewsArticle, position: Int) = navigate(
                LoanDashboardFragmentDirections.actionLoanDashboardFragmentToNewsDetailFragment(Utils.toStringResponse(model))
            )
        }

    private fun navigate(directions: androidx.navigation.NavDirections) {
        try {
            findNavController().navigate(directions)
        } catch (e: Exception) {
            (lifecycleActivity as MainActivity).navigateToNextScreenThroughDirections(directions)
        }
    }

    private fun setIfNotEmpty(view: android.widget.TextView, text: String) {
        if (text.isNotEmpty()) view.text = text
    }

    private fun visibleIf(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

    /** One page per "do more" card; a tap hands the card to onClick. */
    private class DoMoreSliderAdapter(
        private val cards: List<CardParser>,
        private val onClick: (CardParser) -> Unit
    ) : RecyclerView.Adapter<DoMoreSliderAdapter.Holder>() {

        class Holder(val binding: RowItemDomoreSliderBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(RowItemDomoreSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val card = cards[position]
            holder.binding.ivImage.contentDescription = card.keyName
            holder.binding.root.setOnClickListener { onClick(card) }
        }

        override fun getItemCount(): Int = cards.size
    }
}
