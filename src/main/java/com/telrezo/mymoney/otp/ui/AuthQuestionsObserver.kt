/*
 * Turns each state of the auth-questions request into the next screen for VerifyOtpFragment.
 * Loading only hides the keyboard. A 401 failure asks the view model to log in again, and any
 * other failure is reported through the fragment's error handler before moving to the loan
 * dashboard. On success, the response's statusDescription picks the path: "Success" serializes the
 * questions and routes by queue name to one of three OTP screens or the dashboard, failure
 * statuses go to the dashboard and send a FAILURE event to the three analytics utilities, and
 * "Pending" or "InProgress" asks for the questions again so this observer runs once more.
 */
package com.telrezo.mymoney.otp.ui

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.telrezo.mymoney.cibil.model.response.AuthQuestion
import com.telrezo.mymoney.cibil.model.response.AuthQuestionsResponse
import com.telrezo.mymoney.databinding.FragmentVerifyOtpBinding
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.otp.viewmodel.OtpViewModel
import com.telrezo.mymoney.utils.AppFlyerUtils
import com.telrezo.mymoney.utils.CleverTapUtils
import com.telrezo.mymoney.utils.FBAnalysisUtils
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.Utils

/**
 * The model is used only to hide the keyboard, to log in again and to poll again. The fragment
 * supplies the data binding, the nav controller, the snackbar, the error handler and userMobileNo.
 */
