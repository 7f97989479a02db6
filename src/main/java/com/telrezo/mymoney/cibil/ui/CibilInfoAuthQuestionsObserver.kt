/*
 * Turns each state of the auth-questions request into screen changes for the CIBIL info fragment.
 * Loading shows progress and hides the keyboard. A success response is sorted by
 * statusDescription: "Success" routes by queueName to one of several screens, passing the request
 * id, the serialized question list and challengeConfigGUID. Error-like states go to the loan
 * dashboard with FAILURE analytics, and "Pending" or "InProgress" asks for the questions again. A
 * 401 failure asks the view model for a merchant login instead of leaving the screen. Any
 * exception thrown while handling a success lands the user on the dashboard.
 */
package com.telrezo.mymoney.cibil.ui

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.telrezo.mymoney.cibil.model.response.AuthQuestionsResponse
import com.telrezo.mymoney.cibil.viewModel.CIBILViewModel
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.utils.AppFlyerUtils
import com.telrezo.mymoney.utils.CleverTapUtils
import com.telrezo.mymoney.utils.FBAnalysisUtils
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.Utils

import java.util.ArrayList
import java.util.HashMap

/**
 * Uses the view model for hiding the keyboard and for API calls, and the fragment for its own view
 * model, navigation, snackbars, HTTP error handling and the user's mobile number.
 */
