/*
 * Handles the lead-id response from OtpViewModel during OTP verification. On success it calls
 * fragment.callCleverTapApi, saves the lead id as "customerId" and chains to
 * callGetD2CMerchantLogin without navigating from here. A failure, or any exception while handling
 * a success, clears the loading flag and opens the loan dashboard.
 */
package com.telrezo.mymoney.otp.ui

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.telrezo.mymoney.dashboard.model.response.CrmLeadIdResponse
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.otp.viewmodel.OtpViewModel
import com.telrezo.mymoney.utils.MyPreference

class CrmLeadIdObserver<T>(
    private val model: OtpViewModel,
    private val fragment: VerifyOtpFragment,

    ) :
    Observer<ResponseHandler<out ResponseData<CrmLeadIdResponse>>> {
    override fun onChanged(it: ResponseHandler<out ResponseData<CrmLeadIdResponse>>?) {
        when (it) {
            null -> return
            is ResponseHandler.Loading -> {
            }
            is ResponseHandler.OnFailed -> {
                fragment.dataBinding.setIsLoading(false)

                fragment.findNavController().navigate(
                    VerifyOtpFragmentDirections.actionVerifyOtpFragmentToLoanDashboardFragment()
                )

                // The error goes to httpFailedHandler only after navigation to the dashboard has
                // been requested.
                fragment.httpFailedHandler(it.code, it.message, it.messageCode)
            }
            is ResponseHandler.OnSuccessResponse -> {
                try {

                    //clever tap api
                    fragment.callCleverTapApi()
                    // The cast only narrows the out-projected type; a null response, data or
                    // leadID makes !! throw into the catch below, which skips
                    // callGetD2CMerchantLogin even though callCleverTapApi has already run.
                    MyPreference.setValueString(
                        "customerId",
                        (it.response as ResponseData<CrmLeadIdResponse>?)?.data?.leadID!!
                    )
                    model.callGetD2CMerchantLogin()

                } catch (e: Exception) {
                    fragment.dataBinding.setIsLoading(false)

                    fragment.findNavController().navigate(
                        VerifyOtpFragmentDirections.actionVerifyOtpFragmentToLoanDashboardFragment()
                    )

                    // A snackbar appears only when the response carries a meta description.
                    it.response?.meta?.description?.let { desc -> fragment.showSnackbar(desc) }
                }
            }

        }

    }
}
