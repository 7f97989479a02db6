/*
 * Handles the merchant login API result for the CIBIL info screen, driven by a LiveData of
 * ResponseHandler states. A Loading state shows progress and hides the keyboard. A failure reports
 * the error and leaves for the loan dashboard. A success whose meta description is exactly
 * "Success" starts CIBIL initialization using profile values already stored on the fragment, so
 * those fields must be set before this result arrives. Every other outcome, including any
 * exception, also navigates to the loan dashboard.
 */
package com.telrezo.mymoney.cibil.ui

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.telrezo.mymoney.cibil.model.response.MerchantLoginResponse
import com.telrezo.mymoney.cibil.viewModel.CIBILViewModel
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.utils.DebugLog

class CibilLoginApiObserver<T>(
    val model: CIBILViewModel,
    val fragment: CibilInfoFragment
) : Observer<ResponseHandler<ResponseData<MerchantLoginResponse>>> {


    @Suppress("UNCHECKED_CAST")
    override fun onChanged(it: ResponseHandler<ResponseData<MerchantLoginResponse>>?) {
        // Null emissions are ignored, so nothing happens until a real state arrives.
        it?.let {

            if (it is ResponseHandler.Loading) {
                fragment.mViewModel.showProgress(true)
                model.hideKeyboard()
            } else if (it is ResponseHandler.OnFailed) {
                fragment.mViewModel.showProgress(false)

                // A failure both reports the error through the fragment and leaves the screen, so
                // the user never stays on the CIBIL form after a failed login.
                fragment.httpFailedHandler(it.code, it.message, it.messageCode)
                fragment.findNavController()
                    .navigate(CibilInfoFragmentDirections.actionCibilInfoFragmentToLoanDashboardFragment())

            } else if (it is ResponseHandler.OnSuccessResponse) {
                fragment.mViewModel.showProgressBar(false)
                try {
                    // Kotlin's nullable equals returns false when the description is null, and the
                    // match is case-sensitive, so only an exact "Success" proceeds.
                    if (it.response?.meta?.description.equals("Success")) {

                        // Each fragment value is force-unwrapped, so a missing one throws here and
                        // the outer catch sends the user to the dashboard instead of initializing.
                        model.callInitializeCibil(
                            fragment.userMobileNo!!,
                            fragment.firstName!!,
                            fragment.lastName!!,
                            fragment.userEmailId!!,
                            fragment.cibilDob!!,
                            fragment.panNoCibil!!
                        )
                    } else {
                        try {
                            // A null meta message throws at the force-unwrap, and the error is
                            // only logged, so the navigation below still runs.
                            fragment.showSnackbar(it.response?.meta?.message!!)
                        } catch (ignored: Exception) {
                            DebugLog.print(ignored)
                        }
                        fragment.findNavController()
                            .navigate(CibilInfoFragmentDirections.actionCibilInfoFragmentToLoanDashboardFragment())
                    }
                }catch (e: Exception) {
                    // Any exception in the success branch ends on the loan dashboard.
                    fragment.findNavController()
                        .navigate(CibilInfoFragmentDirections.actionCibilInfoFragmentToLoanDashboardFragment())
                }
            }
        }
    }
}
