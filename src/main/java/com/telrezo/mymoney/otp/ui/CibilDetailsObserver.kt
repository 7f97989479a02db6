/*
 * Turns the credit-report response from OtpViewModel into cached values and a move to the loan
 * dashboard. A failure with code 401 only calls callGetD2CMerchantLogin and returns. Any other
 * failure clears the loading flag, opens the dashboard and logs a failure analytics event. On
 * success it stores the launch time, the serialized response, the first score, its score type as
 * text and the first account balance in MyPreference, and then opens the dashboard.
 */
package com.telrezo.mymoney.otp.ui

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.otp.viewmodel.OtpViewModel
import com.telrezo.mymoney.utils.FBAnalysisUtils
import com.telrezo.mymoney.utils.MyPreference
import com.telrezo.mymoney.utils.Utils

class CibilDetailsObserver<T>(
    private val model: OtpViewModel,
    private val fragment: VerifyOtpFragment,

    ) : Observer<ResponseHandler<out ResponseData<GetCibilDetailsResponseNew>>> {
    override fun onChanged(it: ResponseHandler<out ResponseData<GetCibilDetailsResponseNew>>?) {
        when (it) {
            null -> return
            is ResponseHandler.Loading -> {
                model.hideKeyboard()
            }
            is ResponseHandler.OnFailed -> {

                // A 401 skips the loading reset, the navigation and the analytics event, so the
                // loading flag is left as it was while callGetD2CMerchantLogin runs.
                if (it.code == 401){
                    model.callGetD2CMerchantLogin()
                    return
                }

                fragment.dataBinding.setIsLoading(false)
                fragment.findNavController().navigate(
                    VerifyOtpFragmentDirections.actionVerifyOtpFragmentToLoanDashboardFragment()
                )

                // Only this branch sends an analytics event, recording FAILURE for the CIBILSCORE
                // event.
                FBAnalysisUtils.sendEvent(
                    fragment.requireActivity(),
                    FBAnalysisUtils.Event.CIBILSCORE,
                    FBAnalysisUtils.EventKeys.STATUS,
                    FBAnalysisUtils.EventValues.FAILURE
                )

            }
            is ResponseHandler.OnSuccessResponse -> {
                try {

                    if (it.response?.data != null ){
                        // The launch time is written only when data is present, so a success with
                        // null data leaves the previous time in place.
                        MyPreference.setValueLong("cibillaunchTime",System.currentTimeMillis())

                        val cibilScore = it.response.data!!

                        val response = Utils.toStringResponse(it.response.data)
                        // If toStringResponse returns null, the previously saved
                        // "cibilDetailResponse" is kept.
                        if (response != null) {
                            MyPreference.setValueString("cibilDetailResponse", response)
                        }

                        // Only the first cibilCreditScore entry is read, and an empty list makes
                        // get(0) throw; the catch below swallows this, so score, type and
                        // liabilities keep their old values while the dashboard still opens.
                        if (cibilScore.result?.cibilCreditScore?.get(0)?.creditScore != null){


                            MyPreference.setValueString("cibilScore", cibilScore.result!!.cibilCreditScore!![0]?.creditScore
                                ?: "")


                            MyPreference.setValueString("cibilValue", Utils.getHtmlTextValue(cibilScore.result!!.cibilCreditScore!![0]?.scoreType
                                ?: ""))


                            val liabValue = if (cibilScore.result.accountSummaryBalance != null) {
                                cibilScore.result.accountSummaryBalance!![0]?.currentBalance?.toDouble()?.toString() ?: ""
                            }else{
                                ""
                            }

                            MyPreference.setValueString("liabilitiesValue", liabValue)


                        }

                        fragment.dataBinding.executePendingBindings()

                    }




                } catch (e: Exception) {
                    // Parsing problems are ignored; the dashboard is opened anyway
                }

                // This runs after the try whether the data was null, was stored, or failed
                // partway.
                fragment.dataBinding.setIsLoading(false)

                fragment.findNavController().navigate(
                    VerifyOtpFragmentDirections.actionVerifyOtpFragmentToLoanDashboardFragment()
                )

            }

        }
    }
}
