/*
 * Turns each state of the credit-details request into UI actions on the fragment and calls on the
 * view model. A Loading state shows progress and hides the keyboard. A failure either asks the
 * view model for a merchant login on 401, or reports the error and leaves for the loan dashboard.
 * A success is routed by its status description and meta code: it stores the borrow id and score,
 * shows the server message, starts the auth-question call, or simply returns to the dashboard.
 * Apart from Loading and the 401 case, only the auth-question path stays on this screen.
 */
package com.telrezo.mymoney.cibil.ui

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.telrezo.mymoney.R
import com.telrezo.mymoney.cibil.model.response.GetCreditDetailsResponse
import com.telrezo.mymoney.cibil.viewModel.CIBILViewModel
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.Utils

class CibilInfoResponseObserver<T : Any?>(
    private val model: CIBILViewModel,
    private val fragment: CibilInfoFragment
) : Observer<ResponseHandler<out ResponseData<GetCreditDetailsResponse>>> {
    override fun onChanged(it: ResponseHandler<out ResponseData<GetCreditDetailsResponse>>?) {
        // A null emission is ignored, so nothing changes on screen.
        it ?: return
        when (it) {
            is ResponseHandler.Loading -> {
                fragment.mViewModel.showProgress(true)
                model.hideKeyboard()
            }

            is ResponseHandler.OnFailed -> {
                fragment.mViewModel.showProgress(false)
                when (it.code) {
                    401 -> {
                        // The early return skips the dashboard navigation below, keeping the user
                        // on this screen.
                        model.callGetD2CMerchantLogin()
                        return
                    }

                    else -> {
                        if (it.message.isNullOrEmpty()) {
                            model.showSnackbarMessage(fragment.getString(R.string.error_message_generic))
                        } else {
                            fragment.httpFailedHandler(it.code, it.message, it.messageCode)
                        }
                    }
                }
                // Every failure other than 401 ends here, after its message, so the user lands on
                // the loan dashboard.
                fragment.findNavController()
                    .navigate(CibilInfoFragmentDirections.actionCibilInfoFragmentToLoanDashboardFragment())

            }

            is ResponseHandler.OnSuccessResponse -> {
                fragment.mViewModel.showProgressBar(false)
                try {
                    // statusDescription: Success, Error, Abandoned, Failure, Pending, InProgress; meta code "-1" ends the flow
                    if (it.response?.data?.statusDescription.equals("Success")) {
                       // A missing response id is stored as an empty string, while the score is
                       // saved only when present.
                       Utils.setBorrowId(it.response?.data?.response?:"")
                       it.response?.data?.score?.let { score -> MyPreference.setValueString("cibilScore", score) }
                        fragment.findNavController()
                            .navigate(CibilInfoFragmentDirections.actionCibilInfoFragmentToLoanDashboardFragment())

                    } else if (!it.response?.data?.statusDescription.equals("Error")
                        && !it.response?.data?.statusDescription.equals("Abandoned")
                        && !it.response?.data?.statusDescription.equals("Failure")
                        && it.response?.meta?.code != "-1"
                        && !it.response?.data?.statusDescription.equals("Pending")
                        && !it.response?.data?.statusDescription.equals("InProgress")
                    ) {
                        // Reached for any status outside the six names, including null, when the
                        // meta code is not "-1"; for example, a null status with code "0" shows
                        // the meta message and leaves.
                        fragment.showSnackbar(it.response?.meta?.message!!)
                        fragment.findNavController()
                            .navigate(CibilInfoFragmentDirections.actionCibilInfoFragmentToLoanDashboardFragment())
                    } else if (it.response?.meta?.code != "-1"
                        && (it.response?.data?.statusDescription.equals("Pending")
                                || it.response?.data?.statusDescription.equals("InProgress"))
                    ) {
                        //Get Auth question
                        val requestId = MyPreference.getValueLong("requestId", 0L)
                        // Pending or InProgress with a code other than "-1" fetches auth questions
                        // using the stored requestId (0 if none was saved) and the fragment's
                        // mobile number, without navigating.
                        model.callAuthQuestionsApi(requestId, fragment.userMobileNo!!)
                    } else {
                        // Reached for Error, Abandoned and Failure, and for any non-Success status
                        // when the meta code is "-1"; for example, Pending with "-1" goes straight
                        // to the dashboard.
                        fragment.findNavController()
                            .navigate(CibilInfoFragmentDirections.actionCibilInfoFragmentToLoanDashboardFragment())
                    }

                } catch (e: Exception) {
                    // Any exception in these branches, such as one from the !! assertions, still
                    // sends the user to the dashboard.
                    fragment.findNavController()
                        .navigate(CibilInfoFragmentDirections.actionCibilInfoFragmentToLoanDashboardFragment())
                }


            }
        }
    }
}
