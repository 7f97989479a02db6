/*
 * Drives the next step after the CIBIL initialise call, using the returned statusDescription. The
 * requestId it saves to MyPreference is read back there as the argument for the credit-details and
 * auth-questions calls. "Success" fetches credit details. "Pending" or "InProgress" fetches
 * authentication questions. "Error", "Abandoned", "Failure" or a meta code of "-1" leads to the
 * loan dashboard, and any other status shows the meta message and also goes there. On HTTP
 * failure, 401 retries through the merchant login and stays on the screen; every other code shows
 * a message and then leaves for the dashboard.
 */
package com.telrezo.mymoney.cibil.ui

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.telrezo.mymoney.R
import com.telrezo.mymoney.cibil.model.response.InitializeCIBILResponse
import com.telrezo.mymoney.cibil.viewModel.CIBILViewModel
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.utils.MyPreference

class CibilInfoInitializeCibilObserver<T>(
    private val viewModel: CIBILViewModel,
    private val fragment: CibilInfoFragment
) : Observer<ResponseHandler<out ResponseData<InitializeCIBILResponse>>> {
    override fun onChanged(response: ResponseHandler<out ResponseData<InitializeCIBILResponse>>?) {
        response ?: return
        when (response) {
            is ResponseHandler.Loading -> {
                fragment.mViewModel.showProgress(true)
                viewModel.hideKeyboard()
            }
            is ResponseHandler.OnSuccessResponse -> {
                fragment.mViewModel.showProgressBar(false)
                try {
                    // A missing requestId is stored as 0, and this stored value, not the response
                    // field, is passed to the next call.
                    MyPreference.setValueLong(
                        "requestId",
                        response.response?.data?.requestId ?: 0
                    )
                    // If statusDescription is null, `?.equals` yields null and `!!` throws, so the
                    // catch sends the user to the dashboard. For that reason the meta code "-1"
                    // test is reached only when statusDescription is not null.
                    if (response.response?.data?.statusDescription?.equals("Success")!!) {
                        viewModel.callGetCreditDetails(
                            fragment.userMobileNo!!,
                            MyPreference.getValueLong("requestId", 0)
                        )
                    } else if (response.response?.data?.statusDescription?.equals("Error")!!
                        ||
                        response.response?.data?.statusDescription?.equals("Abandoned")!!
                        ||
                        response.response?.data?.statusDescription?.equals("Failure")!!
                        ||
                        response.response?.meta?.code == "-1"
                    ) {
                        fragment.findNavController()
                            .navigate(
                                CibilInfoFragmentDirections.actionCibilInfoFragmentToLoanDashboardFragment()
                            )
                    } else if (response.response?.data?.statusDescription?.equals("Pending")!!
                        ||
                        response.response?.data?.statusDescription?.equals("InProgress")!!
                    ) {
                        viewModel.callAuthQuestionsApi(
                            MyPreference.getValueLong("requestId", 0),
                            fragment.userMobileNo!!
                        )
                    } else {
                        // Unrecognised statuses show the meta message first. A null message makes
                        // `!!` throw, and the catch then performs the same navigation.
                        fragment.showSnackbar(response.response?.meta?.message!!)
                        fragment.findNavController()
                            .navigate(
                                CibilInfoFragmentDirections.actionCibilInfoFragmentToLoanDashboardFragment()
                            )
                    }
                } catch (e: java.lang.Exception) {
                    fragment.findNavController()
                        .navigate(
                            CibilInfoFragmentDirections.actionCibilInfoFragmentToLoanDashboardFragment()
                        )
                }
            }
            is ResponseHandler.OnFailed -> {
                fragment.mViewModel.showProgress(false)
                // A 401 leads to the merchant login call and no navigation, so the user stays on
                // this screen.
                if (response.code == 401) {
                    viewModel.callGetD2CMerchantLogin()
                } else {
                    // Code 3 gets its own no-hit message. An empty or null message gets the
                    // generic text, and anything else goes to the fragment's HTTP failure handler.
                    if (response.code == 3)
                        viewModel.showSnackbarMessage(fragment.getString(R.string.error_message_no_hit))
                    else if (response.message.isNullOrEmpty())
                        viewModel.showSnackbarMessage(fragment.getString(R.string.error_message_generic))
                    else
                        fragment.httpFailedHandler(
                            response.code,
                            response.message,
                            response.messageCode
                        )
                    // Every non-401 failure ends on the dashboard after its message is shown.
                    fragment.findNavController()
                        .navigate(
                            CibilInfoFragmentDirections.actionCibilInfoFragmentToLoanDashboardFragment()
                        )
                }
            }
        }
    }
}
