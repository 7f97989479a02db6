/*
 * Reacts to each state of the request that returns a CRM lead id for the CIBIL info screen. While
 * loading it shows the progress bar. When a lead id arrives it saves it as "customerId" in
 * MyPreference, triggers the fragment's analytics call and asks the view model for the merchant
 * login; if there is no lead id it hides progress and shows the server's description. Any failure,
 * and any exception while handling a success, sends the user to the loan dashboard.
 */
package com.telrezo.mymoney.cibil.ui

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.telrezo.mymoney.cibil.viewModel.CIBILViewModel
import com.telrezo.mymoney.dashboard.model.response.CrmLeadIdResponse
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.utils.MyPreference

class CibilInfoCrmLeadIdObserver<T>(
    private val viewModel: CIBILViewModel,
    private val fragment: CibilInfoFragment
) : Observer<ResponseHandler<out ResponseData<CrmLeadIdResponse>>> {
    override fun onChanged(resource: ResponseHandler<out ResponseData<CrmLeadIdResponse>>?) {
        // Null emissions are ignored.
        resource ?: return

        when (resource) {
            is ResponseHandler.Loading -> {
                fragment.mViewModel.showProgressBar(true)
            }
            is ResponseHandler.OnSuccessResponse -> {

                try {
                    val response = resource.response
                    // The lead id is checked before it is stored, so the later `!!` on the same
                    // response cannot fail on it.
                    if (response?.data?.leadID != null) {
                        fragment.callCleverTapApi()
                        MyPreference.setValueString(
                            "customerId",
                            (resource.response?.data?.leadID)!!
                        )
                        // The progress bar is left showing here; it stays up while the merchant
                        // login call runs.
                        viewModel.callGetD2CMerchantLogin()
                    } else {
                        fragment.mViewModel.showProgressBar(false)
                        // If meta or its description is null, `!!` throws and the catch below
                        // sends the user to the dashboard.
                        fragment.showSnackbar(resource.response?.meta?.description!!)
                    }
                } catch (e: java.lang.Exception) {
                    fragment.findNavController()
                        .navigate(
                            CibilInfoFragmentDirections.actionCibilInfoFragmentToLoanDashboardFragment()
                        )
                }
            }
            is ResponseHandler.OnFailed -> {
                fragment.mViewModel.showProgressBar(false)
                // The screen navigates before the failure handler runs, so any message from the
                // handler is shown after leaving this screen.
                fragment.findNavController()
                    .navigate(
                        CibilInfoFragmentDirections.actionCibilInfoFragmentToLoanDashboardFragment()
                    )
                fragment.httpFailedHandler(resource.code, resource.message, resource.messageCode)
            }
        }
    }
}
