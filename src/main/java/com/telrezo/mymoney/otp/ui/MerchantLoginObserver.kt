/*
 * Handles merchant-login responses by either retrying sign-in or, on success, preparing user
 * details for the smart-match request. Every non-success path runs the same fallback: a failure,
 * missing meta, a description other than "Success", or an exception. That fallback reads
 * "customerId" from MyPreference and calls callUserTokenApi when it is blank, otherwise
 * callGetD2CMerchantLogin again. On success it copies the stored full name, email and mobile
 * number into VerifyOtpFragment's fields. It then calls callGetCCMSmartMatch; these are the same
 * fields CibilInitObserver later reads with non-null assertions.
 */
package com.telrezo.mymoney.otp.ui

import androidx.lifecycle.Observer

import com.telrezo.mymoney.cibil.model.response.MerchantLoginResponse
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.otp.viewmodel.OtpViewModel
import com.telrezo.mymoney.utils.MyPreference

class MerchantLoginObserver<T>(
    private val viewModel: OtpViewModel?,
    private val fragment: VerifyOtpFragment?
) : Observer<ResponseHandler<out ResponseData<MerchantLoginResponse>>> {
    override fun onChanged(responseHandler: ResponseHandler<out ResponseData<MerchantLoginResponse>>?) {
        if (responseHandler == null) {
            return
        }
        if (responseHandler is ResponseHandler.Loading) {
            viewModel!!.hideKeyboard()
            return
        }
        if (responseHandler is ResponseHandler.OnFailed) {
            // Blank covers both the "" default returned for a missing key and a whitespace-only
            // value.
            val customerId: String = MyPreference.getValueString("customerId", "")!!
            if (customerId.isBlank()) {
                // The token request goes through the fragment's mViewModel, while the login retry
                // uses this observer's viewModel.
                fragment!!.mViewModel.callUserTokenApi()
            } else {
                viewModel!!.callGetD2CMerchantLogin()
            }
            return
        }
        if (responseHandler is ResponseHandler.OnSuccessResponse) {
            try {
                if (responseHandler.response?.meta == null) {
                    val customerId: String = MyPreference.getValueString("customerId", "")!!
                    if (customerId.isBlank()) {
                        fragment!!.mViewModel.callUserTokenApi()
                    } else {
                        viewModel!!.callGetD2CMerchantLogin()
                    }
                    return
                }
                if (responseHandler.response?.meta?.description == "Success") {
                    fragment!!.name = MyPreference.getValueString("fullName", "")!!
                    // Splitting on single spaces keeps only the first and last tokens as names.
                    // For example, "a b c" gives first "a" and last "c", and "a" alone gives "a"
                    // for both. An empty stored name gives [""], so both names are empty. A
                    // trailing space, as in "a ", makes the last name "".
                    val fullName = fragment.name.split(" ")
                    fragment.firstName = fullName[0]
                    fragment.lastName = fullName[fullName.size - 1]
                    fragment.userEmailId = MyPreference.getValueString("emailId", "")!!
                    fragment.userMobileNo = MyPreference.getValueString("mobileNo", "")!!
                    // The smart-match request receives the mobile number and the two name parts.
                    viewModel!!.callGetCCMSmartMatch(
                        fragment.userMobileNo!!,
                        fragment.firstName!!,
                        fragment.lastName!!
                    )
                } else {
                    val customerId: String =
                        MyPreference.getValueString("customerId", "")!!
                    if (customerId.isBlank()) {
                        fragment!!.mViewModel.callUserTokenApi()
                    } else {
                        viewModel!!.callGetD2CMerchantLogin()
                    }
                }
            } catch (e: Exception) {
                // An exception anywhere in the success handling falls back exactly as a failed
                // response does.
                val customerId: String = MyPreference.getValueString("customerId", "")!!
                if (customerId.isBlank()) {
                    fragment!!.mViewModel.callUserTokenApi()
                } else {
                    viewModel!!.callGetD2CMerchantLogin()
                }
            }
            return
        }
    }
}