class CibilInfoAuthQuestionsObserver(private val viewModel: CIBILViewModel, private val fragment: CibilInfoFragment): Observer<ResponseHandler<ResponseData<AuthQuestionsResponse>>> {
    override fun onChanged(response: ResponseHandler<ResponseData<AuthQuestionsResponse>>?) {
        when (response) {
            is ResponseHandler.Loading -> {
                fragment.mViewModel.showProgress(true)
                viewModel.hideKeyboard()
            }
            is ResponseHandler.OnSuccessResponse -> {
                fragment.mViewModel.showProgressBar(false)
                try {
                    // The match on "Success" is case-sensitive. If data or statusDescription is
                    // null, the !! throws, and the outer catch sends the user to the dashboard.
                    if (response.response?.data?.statusDescription?.equals("Success")!!) {
                        // A null question list throws here and also ends on the dashboard through
                        // the outer catch.
                        val challengeQuestionsResponse = response.response?.data?.authQuestions!!
                        val questionSet = ArrayList(challengeQuestionsResponse)
                        // The list is copied into an ArrayList and serialized by
                        // Utils.toStringResponse, and that result is passed as a navigation
                        // argument to the OTP screens.
                        val listData = Utils.toStringResponse(questionSet)
                        val challengeConfigGUID = response.response?.data?.challengeConfigGUID
                        val queueName = response.response?.data?.queueName
                        // This when has no else branch. A null or unlisted queueName does nothing,
                        // so the user stays on this screen with progress hidden.
                        when(queueName) {
                            "OTP_IDM_Email_Queue" -> {
                                // SUCCESS events are sent to CleverTap, Firebase and AppsFlyer
                                // before navigating. If the navigation then throws, the catch also
                                // sends FAILURE events, so both outcomes are recorded for one
                                // attempt.
                                try {
                                    val cleverTapMap = HashMap<String, Any>()
                                    cleverTapMap[CleverTapUtils.EventKeys.STATUS.eventKey] = CleverTapUtils.EventValues.SUCCESS.eventValues
                                    CleverTapUtils.sendEventToCleverTap(
                                        fragment.requireActivity(),
                                        CleverTapUtils.Event.GETCIBILOTP,
                                        cleverTapMap
                                    )
                                    FBAnalysisUtils.sendEvent(fragment.requireActivity(), FBAnalysisUtils.Event.GETCIBILOTP, FBAnalysisUtils.EventKeys.STATUS,
                                        FBAnalysisUtils.EventValues.SUCCESS)
                                    val appFlyerMap= HashMap<String, Any>()
                                    appFlyerMap[AppFlyerUtils.EventKeys.STATUS.eventKey] = AppFlyerUtils.EventValues.SUCCESS.eventValues
                                    AppFlyerUtils.sendEventToAppFlyer(fragment.requireActivity(), AppFlyerUtils.Event.GET_CIBIL_OTP, appFlyerMap)
                                    // A null requestId makes the !! throw, and the local catch
                                    // below handles it instead of the outer catch.
                                    fragment.findNavController().navigate(CibilInfoFragmentDirections.actionCibilInfoFragmentToVerifyCIBILOtpFragment(response.response?.data?.requestId?.toString()!!,listData,challengeConfigGUID))
                                }catch (e:Exception)
                                {
                                    val cleverTapMap = HashMap<String, Any>()
                                    cleverTapMap[CleverTapUtils.EventKeys.STATUS.eventKey] = CleverTapUtils.EventValues.FAILURE.eventValues
                                    CleverTapUtils.sendEventToCleverTap(
                                        fragment.requireActivity(),
                                        CleverTapUtils.Event.GETCIBILOTP,
                                        cleverTapMap
                                    )
                                    FBAnalysisUtils.sendEvent(fragment.requireActivity(), FBAnalysisUtils.Event.GETCIBILOTP, FBAnalysisUtils.EventKeys.STATUS,
                                        FBAnalysisUtils.EventValues.FAILURE)
                                    val appFlyerMap= HashMap<String, Any>()
                                    appFlyerMap[AppFlyerUtils.EventKeys.STATUS.eventKey] = AppFlyerUtils.EventValues.FAILURE.eventValues
                                    AppFlyerUtils.sendEventToAppFlyer(fragment.requireActivity(), AppFlyerUtils.Event.GET_CIBIL_OTP, appFlyerMap)
                                    // The snackbar is shown only when the exception carries a
                                    // message.
                                    e.message?.let { fragment.showSnackbar(it) }
                                }
                            }

                            "OTP_AlternateEmail_Entry_Queue" -> {
                                try {
                                    // The alternate-entry and alternate-OTP routes send no
                                    // analytics events. They differ only in their navigation
                                    // target.
                                    fragment.findNavController().navigate(CibilInfoFragmentDirections.actionCibilInfoFragmentToAlternateNoGetOtpFragment(response.response?.data?.requestId?.toString()!!,listData,challengeConfigGUID))
                                }catch (e:Exception)
                                {
                                    e.message?.let { fragment.showSnackbar(it) }
                                }
                            }

                            "OTP_IDM_AlternateEmail_Queue" -> {
                                try {
                                    fragment.findNavController().navigate(CibilInfoFragmentDirections.actionCibilInfoFragmentToVerifyAlternateNoOtpFragment(response.response?.data?.requestId?.toString()!!,listData,challengeConfigGUID))
                                }catch (e:Exception)
                                {
                                    e.message?.let { fragment.showSnackbar(it) }
                                }
                            }

                            "IDM_KBA_Queue" -> {
                                try {
                                    // In this queue no request data is passed on. The user goes
                                    // straight to the dashboard.
                                    fragment.findNavController().navigate(CibilInfoFragmentDirections.actionCibilInfoFragmentToLoanDashboardFragment())
                                }catch (e:Exception)
                                {
                                    e.message?.let { fragment.showSnackbar(it) }
                                }
                            }
                        }
                    }
                    else if (response.response?.data?.statusDescription?.equals("Error") == true || response.response.data?.statusDescription?.equals("Abandoned")==true|| response.response.data?.statusDescription?.equals("Failure")==true || response.response.meta?.code.equals("-1") ){
                        // Navigation happens before the FAILURE events, so the events are sent
                        // only if the navigation itself does not throw.
                        fragment.findNavController().navigate(CibilInfoFragmentDirections.actionCibilInfoFragmentToLoanDashboardFragment())
                        val cleverTapMap = HashMap<String, Any>()
                        cleverTapMap[CleverTapUtils.EventKeys.STATUS.eventKey] = CleverTapUtils.EventValues.FAILURE.eventValues
                        CleverTapUtils.sendEventToCleverTap(
                            fragment.requireActivity(),
                            CleverTapUtils.Event.GETCIBILOTP,
                            cleverTapMap
                        )
                        FBAnalysisUtils.sendEvent(fragment.requireActivity(), FBAnalysisUtils.Event.GETCIBILOTP, FBAnalysisUtils.EventKeys.STATUS,
                            FBAnalysisUtils.EventValues.FAILURE)
                        val appFlyerMap= HashMap<String, Any>()
                        appFlyerMap[AppFlyerUtils.EventKeys.STATUS.eventKey] = AppFlyerUtils.EventValues.FAILURE.eventValues
                        AppFlyerUtils.sendEventToAppFlyer(fragment.requireActivity(), AppFlyerUtils.Event.GET_CIBIL_OTP, appFlyerMap)
                    }
                    else if(response.response.data?.statusDescription?.equals("Pending") == true || response.response.data?.statusDescription?.equals("InProgress") == true)
                    {
                        // Still being processed: ask for the questions again
                        viewModel.callAuthQuestionsApi(MyPreference.getValueLong("requestId",0),fragment.userMobileNo!!)
                    }
                    else {
                        // This covers every other status. A null meta message throws before
                        // navigation and analytics, and the outer catch still sends the user to
                        // the dashboard.
                        fragment.showSnackbar(response.response?.meta?.message!!)
                        fragment.findNavController()
                            .navigate(CibilInfoFragmentDirections.actionCibilInfoFragmentToLoanDashboardFragment())
                        val cleverTapMap = HashMap<String, Any>()
                        cleverTapMap[CleverTapUtils.EventKeys.STATUS.eventKey] =
                            CleverTapUtils.EventValues.FAILURE.eventValues
                        CleverTapUtils.sendEventToCleverTap(
                            fragment.requireActivity(),
                            CleverTapUtils.Event.GETCIBILOTP,
                            cleverTapMap
                        )
                        FBAnalysisUtils.sendEvent(
                            fragment.requireActivity(),
                            FBAnalysisUtils.Event.GETCIBILOTP,
                            FBAnalysisUtils.EventKeys.STATUS,
                            FBAnalysisUtils.EventValues.FAILURE
                        )
                        val appFlyerMap = HashMap<String, Any>()
                        appFlyerMap[AppFlyerUtils.EventKeys.STATUS.eventKey] =
                            AppFlyerUtils.EventValues.FAILURE.eventValues
                        AppFlyerUtils.sendEventToAppFlyer(
                            fragment.requireActivity(),
                            AppFlyerUtils.Event.GET_CIBIL_OTP,
                            appFlyerMap
                        )
                    }
                } catch (e: Exception) {
                    // This is the fallback for any exception in the success handling above.
                    fragment.findNavController()
                        .navigate(CibilInfoFragmentDirections.actionCibilInfoFragmentToLoanDashboardFragment())
                }
            }
            is ResponseHandler.OnFailed -> {
                fragment.mViewModel.showProgress(false)
                // A 401 does not navigate. It only asks the view model for a fresh merchant login.
                if (response.code == 401) {
                    viewModel.callGetD2CMerchantLogin()
                }
                else {
                    // Other failure codes go to the fragment's shared HTTP handler first, then the
                    // user is sent to the dashboard.
                    fragment.httpFailedHandler(response.code, response.message, response.messageCode)
                    fragment.findNavController().navigate(CibilInfoFragmentDirections.actionCibilInfoFragmentToLoanDashboardFragment())
                }
            }
            // Null emissions are ignored.
            null -> {}
        }
    }
}
