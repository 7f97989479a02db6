/*
 * Handles the credit-details response on the OTP screen and decides where the CIBIL flow goes
 * next. A Success status stores the borrow id and asks for CIBIL details, while Pending or
 * InProgress moves on to authentication questions using the requestId saved by the initialize
 * step. A 401 failure asks the view model for a merchant login and stays on the screen. Other
 * failures, failure statuses, missing data, unknown statuses and exceptions clear the fragment's
 * loading flag and navigate to the loan dashboard, with a message shown in some of these cases.
 */
package com.telrezo.mymoney.otp.ui

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.telrezo.mymoney.R
import com.telrezo.mymoney.cibil.model.response.GetCreditDetailsResponse
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.otp.viewmodel.OtpViewModel
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.Utils

class CreditDetailsObserver<T>(
    private val viewModel: OtpViewModel,
    private val fragment: VerifyOtpFragment
) : Observer<ResponseHandler<ResponseData<GetCreditDetailsResponse>>> {
    /**
     * Null updates are ignored, and a Loading update leaves the screen untouched.
     */
    override fun onChanged(t: ResponseHandler<ResponseData<GetCreditDetailsResponse>>?) {
        if (t == null) return
        if (t is ResponseHandler.Loading) {

        } else if (t is ResponseHandler.OnFailed) {
            // A 401 returns early, so the loading flag stays on and no navigation happens while
            // the view model logs in again.
            if (t.code == 401) {
                viewModel.callGetD2CMerchantLogin()
                return
            } else if (t.message.isNullOrEmpty()) {
                // A failure without a message gets the generic error text, and one with a message
                // goes to the fragment's HTTP failure handler along with its code and message
                // code.
                viewModel.showSnackbarMessage(fragment.getString(R.string.error_message_generic))
            } else {
                fragment.httpFailedHandler(
                    t.code,
                    t.message,
                    messageCode = t.messageCode
                )
            }
            // Every non-401 failure ends the flow here by clearing loading and sending the user to
            // the loan dashboard.
            fragment.dataBinding.isLoading = false
            fragment.findNavController()
                .navigate(
                    VerifyOtpFragmentDirections.actionVerifyOtpFragmentToLoanDashboardFragment()
                )
        } else if (t is ResponseHandler.OnSuccessResponse) {
            try {
                // The String?.equals checks below are null-safe, so a missing status matches none
                // of them and, unless meta code is "-1", reaches the else branch of the when.
                if (t.response?.data == null) {
                    fragment.dataBinding.isLoading = false
                    fragment.findNavController()
                        .navigate(
                            VerifyOtpFragmentDirections.actionVerifyOtpFragmentToLoanDashboardFragment()
                        )
                } else if (t.response?.data?.statusDescription.equals("Success")
                ) {
                    // The data's response value becomes the borrow id before CIBIL details are
                    // requested with the mobile number read from preferences.
                    Utils.setBorrowId(t.response?.data?.response ?: "")
                    fragment.mViewModel.getCibilDetailsNew(
                        MyPreference.getValueString(
                            "mobileNo",
                            ""
                        )!!
                    )
                } else if (t.response?.data?.statusDescription.equals("Error") ||
                    t.response?.data?.statusDescription.equals("Abandoned") ||
                    t.response?.data?.statusDescription.equals("Failure") ||
                    t.response?.meta?.code.equals("-1")
                ) {
                    // Error, Abandoned or Failure statuses, or a meta code of "-1", end the flow
                    // on the dashboard without a message.
                    fragment.dataBinding.isLoading = false
                    fragment.findNavController()
                        .navigate(
                            VerifyOtpFragmentDirections.actionVerifyOtpFragmentToLoanDashboardFragment()
                        )
                }
                else {
                    // Pending or InProgress continues to authentication questions, and any other
                    // status shows the server's meta message and leaves for the dashboard.
                    when (t.response?.data?.statusDescription) {
                        "Pending",
                        "InProgress" -> {
                            // Reuses the requestId that InitializeCibilObserver stored, since this
                            // response does not write it.
                            viewModel.callAuthQuestionsApi(
                                MyPreference.getValueLong(
                                    "requestId",
                                    0
                                ), fragment.userMobileNo!!
                            )
                        }
                        else -> {
                            // If meta or its message is null, the !! throws and the catch below
                            // performs the same navigation without the snackbar.
                            fragment.showSnackbar(t.response?.meta?.message!!)
                            fragment.dataBinding.isLoading = false
                            fragment.findNavController()
                                .navigate(
                                    VerifyOtpFragmentDirections.actionVerifyOtpFragmentToLoanDashboardFragment()
                                )
                        }
                    }
                }
            } catch (e: Exception) {
                // Whatever throws during success handling, the screen still stops loading and
                // leaves for the dashboard.
                fragment.dataBinding.isLoading = false
                fragment.findNavController()
                    .navigate(
                        VerifyOtpFragmentDirections.actionVerifyOtpFragmentToLoanDashboardFragment()
                    )
            }
        }
    }
}
