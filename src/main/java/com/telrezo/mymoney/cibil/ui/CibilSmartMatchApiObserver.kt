/*
 * Handles the smart match result on the CIBIL info screen. It updates a status label with success
 * or failure text. On a "Success" reply it can prefill the date of birth and PAN fields, stores
 * the score and a timestamp in preferences, and sends a success event to three analytics helpers.
 * Other replies send failure events and show the description in a snackbar. Null emissions are
 * ignored.
 */
package com.telrezo.mymoney.cibil.ui

import android.view.View

import androidx.lifecycle.Observer

import com.telrezo.mymoney.R
import com.telrezo.mymoney.cibil.model.response.CCMSmartMatchResponse
import com.telrezo.mymoney.cibil.viewModel.CIBILViewModel
import com.telrezo.mymoney.databinding.FragmentCibilInfoBinding
import com.telrezo.mymoney.network.client.ResponseHandler
import com.telrezo.mymoney.network.model.ResponseData
import com.telrezo.mymoney.utils.AppFlyerUtils
import com.telrezo.mymoney.utils.CleverTapUtils
import com.telrezo.mymoney.utils.DebugLog
import com.telrezo.mymoney.utils.FBAnalysisUtils
import com.telrezo.mymoney.utils.MyPreference

import java.util.HashMap

