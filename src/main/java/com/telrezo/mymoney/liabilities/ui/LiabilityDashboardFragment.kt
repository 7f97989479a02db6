package com.telrezo.mymoney.liabilities.ui

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.databinding.FragmentLiabitityDashboardBinding
import com.telrezo.mymoney.databinding.ItemLiabilityDashboardInnerListBinding
import com.telrezo.mymoney.databinding.ItemLiabitityDashboardBinding
import com.telrezo.mymoney.liabilities.adapter.DashboardAdapter
import com.telrezo.mymoney.liabilities.adapter.DashboardInnerListAdapter
import com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew
import com.telrezo.mymoney.liabilities.viewmodel.LiabilitiesViewModel
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.Utils

import java.util.ArrayList

/**
 * Second tab of the liabilities screen: the personal details of the cached credit report and its
 * accounts grouped by loan type, open (rbOne) or closed (rbTwo). A loan opens HomeLonDetailsFragment,
 * a credit card ActiveCardLiabilitiesFragment, both with the account as "loanDetails".
 */
class LiabilityDashboardFragment :
    FragmentBase<LiabilitiesViewModel, FragmentLiabitityDashboardBinding>() {

    lateinit var mViewModel: LiabilitiesViewModel

    override fun getViewModel(): LiabilitiesViewModel? {
        // Scoped to the activity, shared with LiabilitiesFragment and the other tabs.
        mViewModel = ViewModelProvider(requireActivity())[LiabilitiesViewModel::class.java]
        return mViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_liabitity_dashboard
    }

    override fun setupToolbar() {
    }

    override fun initializeScreenVariables() {
        dataBinding.viewModel = mViewModel
        dataBinding.lifecycleOwner = viewLifecycleOwner

        val response = Utils.toClassResponse(
            MyPreference.getValueString("cibilDetailResponse", ""),
            GetCibilDetailsResponseNew::class.java
        )
        val result = response?.result
        result?.cibilCreditScore?.firstOrNull()?.let {
            mViewModel.mCreditScoreData.value = it
            dataBinding.model = it
        }
        mViewModel.mActiveList.value = result?.loanAccountDetailActive ?: ArrayList()
        mViewModel.mInactiveList.value = result?.loanAccountDetailInActive ?: ArrayList()

        mViewModel.onActiveInactive.observe(viewLifecycleOwner) {
            if (it == R.id.rbTwo) {
                setAdapter(mViewModel.mInactiveList.value ?: ArrayList(), true)
            } else {
                setAdapter(mViewModel.mActiveList.value ?: ArrayList(), false)
            }
        }
    }

    private fun isCreditCard(account: GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail) =
        account.loanType?.contains("card", true) == true

    /**
     * One DashboardAdapter row per loan type, in the order the types first appear; each row's inner
     * list is filled with that type's accounts when the row is attached.
     */
    private fun setAdapter(
        accounts: ArrayList<GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail>,
        isInactive: Boolean
    ) {
        val loanTypes = ArrayList(accounts.map { it.loanType ?: "" }.distinct())
        if (isInactive) mViewModel.mLoanTypesInActive.value = loanTypes
        else mViewModel.mLoanTypesActive.value = loanTypes

        dataBinding.rvDashboard.clearOnChildAttachStateChangeListeners()
        dataBinding.rvDashboard.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                val row = DataBindingUtil.getBinding<ItemLiabitityDashboardBinding>(view) ?: return
                val typeAccounts = ArrayList(accounts.filter { (it.loanType ?: "") == row.model })
                row.rvDashboardInnerList.clearOnChildAttachStateChangeListeners()
                row.rvDashboardInnerList.addOnChildAttachStateChangeListener(
                    innerRowFlags(typeAccounts, isInactive)
                )
                row.rvDashboardInnerList.adapter = DashboardInnerListAdapter(
                    requireContext(), typeAccounts,
                    object : DashboardInnerListAdapter.MealHistoryClickListener {
                        override fun onTabClick(
                            position: Int,
                            model: GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail
                        ) {
                            openAccount(model)
                        }
                    })
            }

            override fun onChildViewDetachedFromWindow(view: View) {
            }
        })
        dataBinding.rvDashboard.adapter = DashboardAdapter(requireContext(), loanTypes, null)
    }

    /**
     * Sets the row flags DashboardInnerListAdapter leaves unset: the number label, the credit-limit
     * label for cards, and the hidden amounts of closed accounts.
     */
    private fun innerRowFlags(
        accounts: ArrayList<GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail>,
        isInactive: Boolean
    ) = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            val item = DataBindingUtil.getBinding<ItemLiabilityDashboardInnerListBinding>(view) ?: return
            val card = accounts.firstOrNull()?.let { isCreditCard(it) } ?: false
            item.accntNumberTitle =
                getString(if (card) R.string.lbl_card_number else R.string.lbl_account_number)
            item.isForCreditCard = card
            item.isCreditLimit = false
            item.isInactive = isInactive
            item.executePendingBindings()
        }

        override fun onChildViewDetachedFromWindow(view: View) {
        }
    }

    private fun openAccount(account: GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail) {
        if (isCreditCard(account)) {
            findNavController().navigate(
                LiabilitiesFragmentDirections.actionLiabilitiesFragmentToActiveCardLiabilitiesFragment(account)
            )
        } else {
            findNavController().navigate(
                LiabilitiesFragmentDirections.actionLiabilitiesFragmentToHomeLonDetailsFragment(account)
            )
        }
    }
}
