/*
 * Shows a frameless bottom sheet whose button asks for manual KYC review. A click disables the
 * button and observes a fresh result LiveData from ManualReviewViewModel, which starts the
 * submission request. On success the fragment logs an event, marks the user's KYC as processing
 * and navigates to the analysing document screen. On failure it re-enables the button and may show
 * a toast.
 */
package `in`.pelravex.lending.kyc.screens.manualreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.kyc.R
import `in`.pelravex.lending.kyc.screens.manualreview.viewmodel.ManualReviewViewModel
import kotlinx.android.synthetic.main.pelravex_fragment_manual_review.*
import unnamed.CommonHelpers

internal class PelraVexManualReviewBottomSheetFragment : BottomSheetDialogFragment() {
    private val viewModel: ManualReviewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the default dialog frame so the custom bottom sheet theme controls
        // the look.
        setStyle(STYLE_NO_FRAME, R.style.FBLendingBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.pelravex_fragment_manual_review, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs here rather than in onCreate because the dialog and its window exist by this point;
        // both are null-checked and skipped if absent.
        dialog?.run {
            window?.attributes?.run {
                // Apply the window animation
                windowAnimations = R.style.FBLendingSlideUpDownAnimation
            }
        }
        bindRequestReviewButton()
    }

    private fun bindRequestReviewButton() {
        btnRequestReview.setOnClickListener {
            // Disabling first keeps repeated taps from starting overlapping requests while one is
            // pending.
            btnRequestReview.isEnabled = false
            // kycResultLiveData returns a new LiveData on each access, so every click that gets
            // here sends a new request; viewLifecycleOwner removes the observer when the view is
            // destroyed.
            viewModel.kycResultLiveData.observe(viewLifecycleOwner,{ dataResult ->
                when(dataResult){
                    is DataResult.Success ->{
                        val kycProcessMessageResult = dataResult.data
                        // Tracking event for manual review start
                        "KYC manual review start".trackEvent(requireContext())
                        // The processing flag is set before navigating, so it is already true when
                        // the next screen opens.
                        viewModel.markUserKycProcessing()

                        // Move to the analysing document screen
                        val action = ManualReviewDirections.actionToAnalysingDocument()
                        findNavController().navigate(action)
                    }
                    is DataResult.Failure -> {
                        // Re-enabling lets the user retry after a failed request.
                        btnRequestReview.isEnabled = true
                        // Only report failures that carry a message
                        if (!dataResult.error.message.isNullOrEmpty()) {
                            CommonHelpers.showFailureToast(dataResult, this)
                        }
                    }
                    else -> {}
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