class CibilSmartMatchApiObserver<T>(
    val model: CIBILViewModel,
    val fragment: CibilInfoFragment
) : Observer<ResponseHandler<ResponseData<CCMSmartMatchResponse>>?> {

    override fun onChanged(it: ResponseHandler<ResponseData<CCMSmartMatchResponse>>?) {
        it?.let {
            val binding: FragmentCibilInfoBinding = fragment.dataBinding

            if (it is ResponseHandler.Loading) {
                fragment.mViewModel.showProgress(true)
                model.hideKeyboard()
            } else if (it is ResponseHandler.OnFailed) {
                fragment.mViewModel.showProgress(false)
                // On an HTTP failure the label is made visible with the failure text before the
                // fragment's generic error handling runs.
                binding.txtLblExperianStatus.visibility = View.VISIBLE
                binding.txtLblExperianStatus.text =
                    fragment.getString(R.string.txt_lbl_experian_failer_desc)
                fragment.httpFailedHandler(it.code, it.message, it.messageCode)

            } else if (it is ResponseHandler.OnSuccessResponse) {
                fragment.mViewModel.showProgressBar(false)
                binding.txtLblExperianStatus.visibility = View.VISIBLE


                if (it.response?.meta?.description.equals("Success")) {
                    // A "Success" reply still shows the failure text unless both PAN and applicant
                    // date of birth are non-empty.
                    if (it.response?.data?.incomeTaxPan.isNullOrEmpty()
                        || it.response?.data?.dateOfBirthApplicant.isNullOrEmpty()
                    ) {
                        binding.txtLblExperianStatus.text =
                            fragment.getString(R.string.txt_lbl_experian_failer_desc)
                    } else {
                        binding.txtLblExperianStatus.text =
                            fragment.getString(R.string.txt_lbl_experian_success_desc)
                    }
                    // Prefill, preferences and all three success events share one try. A null
                    // score throws at its force-unwrap, which skips the score preference and every
                    // success event, and the exception is only logged.
                    try {
                        // Prefill DOB and PAN from the match only when the user has entered neither
                        if (binding.mEditTextDob.text.isNullOrEmpty()
                            && binding.mEditTextPan.text.isNullOrEmpty()
                        ) {
                            // Prefill also needs both values from the response, so the form is
                            // never half-filled from the match.
                            if (!it.response?.data?.dateOfBirthApplicant.isNullOrEmpty()
                                && !it.response?.data?.incomeTaxPan.isNullOrEmpty()
                            ) {
                                // The raw date is read with the pattern "yyyyMMdd", for example
                                // "19900115" for 15 January 1990, and the formatted result is
                                // shown in the field.
                                binding.mEditTextDob.setText(
                                    fragment.getDobFormat(
                                        it.response?.data?.dateOfBirthApplicant!!, "yyyyMMdd"
                                    )
                                )
                                // Receives the same raw value and pattern as the displayed date,
                                // so both come from the one match result.
                                fragment.convertDobForUpdateAndCibil(
                                    it.response?.data?.dateOfBirthApplicant!!,
                                    "yyyyMMdd"
                                )
                                binding.mEditTextPan.setText(it.response?.data?.incomeTaxPan)
                                // Both fields were filled in code, so the validation flag is set
                                // directly here.
                                fragment.mViewModel.isValidateFeilds.set(true)
                            }
                        }
                        // The launch time is written before the score is read, so a null score
                        // leaves a fresh time without a matching stored score.
                        MyPreference.setValueLong(
                            "experianlaunchTime",
                            System.currentTimeMillis()
                        )
                        MyPreference.setValueString(
                            "experianScore",
                            it.response?.data?.score!!
                        )
                        // The success event carries both the status and the score. The failure
                        // branch below sends only the status.
                        val eventMap = HashMap<String, Any>()
                        eventMap[CleverTapUtils.EventKeys.STATUS.eventKey] =
                            CleverTapUtils.EventValues.SUCCESS.eventValues
                        eventMap[CleverTapUtils.EventKeys.EXPERIANSCORE.eventKey] =
                            it.response?.data?.score!!
                        CleverTapUtils.sendEventToCleverTap(
                            fragment.requireContext(),
                            CleverTapUtils.Event.EXPERIANSCORE, eventMap
                        )

                        FBAnalysisUtils.sendEvent(
                            fragment.requireActivity(), FBAnalysisUtils.Event.EXPERIANSCORE,
                            FBAnalysisUtils.EventKeys.STATUS, FBAnalysisUtils.EventValues.SUCCESS
                        )

                        val eventMapAE = HashMap<String, Any>()
                        eventMapAE[AppFlyerUtils.EventKeys.STATUS.eventKey] =
                            AppFlyerUtils.EventValues.SUCCESS.eventValues
                        eventMapAE[AppFlyerUtils.EventKeys.EXPERIANSCORE.eventKey] =
                            it.response?.data?.score!!
                        AppFlyerUtils.sendEventToAppFlyer(
                            fragment.requireActivity(),
                            AppFlyerUtils.Event.EXPERIAN_SCORE, eventMapAE
                        )


                    } catch (e: Exception) {
                        DebugLog.print(e)
                    }
                } else {
                    // Any meta description other than exactly "Success" lands here, including a
                    // null one.
                    binding.txtLblExperianStatus.text =
                        fragment.getString(R.string.txt_lbl_experian_failer_desc)

                    val eventMap = HashMap<String, Any>()
                    eventMap[CleverTapUtils.EventKeys.STATUS.eventKey] =
                        CleverTapUtils.EventValues.FAILURE.eventValues
                    CleverTapUtils.sendEventToCleverTap(
                        fragment.requireActivity(),
                        CleverTapUtils.Event.EXPERIANSCORE, eventMap
                    )

                    FBAnalysisUtils.sendEvent(
                        fragment.requireActivity(), FBAnalysisUtils.Event.EXPERIANSCORE,
                        FBAnalysisUtils.EventKeys.STATUS, FBAnalysisUtils.EventValues.FAILURE
                    )

                    val eventMapAE = HashMap<String, Any>()
                    eventMapAE[AppFlyerUtils.EventKeys.STATUS.eventKey] =
                        AppFlyerUtils.EventValues.FAILURE.eventValues

                    AppFlyerUtils.sendEventToAppFlyer(
                        fragment.requireActivity(),
                        AppFlyerUtils.Event.EXPERIAN_SCORE, eventMapAE
                    )

                    // The snackbar shows the returned description, and only when it is non-null.
                    it.response?.meta?.description?.let { description ->
                        fragment.showSnackbar(description)
                    }
                }
            }
        }
    }


}
