package com.telrezo.mymoney.dashboard.ui

import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.base.FragmentBase
import com.telrezo.mymoney.dashboard.viewmodel.DashboardViewModel
import com.telrezo.mymoney.databinding.FragmentInstaLoanApplyFormBinding
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.utils.MyPreference

/**
 * The insta-loan questions: the first answer picks the loan type, and the second question shows
 * only for the second answer (self-employed). Submit goes to the consent screen while a permission
 * is missing, else asks the lending token for the chosen loan type.
 */
class InstaLoanApplyForm : FragmentBase<DashboardViewModel, FragmentInstaLoanApplyFormBinding>() {
    lateinit var mViewModel: DashboardViewModel

    override fun getLayoutId(): Int = R.layout.fragment_insta_loan_apply_form

    override fun getViewModel(): DashboardViewModel {
        mViewModel = ViewModelProvider(this)[DashboardViewModel::class.java]
        return mViewModel
    }

    override fun setupToolbar() {
        dataBinding.imgNavigationBack.setOnClickListener { findNavController().popBackStack() }
    }

    override fun initializeScreenVariables() {
        mViewModel.initObserver()
        showSelfEmployedQuestion(dataBinding.rbOptionTwo.isChecked)
        dataBinding.rgQun1Ans.setOnCheckedChangeListener { _, checkedId ->
            showSelfEmployedQuestion(checkedId == R.id.rbOptionTwo)
        }
        dataBinding.txLblSubmit.setOnClickListener { onSubmit() }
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

    private fun showSelfEmployedQuestion(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        dataBinding.selfEmployeedOption.visibility = visibility
        dataBinding.txtQuestion2.visibility = visibility
        dataBinding.rgQun2Ans.visibility = visibility
    }

    private fun onSubmit() {
        val selfEmployed = dataBinding.rbOptionTwo.isChecked
        val answered = (dataBinding.rbOptionOne.isChecked || selfEmployed) &&
            (!selfEmployed || dataBinding.rbQun2Ans1.isChecked || dataBinding.rbQun2Ans2.isChecked)
        if (!answered) {
            mViewModel.showSnackbarMessage(R.string.lbl_answer_insta_loan_questions)
            return
        }
        if ((lifecycleActivity as MainActivity).checkAllPermissionAllowed().not()) {
            findNavController().navigate(InstaLoanApplyFormDirections.actionInstaLoanApplyFormToConsentScreenFragment())
            return
        }
        mViewModel.callPelravexUserTokenApi(
            MyPreference.getValueString("customerId", "") ?: "",
            if (selfEmployed) "BL" else "PL"
        )
    }
}
