/*
 * Reacts to the user-info response observed from OtpViewModel and decides whether the user can go
 * straight on to merchant login or must first enter details on the credit info screen. It reads
 * and writes VerifyOtpFragment state: mobileNumber, name, cibilDob, panNoCibil, firstName and
 * lastName. On success with meta code "0" and both PAN and date of birth present, it stores them,
 * sets the login and profile flags, splits the name and calls callGetMerchantLogin. Every other
 * outcome except Loading ends on the credit info screen.
 */
package com.telrezo.mymoney.otp.ui

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.telrezo.mymoney.R
import com.telrezo.mymoney.dashboard.model.response.CrmUserInfoResponse
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.otp.viewmodel.OtpViewModel
import com.telrezo.mymoney.utils.MyPreference

class CrmUserInfoObserver<T>(
    private val model: OtpViewModel,
    private val fragment: VerifyOtpFragment,
    ) : Observer<ResponseHandler<out ResponseData<CrmUserInfoResponse>>>
{
    override fun onChanged(t: ResponseHandler<out ResponseData<CrmUserInfoResponse>>?) {
        when (t) {
            null -> return
            is ResponseHandler.Loading -> {
                // Loading only changes the progress text; it neither hides the keyboard nor sets
                // the loading flag.
                fragment.dataBinding.txtCurrentProgress.text =
                    fragment.getString(R.string.please_wait_while_we_fetch_your_details)
            }
            is ResponseHandler.OnFailed -> {

                fragment.dataBinding.setIsLoading(false)

                // A null or empty message gets the generic error snackbar through the view model;
                // otherwise code, message and messageCode go to the fragment's HTTP failure
                // handler.
                if (t.message.isNullOrEmpty()) {
                    fragment.mViewModel.showSnackbarMessage(fragment.getString(R.string.error_message_generic))
                } else {
                    fragment.httpFailedHandler(t.code, t.message, t.messageCode)
                }


                // Every failure still moves on to the credit info screen, passing the
                // txt_from_verify_otp string as the origin argument.
                fragment.findNavController().navigate(
                    VerifyOtpFragmentDirections.actionVerifyOtpFragmentToCibilInfoFragment(fragment.getString(R.string.txt_from_verify_otp))
                )

            }
            is ResponseHandler.OnSuccessResponse -> {
                // These are stored before the meta code is checked, so they are saved even when
                // the code is not "0". A missing name or email is stored as empty; a null
                // mobile number throws, since nothing catches it.
                MyPreference.setValueString("fullName", t.response?.data?.name ?: "")
                MyPreference.setValueString("emailId",t.response.data?.email ?: "")
                MyPreference.setValueString("mobileNo", fragment.mobileNumber!!)


                // Only the meta code "0" is treated as success; any other code, or a null meta,
                // clears loading and opens the info screen.
                if (t.response.meta?.code == "0") {
                    // A missing or empty PAN or date of birth sends the user to enter them, and
                    // the loading flag is left unchanged on this path.
                    if (t.response.data?.pan.isNullOrEmpty() || t.response.data?.dob.isNullOrEmpty()) {

                        fragment.findNavController().navigate(
                            VerifyOtpFragmentDirections.actionVerifyOtpFragmentToCibilInfoFragment(fragment.getString(R.string.txt_from_verify_otp))
                        )


                    } else {
                        // cibilDob is read with !! two lines below, so it has to be set by the
                        // time convertDobForCibilAndUpdate returns, or this branch throws.
                        fragment.convertDobForCibilAndUpdate(t.response.data!!.dob!!)
                        fragment.panNoCibil = t.response.data?.pan
                        MyPreference.setValueString("dateOfBirth", fragment.cibilDob!!)
                        MyPreference.setValueString("panNo", fragment.panNoCibil!!)
                        MyPreference.setValueBoolean("isLogin", true)
                        MyPreference.setValueBoolean("isProfileUpdated", true)

                        val name = fragment.name

                        // The name is split on single spaces, so "A B C" gives first name "A" and
                        // last name "C", dropping the middle part; a one-word name fills both
                        // fields with the same word.
                        val nameList = name.split(" ")

                        fragment.firstName= nameList[0]
                        fragment.lastName = nameList[nameList.size - 1]

                        // This branch hands control on to merchant login instead of navigating
                        // here.
                        model.callGetMerchantLogin()
                    }
                } else {

                    fragment.dataBinding.setIsLoading(false)

                    fragment.findNavController().navigate(
                        VerifyOtpFragmentDirections.actionVerifyOtpFragmentToCibilInfoFragment(fragment.getString(R.string.txt_from_verify_otp))
                    )

                }

            }
        }
    }
}
