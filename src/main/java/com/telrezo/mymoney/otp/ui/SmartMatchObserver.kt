/*
 * Processes the smart-match score response: it reports the outcome to analytics, stores the score
 * when the match succeeded, then continues sign-in through the customerId fallback. A Loading
 * state only hides the keyboard. A failure, missing meta or missing data takes the fallback at
 * once. Otherwise a description other than "Success" sends FAILURE events, while "Success" sets
 * isScoreReceived. After the first try block, that flag triggers a second block that saves the
 * current time and the score and sends SUCCESS events carrying the score. Both blocks catch their
 * exceptions, so errors in analytics or storage do not stop the final step from being reached.
 */
package com.telrezo.mymoney.otp.ui

import androidx.lifecycle.Observer

import com.telrezo.mymoney.cibil.model.response.CCMSmartMatchResponse
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.otp.viewmodel.OtpViewModel
import com.telrezo.mymoney.utils.AppFlyerUtils
import com.telrezo.mymoney.utils.CleverTapUtils
import com.telrezo.mymoney.utils.DebugLog
import com.telrezo.mymoney.utils.FBAnalysisUtils
import com.telrezo.mymoney.utils.MyPreference

class SmartMatchObserver<T>(
    private val viewModel: OtpViewModel?,
    private val fragment: VerifyOtpFragment?
) : Observer<ResponseHandler<out ResponseData<CCMSmartMatchResponse>>> {
    override fun onChanged(responseHandler: ResponseHandler<out ResponseData<CCMSmartMatchResponse>>?) {
        if (responseHandler == null) {
            return
        }
        if (responseHandler is ResponseHandler.Loading) {
            viewModel!!.hideKeyboard()
            return
        }
        if (responseHandler is ResponseHandler.OnFailed) {
            // A blank id leads to callUserTokenApi; otherwise the login request is sent again.
            val customerId: String = MyPreference.getValueString("customerId", "")!!
            if (customerId.isBlank()) {
                fragment!!.mViewModel.callUserTokenApi()
            } else {
                viewModel!!.callGetD2CMerchantLogin()
            }
            return
        }
        if (responseHandler is ResponseHandler.OnSuccessResponse) {
            // The score is stored only for a successful match; every outcome then continues with the login flow
            var isScoreReceived = false
            try {
                // Both meta and data must be present; if either is missing, analytics and storage
                // are skipped and the method returns before the shared ending below.
                if (responseHandler.response?.meta == null || responseHandler.response
                        ?.data == null
                ) {
                    val customerId: String =
                        MyPreference.getValueString("customerId", "")!!
                    if (customerId.isBlank()) {
                        fragment!!.mViewModel.callUserTokenApi()
                    } else {
                        viewModel!!.callGetD2CMerchantLogin()
                    }
                    return
                }
                // Meta is known non-null here, but a null description also differs from "Success"
                // and counts as a failure.
                if (responseHandler.response
                        ?.meta?.description != "Success"
                ) {
                    // The same FAILURE status goes to three analytics helpers, each given its own
                    // map built with its own key constants.
                    val eventAttributes = HashMap<String, Any>()
                    eventAttributes.put(
                        CleverTapUtils.EventKeys.STATUS.eventKey,
                        CleverTapUtils.EventValues.FAILURE.eventValues
                    )
                    CleverTapUtils.sendEventToCleverTap(
                        fragment!!.requireActivity(),
                        CleverTapUtils.Event.EXPERIANSCORE,
                        eventAttributes
                    )
                    FBAnalysisUtils.sendEvent(
                        fragment!!.requireActivity(),
                        FBAnalysisUtils.Event.EXPERIANSCORE,
                        FBAnalysisUtils.EventKeys.STATUS,
                        FBAnalysisUtils.EventValues.FAILURE)
                    val attribute = HashMap<String, Any>()
                    attribute.put(
                        AppFlyerUtils.EventKeys.STATUS.eventKey,
                        AppFlyerUtils.EventValues.FAILURE.eventValues
                    )
                    AppFlyerUtils.sendEventToAppFlyer(
                        fragment!!.requireActivity(),
                        AppFlyerUtils.Event.EXPERIAN_SCORE,
                        attribute
                    )
                } else {
                    // Storing and success reporting are deferred to the block below, which has its
                    // own catch.
                    isScoreReceived = true
                }
            } catch (ignored: Exception) {
            }
            if (isScoreReceived) {
                try {
                    // The timestamp is written before the score is read. If the score is null, its
                    // assertion throws after the time is saved, so no new score is stored and no
                    // success events are sent.
                    MyPreference.setValueLong(
                        "experianlaunchTime", System.currentTimeMillis()
                    )
                    MyPreference.setValueString(
                        "experianScore",
                        responseHandler.response?.data?.score!!
                    )
                    val eventAttributes = HashMap<String, Any>()
                    eventAttributes.put(
                        CleverTapUtils.EventKeys.STATUS.eventKey,
                        CleverTapUtils.EventValues.SUCCESS.eventValues
                    )
                    // CleverTapUtils and AppFlyerUtils receive the score as an extra attribute,
                    // while FBAnalysisUtils receives only the status.
                    eventAttributes.put(
                        CleverTapUtils.EventKeys.EXPERIANSCORE.eventKey,
                        responseHandler.response?.data?.score!!
                    )
                    CleverTapUtils.sendEventToCleverTap(
                        fragment!!.requireContext(),
                        CleverTapUtils.Event.EXPERIANSCORE,
                        eventAttributes
                    )
                    FBAnalysisUtils.sendEvent(
                        fragment!!.requireActivity(),
                        FBAnalysisUtils.Event.EXPERIANSCORE,
                        FBAnalysisUtils.EventKeys.STATUS,
                        FBAnalysisUtils.EventValues.SUCCESS
                    )
                    val attribute = HashMap<String, Any>()
                    attribute.put(
                        AppFlyerUtils.EventKeys.STATUS.eventKey,
                        AppFlyerUtils.EventValues.SUCCESS.eventValues
                    )
                    attribute.put(
                        AppFlyerUtils.EventKeys.EXPERIANSCORE.eventKey,
                        responseHandler.response?.data?.score!!
                    )
                    AppFlyerUtils.sendEventToAppFlyer(
                        fragment!!.requireActivity(),
                        AppFlyerUtils.Event.EXPERIAN_SCORE,
                        attribute
                    )
                } catch (e: Exception) {
                    // Logging is wrapped in its own try so that nothing raised while printing can
                    // escape before the continuation below.
                    try {
                        DebugLog.print(e)
                    } catch (ignored: Exception) {
                    }
                }
            }
            // The shared ending runs after both outcomes of a response that had meta and data. A
            // blank customerId triggers the token request through the fragment's mViewModel, and
            // any other value repeats the merchant login.
            val customerId: String =
                MyPreference.getValueString("customerId", "")!!
            if (customerId.isBlank()) {
                fragment!!.mViewModel.callUserTokenApi()
            } else {
                viewModel!!.callGetD2CMerchantLogin()
            }
            return
        }
    }
}
