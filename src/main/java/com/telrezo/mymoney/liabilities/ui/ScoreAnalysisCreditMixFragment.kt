/*
 * Shows a credit-mix breakdown taken from a credit report response cached as a preference string.
 * The report is split into a secured-loans list and an unsecured-cards list, each shown in its own
 * RecyclerView and switched by a two-button radio group. initializeScreenVariables parses the
 * cache, stores both lists and binds the one for the current tab. It then starts observing the
 * radio selection held in the activity-scoped view model and checks the loans button after a short
 * delay. setupToolbar fills the toolbar status badge and the title text from fragment arguments.
 * mViewModel is assigned only in getViewModel, so until then the tab observer and the badge
 * colouring are skipped.
 */
package com.telrezo.mymoney.liabilities.ui

import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.customcontrol.GenericRecyclerViewAdapter
import com.telrezo.mymoney.databinding.FragmentScoreCreditMixBinding
import com.telrezo.mymoney.databinding.ItemScoreAnalysisCreditMixCardsBinding
import com.telrezo.mymoney.databinding.ItemScoreAnalysisCreditMixLoansBinding
import com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew
import com.telrezo.mymoney.liabilities.viewmodel.CardMixViewModel
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.Utils
import java.text.NumberFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScoreAnalysisCreditMixFragment : FragmentBase<CardMixViewModel, FragmentScoreCreditMixBinding>() {

    private var mViewModel: CardMixViewModel? = null
    private var getCibilDetailsResponse: GetCibilDetailsResponseNew? = null
    private var mBorrowerId: String? = null
    /**
     * Records which tab is selected. It starts false, so the first render in
     * initializeScreenVariables binds the loans list.
     */
    private var isCards = false
    /**
     * Starts empty and is replaced by the parsed response's list. The tab observer relies on this
     * emptiness check before it rebuilds an adapter.
     */
    private var loansArrayList = ArrayList<GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.CreditMixSecured>()
    private var cardsArrayList = ArrayList<GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.CreditMixUnsecured>()
    private var mMobileNo: String? = null
    private var mClienCode: String? = null
    private var status: String? = null
    private var statusDescription: String? = ""

    private fun setupTabView() {
        // rbOne maps to loans and rbTwo maps to cards, and any other id is ignored. If mViewModel
        // is still null, nothing is observed at all.
        mViewModel?.onLoansAndCardRadio?.observe(viewLifecycleOwner) {
            val binding = dataBinding
            when (it) {
                R.id.rbOne -> {
                    isCards = false
                    binding.rvLoans.visibility = View.VISIBLE
                    binding.rvCards.visibility = View.GONE
                    // With an empty list the adapter is not rebuilt, so the RecyclerView keeps
                    // whatever adapter it already had, or none.
                    if (loansArrayList.isNotEmpty())
                        setAdapterForLoans(loansArrayList)
                }
                R.id.rbTwo -> {
                    isCards = true
                    binding.rvLoans.visibility = View.GONE
                    binding.rvCards.visibility = View.VISIBLE
                    if (cardsArrayList.isNotEmpty())
                        setAdapterForCards(cardsArrayList)
                }
            }
        }
    }

    override fun initializeScreenVariables() {
        dataBinding.viewModel = mViewModel
        // If parsing yields null, or the parsed object has a null result, isViewVisible stays
        // false and no list is bound.
        getCibilDetailsResponse = Utils.toClassResponse(
            MyPreference.getValueString(
                "cibilDetailResponse",
                ""
            ), GetCibilDetailsResponseNew::class.java
        )
        dataBinding.isViewVisible = false
        getCibilDetailsResponse?.let {
            it.result?.let { result ->
                dataBinding.isViewVisible = true
                // The !! operator throws if the result lacks either list. This happens before any
                // adapter is set.
                loansArrayList = result.creditMixSecured!!
                cardsArrayList = result.creditMixUnsecured!!
                if (isCards) {
                    setAdapterForCards(cardsArrayList)
                } else {
                    setAdapterForLoans(loansArrayList)
                }
            }
        }
        // Select the loans tab shortly after the view is set up
        GlobalScope.launch(Dispatchers.Main) {
            delay(100)
            // Launch dispatches later on the main thread, so this check runs after setupTabView
            // has already registered its observer below.
            dataBinding.tabActiveLoanCard.check(R.id.rbOne)
        }
        setupTabView()
        apiObservers()
    }

    fun apiObservers() {

    }

    /**
     * Each call builds a fresh adapter over the given list rather than updating the existing one.
     */
    fun setAdapterForCards(list: ArrayList<GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.CreditMixUnsecured>) {
        dataBinding.rvCards.adapter =
            object : GenericRecyclerViewAdapter<GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.CreditMixUnsecured, ItemScoreAnalysisCreditMixCardsBinding>(
                requireContext(),
                list
            ) {
                override fun onBindData(
                    model: GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.CreditMixUnsecured,
                    position: Int,
                    dataBinding: ItemScoreAnalysisCreditMixCardsBinding
                ) {
                    dataBinding.model = model
                    // The integer formatter groups digits for the default locale and rounds away
                    // any fraction. For example, a sanctionAmount of 150000 in an English locale
                    // becomes "150,000", prefixed by the INR string.
                    dataBinding.txtPer.text = getString(R.string.INR) + NumberFormat.getIntegerInstance().format(model.sanctionAmount).toString()
                    // Forces the row's bindings to apply now, so a recycled row does not briefly
                    // show the previous item's model.
                    dataBinding.executePendingBindings()
                }

                override fun getLayoutResId(): Int {
                    return R.layout.item_score_analysis_credit_mix_cards
                }

                override fun onItemClick(
                    model: GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.CreditMixUnsecured,
                    position: Int
                ) {

                }
            }
    }

    /**
     * Mirrors setAdapterForCards for secured loans, using the loans row layout.
     */
    fun setAdapterForLoans(list: ArrayList<GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.CreditMixSecured>) {
        dataBinding.rvLoans.adapter =
            object : GenericRecyclerViewAdapter<GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.CreditMixSecured, ItemScoreAnalysisCreditMixLoansBinding>(
                requireContext(),
                list
            ) {
                override fun onBindData(
                    model: GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.CreditMixSecured,
                    position: Int,
                    dataBinding: ItemScoreAnalysisCreditMixLoansBinding
                ) {
                    dataBinding.model = model
                    // Formatting works the same way as in the cards rows: the amount is grouped
                    // per the default locale, rounded to a whole number and prefixed with INR.
                    dataBinding.txtPer.text = getString(R.string.INR) + NumberFormat.getIntegerInstance().format(model.sanctionAmount).toString()
                    dataBinding.executePendingBindings()
                }

                override fun getLayoutResId(): Int {
                    return R.layout.item_score_analysis_credit_mix_loans
                }

                override fun onItemClick(
                    model: GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.CreditMixSecured,
                    position: Int
                ) {

                }
            }
    }

    override fun setupToolbar() {
        arguments?.let { bundle ->
            status = bundle.getString("creditMixStatus")
            statusDescription = bundle.getString("creditMixScore")
        }
        dataBinding.layToolbar.findViewById<TextView>(R.id.maintoolbarTitle)?.text = getString(R.string.credit_mix)
        dataBinding.layToolbar.findViewById<AppCompatImageView>(R.id.imgBack)?.setOnClickListener {
            (lifecycleActivity as MainActivity).onBackPressed()
        }
        // The badge is made visible first and hidden again in the else branch when there is no
        // status.
        dataBinding.layToolbar.findViewById<TextView>(R.id.txtProgress)?.visibility = View.VISIBLE
        // An empty or missing status keeps the credit mix title and hides the status view.
        status.orEmpty().let {
            if (it.isNotEmpty()) {
                dataBinding.layToolbar.findViewById<TextView>(R.id.txtProgress)?.let { textView ->
                    textView.text = Html.fromHtml(it).toString()
                    textView.backgroundTintList = mViewModel?.getStatusColor(
                        Html.fromHtml(it).toString(),
                        requireContext()
                    )
                }
            } else {
                dataBinding.layToolbar.findViewById<TextView>(R.id.maintoolbarTitle)?.text =
                    getString(R.string.credit_mix)
                dataBinding.layToolbar.findViewById<TextView>(R.id.txtProgress)?.visibility = View.GONE
            }
        }
        statusDescription?.let {
            if (it.isNotEmpty()) {
                // The title keeps the styled Spanned, so inline formatting in the description is
                // shown. An empty description leaves the layout's existing title text in place.
                dataBinding.txtTitle.text = Html.fromHtml(it)
            }
        }
    }

    override fun getViewModel(): CardMixViewModel? {
        // Scoping the view model to the activity means every fragment of that activity gets the
        // same instance, including its radio selection.
        mViewModel = ViewModelProvider(requireActivity())[CardMixViewModel::class.java]
        return mViewModel
    }

    override fun getLayoutId(): Int = R.layout.fragment_score_credit_mix
}
