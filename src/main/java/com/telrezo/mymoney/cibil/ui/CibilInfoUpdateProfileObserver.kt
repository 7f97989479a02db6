/*
 * Handles the result of the profile update sent from the CIBIL info screen. On a successful update
 * it saves the DOB, PAN and login/profile flags to MyPreference, splits the fragment's name into
 * first and last name, and sends two analytics events with the PAN and DOB taken from the fragment
 * view model's updateProfileRequest. It then looks at the stored customerId: if it is blank it
 * requests a user token, otherwise it asks for the merchant login. An unsuccessful response or an
 * HTTP failure sets isProfileUpdated to false. Exceptions during success handling are only logged
 * and do not navigate.
 */
package com.telrezo.mymoney.cibil.ui

import androidx.lifecycle.Observer
import com.telrezo.mymoney.cibil.model.response.CibilResponse
import com.telrezo.mymoney.cibil.viewModel.CIBILViewModel
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.utils.CleverTapUtils
import com.telrezo.mymoney.utils.DebugLog
import com.telrezo.mymoney.utils.FBAnalysisUtils
import com.telrezo.mymoney.utils.MyPreference

class CibilInfoUpdateProfileObserver<T>(
    private val viewModel: CIBILViewModel,
    private val fragment: CibilInfoFragment
) : Observer<ResponseHandler<out ResponseData<CibilResponse>>> {
    override fun onChanged(response: ResponseHandler<out ResponseData<CibilResponse>>?) {
        response ?: return
        when (response) {
            is ResponseHandler.Loading -> {
                fragment.mViewModel.showProgress(true)
                viewModel.hideKeyboard()
            }
            is ResponseHandler.OnSuccessResponse -> {
                fragment.mViewModel.showProgressBar(false)
                // Only a `success` of exactly true counts, so a null flag falls into the else
                // branch.
                if (response.response!!.data?.success == true) {
                    try {
                        var rightDob = fragment.cibilDob
                        // A null cibilDob or panNoCibil throws here, before any preference is
                        // written; the catch only logs the error, and the next step is never
                        // called.
                        MyPreference.setValueString("dateOfBirth", fragment.cibilDob!!)
                        MyPreference.setValueString("panNo", fragment.panNoCibil!!)
                        MyPreference.setValueBoolean("isLogin", true)
                        MyPreference.setValueBoolean("isProfileUpdated", true)

                        val name = fragment.name
                        // The name is split on single spaces. For "first middle last" the result
                        // is first "first" and last "last". A one-word name sets both fields to
                        // that word.
                        val fullName = name.split(" ")
                        fragment.firstName = fullName[0]
                        fragment.lastName = fullName[fullName.size - 1]

                        //CleverTap
                        val cleverTapMap = HashMap<String, Any>()
                        // The analytics values come from the request body held by the view model,
                        // not from the fragment fields saved above. A missing PAN or DOB throws,
                        // and the event is not sent.
                        cleverTapMap[CleverTapUtils.EventKeys.CIBILINFOPAN.eventKey] =
                            fragment.mViewModel.updateProfileRequest?.body?.PAN!!
                        cleverTapMap[CleverTapUtils.EventKeys.CIBILINFODOB.eventKey] =
                            fragment.mViewModel.updateProfileRequest?.body?.DOB!!
                        CleverTapUtils.sendEventToCleverTap(
                            fragment.requireContext(),
                            CleverTapUtils.Event.USERDETAILS,
                            cleverTapMap
                        )

                        //FB AnalysisUtils
                        val fbAnalysisMap = HashMap<String, String>()
                        fbAnalysisMap[FBAnalysisUtils.EventKeys.CIBILINFOPAN.key] =
                            fragment.mViewModel.updateProfileRequest?.body?.PAN!!
                        fbAnalysisMap[FBAnalysisUtils.EventKeys.CIBILINFODOB.key] =
                            fragment.mViewModel.updateProfileRequest?.body?.DOB!!
                        FBAnalysisUtils.sendEventViaMap(
                            fragment.requireActivity(),
                            FBAnalysisUtils.Event.USERDETAILS, fbAnalysisMap
                        )

                        // CibilInfoCrmLeadIdObserver stores this key. If it is blank, a user token
                        // is requested first; otherwise the merchant login follows directly.
                        val customerId =
                            MyPreference.getValueString("customerId", "")


                        if (customerId!!.isBlank()) {
                            fragment.mViewModel.callUserTokenApi()
                        } else {

                            viewModel.callGetD2CMerchantLogin()
                        }
                    } catch (e: Exception) {
                        // Exceptions are only logged, so the progress bar stays hidden and the
                        // user stays on this screen with no next call made.
                        DebugLog.print(e)
                    }
                } else {
                    fragment.showSnackbar(response.response?.meta?.message!!)
                    // The flag is reset so the profile is still treated as not updated.
                    MyPreference.setValueBoolean("isProfileUpdated", false)
                }
            }
            is ResponseHandler.OnFailed -> {
                fragment.mViewModel.showProgress(false)
                MyPreference.setValueBoolean("isProfileUpdated", false)
                fragment.httpFailedHandler(response.code, response.message, response.messageCode)
            }

        }
    }
}
