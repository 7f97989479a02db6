/*
 * Handles the response that starts a CIBIL check from the OTP screen. On success it first saves
 * the returned requestId to preferences and then branches on the status. Success requests credit
 * details, Pending or InProgress moves to authentication questions, and failure statuses, missing
 * data, unknown statuses and exceptions clear loading and navigate to the loan dashboard. A 401
 * triggers a merchant login and returns without navigating, while other failures show a message
 * before the same dashboard navigation. The saved requestId is the value that later calls in this
 * flow read back from preferences.
 */
package com.telrezo.mymoney.otp.ui

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.telrezo.mymoney.R
import com.telrezo.mymoney.cibil.model.response.InitializeCIBILResponse
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.otp.viewmodel.OtpViewModel
import com.telrezo.mymoney.utils.MyPreference

class InitializeCibilObserver<T>(
    private val viewModel: OtpViewModel,
    private val fragment: VerifyOtpFragment
) : Observer<ResponseHandler<ResponseData<InitializeCIBILResponse>>> {

    override fun onChanged(t: ResponseHandler<ResponseData<InitializeCIBILResponse>>?) {

        if (t == null) return
        if (t is ResponseHandler.Loading) {
            // Loading only hides the keyboard and changes nothing else on screen.
            viewModel.hideKeyboard()
        } else if (t is ResponseHandler.OnFailed) {
            // A 401 returns before the loading flag is cleared, leaving the screen in place while
            // the view model logs in again.
            if (t.code == 401) {
                viewModel.callGetD2CMerchantLogin()
                return
            } else if (t.code == 3) {
                // Failure code 3 gets its own no-hit message and is checked before the
                // empty-message test, so it wins even when the server sent text.
                viewModel.showSnackbarMessage(fragment.getString(R.string.error_message_no_hit))
            } else if (t.message.isNullOrEmpty()) {
                viewModel.showSnackbarMessage(fragment.getString(R.string.error_message_generic))
            } else {
                fragment.httpFailedHandler(
                    t.code,
                    t.message,
                    messageCode = t.messageCode
                )
            }
            // Every non-401 failure ends here, with loading cleared and the user sent to the loan
            // dashboard.
            fragment.dataBinding.isLoading = false
            fragment.findNavController()
                .navigate(
                    VerifyOtpFragmentDirections.actionVerifyOtpFragmentToLoanDashboardFragment()
                )
        } else if (t is ResponseHandler.OnSuccessResponse) {
            try {
                // The id is saved before data is checked, so a missing data object or requestId
                // overwrites any earlier value with 0L, and later reads of "requestId" get that.
                MyPreference.setValueLong(
                    "requestId",
                    t.response?.data?.requestId ?: 0L
                )
                // A response without data has nothing to continue with, so the flow ends on the
                // dashboard.
                if (t.response?.data == null) {
                    fragment.dataBinding.isLoading = false
                    fragment.findNavController()
                        .navigate(
                            VerifyOtpFragmentDirections.actionVerifyOtpFragmentToLoanDashboardFragment()
                        )
                // A missing status throws here and ends up on the dashboard through the catch below
                } else if ( t.response?.data?.statusDescription?.equals("Success")!! ) {
                    // The requestId just written is read back, so the credit-details call uses the
                    // same value that was stored.
                    viewModel.callGetCreditDetails(
                        fragment.userMobileNo!!,
                        MyPreference.getValueLong(
                            "requestId",
                            0
                        )
                    )
                } else if (t.response?.data?.statusDescription == "Error" ||
                    t.response?.data?.statusDescription == "Abandoned" ||
                    t.response?.data?.statusDescription == "Failure" ||
                    t.response?.meta?.code == "-1"
                ) {
                    // Error, Abandoned or Failure statuses, or a meta code of "-1", end the check
                    // on the dashboard without showing a message.
                    fragment.dataBinding.isLoading = false
                    fragment.findNavController()
                        .navigate(
                            VerifyOtpFragmentDirections.actionVerifyOtpFragmentToLoanDashboardFragment()
                        )
                } else {
                    // Pending and InProgress go on to authentication questions with the stored
                    // requestId, and any other status shows the server's meta message and exits.
                    when (t.response?.data?.statusDescription) {
                        "Pending",
                        "InProgress" -> {
                            viewModel.callAuthQuestionsApi(
                                MyPreference.getValueLong(
                                    "requestId",
                                    0
                                ), fragment.userMobileNo!!
                            )

                        }
                        else -> {
                            // If meta or its message is null, the !! throws and the catch below
                            // navigates instead of showing the snackbar.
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
                // Any exception raised above, including one from a !! on a null value, still
                // clears loading and ends on the dashboard.
                fragment.dataBinding.isLoading = false
                fragment.findNavController()
                    .navigate(
                        VerifyOtpFragmentDirections.actionVerifyOtpFragmentToLoanDashboardFragment()
                    )
            }
        }
    }
}