class AuthQuestionsObserver<T> constructor(val model: OtpViewModel,val fragment: VerifyOtpFragment) : Observer<ResponseHandler<ResponseData<AuthQuestionsResponse>>> {
    override fun onChanged(responseHandler: ResponseHandler<ResponseData<AuthQuestionsResponse>>?) {
        // A null value is ignored with no change to the UI.
        if (responseHandler == null) {
            return
        }
        when (responseHandler) {
            is ResponseHandler.Loading -> {
                // This observer never sets isLoading to true; it only clears it when it leaves the
                // screen or shows an error.
                model.hideKeyboard()
            }
            is ResponseHandler.OnFailed -> {
                // A 401 returns before isLoading is cleared or any navigation happens, so the OTP
                // screen stays up while callGetD2CMerchantLogin runs.
                if(responseHandler.code == 401){
                    model.callGetD2CMerchantLogin()
                    return
                }
                // Loading is cleared before the error handler runs, and navigation follows it, so
                // every failure except 401 takes the user off the OTP screen.
                fragment.dataBinding.isLoading = false
                fragment.httpFailedHandler(
                        responseHandler.code,
                        responseHandler.message,
                        responseHandler.messageCode
                )
                fragment.findNavController().navigate(VerifyOtpFragmentDirections.actionVerifyOtpFragmentToLoanDashboardFragment())
            }
            is ResponseHandler.OnSuccessResponse -> {
                // An exception anywhere in the success handling falls to the outer catch, which
                // clears loading and goes to the dashboard. This includes a NullPointerException
                // from a !! below or from a failed cast.
                try {
                    // A missing body or data goes straight to the dashboard, and no analytics
                    // event is sent.
                    if (responseHandler.response?.data == null) {
                        fragment.dataBinding.isLoading = false
                        fragment.findNavController().navigate(VerifyOtpFragmentDirections.actionVerifyOtpFragmentToLoanDashboardFragment())
                    } else {

                        // The match is exact and case-sensitive. A null statusDescription makes
                        // this !! throw, which goes to the outer catch and the dashboard.
                        // "success" in lower case matches nothing here. Unless meta.code is "-1",
                        // it falls through to the last else, which shows meta.message.
                        if (responseHandler.response?.data?.statusDescription?.equals("Success")!!) {
                            val question =responseHandler.response?.data?.authQuestions
                            // The questions are copied into a new ArrayList. If authQuestions is
                            // null, newQuestion is null and the cast on the next line throws,
                            // which again ends in the outer catch.
                            val newQuestion =question?.let { ArrayList<AuthQuestion>(it) }
                            // The questions travel to the next screen as this single string, built
                            // by Utils.toStringResponse, not as a list.
                            val ans = Utils.toStringResponse(newQuestion as ArrayList<AuthQuestion>)
                            // guid and flowName may be null. guid is passed as it is to each OTP
                            // destination, and a null flowName takes the else branch of the when.
                            val guid =responseHandler.response?.data?.challengeConfigGUID
                            val flowName =responseHandler.response?.data?.queueName

                            // Any queue name not listed here clears loading and goes to the
                            // dashboard.
                            when (flowName) {
                                "OTP_IDM_AlternateEmail_Queue" -> {
                                    // If requestId is null, its !! throws inside this try. So does
                                    // a failed navigate. Both show the exception message, if there
                                    // is one, and leave the user on the OTP screen with loading
                                    // already cleared.
                                    try {

                                        fragment.dataBinding.isLoading = false

                                        fragment.findNavController()
                                            .navigate(
                                                VerifyOtpFragmentDirections.actionVerifyOtpFragmentToVerifyAlternateNoOtpFragment(
                                                    responseHandler.response?.data?.requestId?.toString()!!,
                                                    ans,
                                                    guid
                                                )
                                            )

                                    } catch (ex: Exception) {
                                        ex.message?.let { fragment.showSnackbar(it) }
                                    }
                                }
                                "OTP_IDM_Email_Queue" -> {
                                    // Loading is cleared outside the try, so it stays false even
                                    // when the events or the navigation throw.
                                    fragment.dataBinding.isLoading = false

                                    try {
                                        // The same SUCCESS status goes to CleverTapUtils,
                                        // FBAnalysisUtils and AppFlyerUtils, each with its own key
                                        // and value types. If requestId!! or navigate throws
                                        // afterwards, the catch below also sends FAILURE, so one
                                        // response can record both statuses.
                                        val cleverTapEventMap = HashMap<String, Any>()
                                        cleverTapEventMap[CleverTapUtils.EventKeys.STATUS.eventKey] =
                                            CleverTapUtils.EventValues.SUCCESS.eventValues
                                        CleverTapUtils.sendEventToCleverTap(
                                            fragment.requireActivity(),
                                            CleverTapUtils.Event.GETCIBILOTP,
                                            cleverTapEventMap
                                        )
                                        FBAnalysisUtils.sendEvent(
                                            fragment.requireActivity(),
                                            FBAnalysisUtils.Event.GETCIBILOTP,
                                            FBAnalysisUtils.EventKeys.STATUS,
                                            FBAnalysisUtils.EventValues.SUCCESS
                                        )
                                        val map = HashMap<String, Any>()
                                        map[AppFlyerUtils.EventKeys.STATUS.eventKey] =
                                            AppFlyerUtils.EventValues.SUCCESS.eventValues
                                        AppFlyerUtils.sendEventToAppFlyer(
                                            fragment.requireActivity(),
                                            AppFlyerUtils.Event.GET_CIBIL_OTP,
                                            map
                                        )

                                        // requestId is turned into a String for the navigation
                                        // argument, and a null requestId throws here.
                                        fragment.findNavController()
                                            .navigate(
                                                VerifyOtpFragmentDirections.actionVerifyOtpFragmentToVerifyCIBILOtpFragment(
                                                    responseHandler.response?.data?.requestId?.toString()!!,
                                                    ans,
                                                    guid
                                                )
                                            )

                                    } catch (ex: Exception) {
                                        // The catch sends FAILURE to the same three utilities
                                        // under the same event names. It then shows the exception
                                        // message and stays on the OTP screen.
                                        val cleverTapEventMap = HashMap<String, Any>()
                                        cleverTapEventMap[CleverTapUtils.EventKeys.STATUS.eventKey] =
                                            CleverTapUtils.EventValues.FAILURE.eventValues
                                        CleverTapUtils.sendEventToCleverTap(
                                            fragment.requireActivity(),
                                            CleverTapUtils.Event.GETCIBILOTP,
                                            cleverTapEventMap
                                        )
                                        FBAnalysisUtils.sendEvent(
                                            fragment.requireActivity(),
                                            FBAnalysisUtils.Event.GETCIBILOTP,
                                            FBAnalysisUtils.EventKeys.STATUS,
                                            FBAnalysisUtils.EventValues.FAILURE
                                        )
                                        val map = HashMap<String, Any>()
                                        map[AppFlyerUtils.EventKeys.STATUS.eventKey] =
                                            AppFlyerUtils.EventValues.FAILURE.eventValues
                                        AppFlyerUtils.sendEventToAppFlyer(
                                            fragment.requireActivity(),
                                            AppFlyerUtils.Event.GET_CIBIL_OTP,
                                            map
                                        )
                                        ex.message?.let { fragment.showSnackbar(it) }
                                    }
                                }
                                "OTP_AlternateEmail_Entry_Queue" -> {
                                    // This case has the same shape as the alternate-email case but
                                    // a different destination, AlternateNoGetOtpFragment. It sends
                                    // no analytics.
                                    try {
                                        fragment.dataBinding.isLoading = false

                                        fragment.findNavController()
                                            .navigate(
                                                VerifyOtpFragmentDirections.actionVerifyOtpFragmentToAlternateNoGetOtpFragment(
                                                    responseHandler.response?.data?.requestId?.toString()!!,
                                                    ans,
                                                    guid
                                                )
                                            )

                                    } catch (ex: Exception) {
                                        ex.message?.let { fragment.showSnackbar(it) }
                                    }

                                }
                                "IDM_KBA_Queue" -> {
                                    // The destination is the dashboard, as in the else branch.
                                    // Here a navigation exception becomes a snackbar instead of
                                    // reaching the outer catch.
                                    try {
                                        fragment.dataBinding.isLoading = false
                                        fragment.findNavController()
                                            .navigate(VerifyOtpFragmentDirections.actionVerifyOtpFragmentToLoanDashboardFragment())
                                    } catch (ex: java.lang.Exception) {
                                        ex.message?.let { fragment.showSnackbar(it) }
                                    }

                                }
                                else -> {
                                    // This branch has no try of its own. An exception from
                                    // navigate goes to the outer catch, which tries the same
                                    // navigation again.
                                    fragment.dataBinding.isLoading = false
                                    fragment.findNavController().navigate(VerifyOtpFragmentDirections.actionVerifyOtpFragmentToLoanDashboardFragment())
                                }
                            }
                        } else if(responseHandler.response?.data?.statusDescription?.equals("Error")!! || responseHandler.response?.data?.statusDescription?.equals("Abandoned")!!
                                || responseHandler.response?.data?.statusDescription?.equals("Failure")!! || responseHandler.response?.meta?.code == "-1"){
                            // "Error", "Abandoned", "Failure" and a meta code of "-1" are handled
                            // alike. The meta code is checked only when statusDescription is
                            // non-null and none of the three words matched. Navigation happens
                            // before the events are sent.
                            fragment.dataBinding.isLoading = false
                            fragment.findNavController().navigate(VerifyOtpFragmentDirections.actionVerifyOtpFragmentToLoanDashboardFragment())
                            // This is the same FAILURE event set as in the email-queue catch,
                            // keyed by status for CleverTap and AppsFlyer and by enum pair for
                            // FBAnalysisUtils.
                            val cleverTapEventMap = HashMap<String, Any>()
                            cleverTapEventMap[CleverTapUtils.EventKeys.STATUS.eventKey] =
                                    CleverTapUtils.EventValues.FAILURE.eventValues
                            CleverTapUtils.sendEventToCleverTap(
                                    fragment.requireActivity(),
                                    CleverTapUtils.Event.GETCIBILOTP,
                                    cleverTapEventMap
                            )
                            FBAnalysisUtils.sendEvent(
                                    fragment.requireActivity(),
                                    FBAnalysisUtils.Event.GETCIBILOTP,
                                    FBAnalysisUtils.EventKeys.STATUS,
                                    FBAnalysisUtils.EventValues.FAILURE
                            )
                            val map = HashMap<String, Any>()
                            map[AppFlyerUtils.EventKeys.STATUS.eventKey] =
                                    AppFlyerUtils.EventValues.FAILURE.eventValues
                            AppFlyerUtils.sendEventToAppFlyer(
                                    fragment.requireActivity(),
                                    AppFlyerUtils.Event.GET_CIBIL_OTP,
                                    map
                            )
                        }
                        else if(responseHandler.response?.data?.statusDescription?.equals("Pending")!! || responseHandler.response?.data?.statusDescription?.equals("InProgress")!!){
                            // Verification still running: ask for the auth questions again
                            val keySet=MyPreference.getValueLong("requestId",0)
                            // The stored request id defaults to 0 when no "requestId" preference
                            // exists. The new result comes back through this observer, so polling
                            // repeats with no delay in this code for as long as the status stays
                            // Pending or InProgress. isLoading is not cleared here. A null
                            // userMobileNo throws, and the outer catch sends the user to the
                            // dashboard.
                            model.callAuthQuestionsApi(keySet,fragment.userMobileNo!!)
                        }else{
                            // Any other status lands here, for example an empty string or
                            // "success" in lower case. A null meta.message makes this !! throw
                            // before loading is cleared. The outer catch then navigates without
                            // sending the FAILURE events.
                            fragment.showSnackbar(responseHandler.response?.meta?.message!!)
                            // Unlike the branches above, the snackbar is shown first and loading
                            // is cleared after it, just before leaving the screen.
                            fragment.dataBinding.isLoading = false
                            fragment.findNavController().navigate(VerifyOtpFragmentDirections.actionVerifyOtpFragmentToLoanDashboardFragment())
                            // The events are sent after navigation, as in the failure-status
                            // branch.
                            val cleverTapEventMap = HashMap<String, Any>()
                            cleverTapEventMap[CleverTapUtils.EventKeys.STATUS.eventKey] =
                                    CleverTapUtils.EventValues.FAILURE.eventValues
                            CleverTapUtils.sendEventToCleverTap(
                                    fragment.requireActivity(),
                                    CleverTapUtils.Event.GETCIBILOTP,
                                    cleverTapEventMap
                            )
                            FBAnalysisUtils.sendEvent(
                                    fragment.requireActivity(),
                                    FBAnalysisUtils.Event.GETCIBILOTP,
                                    FBAnalysisUtils.EventKeys.STATUS,
                                    FBAnalysisUtils.EventValues.FAILURE
                            )
                            val map = HashMap<String, Any>()
                            map[AppFlyerUtils.EventKeys.STATUS.eventKey] =
                                    AppFlyerUtils.EventValues.FAILURE.eventValues
                            AppFlyerUtils.sendEventToAppFlyer(
                                    fragment.requireActivity(),
                                    AppFlyerUtils.Event.GET_CIBIL_OTP,
                                    map
                            )
                        }
                    }
                } catch (ex: Exception) {
                    // The outer catch clears loading and opens the dashboard. It does not show the
                    // exception message and sends no analytics.
                    fragment.dataBinding.isLoading = false
                    // This is the same dashboard action used by every non-OTP exit in this
                    // observer, so a change to that destination applies to all of them.
                    fragment.findNavController().navigate(VerifyOtpFragmentDirections.actionVerifyOtpFragmentToLoanDashboardFragment())
                }
            }
            else -> {
            }
        }
    }
}
