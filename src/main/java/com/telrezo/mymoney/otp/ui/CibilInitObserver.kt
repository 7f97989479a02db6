/*
 * Reacts to the merchant-login response on the OTP verification screen by either continuing to
 * initialization or leaving for the loan dashboard. A Loading state only hides the keyboard. A
 * success whose meta description equals "Success" asks OtpViewModel to initialize with six user
 * fields read from VerifyOtpFragment. Every other outcome clears the fragment's loading flag and
 * navigates to the dashboard: a failure, missing meta, another description, or an exception while
 * handling the success.
 */
package com.telrezo.mymoney.otp.ui

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.telrezo.mymoney.cibil.model.response.MerchantLoginResponse
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.otp.viewmodel.OtpViewModel
import com.telrezo.mymoney.utils.DebugLog

class CibilInitObserver<T>(
    private val viewModel: OtpViewModel?,
    private val fragment: VerifyOtpFragment?
) : Observer<ResponseHandler<out ResponseData<MerchantLoginResponse>>> {
    override fun onChanged(responseHandler: ResponseHandler<out ResponseData<MerchantLoginResponse>>?) {
        // A null emission is ignored and changes no UI state.
        if (responseHandler == null) {
            return
        }
        if (responseHandler is ResponseHandler.Loading) {
            // The loading flag is not touched here; it is only cleared on the paths that leave the
            // screen.
            viewModel!!.hideKeyboard()
            return
        }
        if (responseHandler is ResponseHandler.OnFailed) {
            // The failure is reported first, then the user is moved off the OTP screen.
            fragment!!.dataBinding.isLoading = false
            fragment!!.httpFailedHandler(
                responseHandler.code,
                responseHandler.message,
                responseHandler.messageCode
            )
            fragment!!.findNavController().navigate(
                VerifyOtpFragmentDirections.actionVerifyOtpFragmentToLoanDashboardFragment()
            )
            return
        }
        if (responseHandler is ResponseHandler.OnSuccessResponse) {
            try {
                // Without meta there is no description to compare, so this is treated as an end
                // state rather than an error.
                if (responseHandler.response?.meta == null) {
                    fragment!!.dataBinding.isLoading = false
                    fragment!!.findNavController().navigate(
                        VerifyOtpFragmentDirections.actionVerifyOtpFragmentToLoanDashboardFragment()
                    )
                    return
                }
                if (responseHandler.response?.meta?.description == "Success") {
                    // The loading flag stays set because the flow continues with another request;
                    // any null fragment field makes its assertion throw, and the outer catch then
                    // sends the user to the dashboard.
                    viewModel!!.callInitializeCibil(
                        fragment!!.userMobileNo!!,
                        fragment!!.firstName!!,
                        fragment!!.lastName!!,
                        fragment!!.userEmailId!!,
                        fragment!!.cibilDob!!,
                        fragment!!.panNoCibil!!
                    )
                } else {
                    fragment!!.dataBinding.isLoading = false
                    // A null meta message makes the assertion throw; catching it here means
                    // navigation below still happens.
                    try {
                        fragment!!.showSnackbar(responseHandler.response?.meta?.message!!)
                    } catch (e: Exception) {
                        DebugLog.print(e)
                    }
                    fragment!!.findNavController().navigate(
                        VerifyOtpFragmentDirections.actionVerifyOtpFragmentToLoanDashboardFragment()
                    )
                }
            } catch (e: Exception) {
                // Any exception from the success branch ends the same way as a failure: spinner
                // off, dashboard shown.
                fragment!!.dataBinding.isLoading = false
                fragment!!.findNavController().navigate(
                    VerifyOtpFragmentDirections.actionVerifyOtpFragmentToLoanDashboardFragment()
                )
            }
            return
        }
    }
}
