/*
 * Shows a bottom-sheet loader that polls the bureau report status and routes the user based on the
 * result. onActivityCreated sets the bureau icon from args.type and then starts observeStatus,
 * which passes each successful poll to handleReport. A completed report fetches user details and
 * then module info before module navigation. A failed report dismisses the sheet with the report's
 * error. A pending report opens bureau verification. A polling failure navigates up and dismisses.
 */
package `in`.pelravex.lending.onboarding.screens.loader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.ModuleNames
import `in`.pelravex.lending.core.utils.handleModuleNavigation
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.onboarding.R
import `in`.pelravex.lending.onboarding.network.ExperianReport
import `in`.pelravex.lending.onboarding.screens.waiting.viewmodel.WaitingViewModel
import org.json.JSONObject

internal class PelraVexLoaderBottomSheetFragment : BottomSheetDialogFragment() {

    private val waitingViewModel by viewModels<WaitingViewModel>()
    private val args by navArgs<PelraVexLoaderBottomSheetFragmentArgs>()

    /**
     * A status other than completed, failed or pending matches no branch, so nothing happens and
     * the progress animation stays visible.
     */
    private fun handleReport(report: ExperianReport) {
        when (report.status) {
            "completed" -> {
                "Bureau stage 2 success".trackEvent(requireContext())
                requireView().findViewById<LottieAnimationView>(R.id.ivProgress).visibility = View.GONE
                // The module info fetch is nested so that it starts only after the user details
                // call succeeds. A failure at either step shows its message only when the message
                // is non-empty, and it leaves the sheet open.
                waitingViewModel.fetchUserDetails().observe(viewLifecycleOwner) {
                    if (it is DataResult.Success) {
                        waitingViewModel.fetchModuleInfo().observe(viewLifecycleOwner) { moduleInfo ->
                            if (moduleInfo is DataResult.Success) {
                                // A server module name that matches no ModuleNames constant
                                // falls back to the empty module (the dashboard).
                                handleModuleNavigation(
                                    ModuleNames.named(moduleInfo.data.currentModule.moduleName) ?: ModuleNames.EMPTY
                                )
                            } else if (moduleInfo is DataResult.Failure) {
                                val message = moduleInfo.error.message
                                if (!message.isNullOrEmpty()) {
                                    showToast(message)
                                }
                            }
                        }
                    } else if (it is DataResult.Failure) {
                        val message = it.error.message
                        if (!message.isNullOrEmpty()) {
                            showToast(message)
                        }
                    }
                }
            }
            "failed" -> {
                "Bureau stage 2 fail".trackEvent(requireContext(), JSONObject().apply {
                    // The same report.error string becomes the tracked event's reason and also the
                    // toast text.
                    put("reason", report.error)
                })
                requireView().findViewById<LottieAnimationView>(R.id.ivProgress).visibility = View.GONE
                dismiss()
                this@PelraVexLoaderBottomSheetFragment.showToast(report.error)
            }
            "pending" -> {
                requireView().findViewById<LottieAnimationView>(R.id.ivProgress).visibility = View.GONE
                dismiss()
                // The bureau type this sheet received is forwarded unchanged to the verification
                // destination.
                this@PelraVexLoaderBottomSheetFragment.navigateTo(
                    PelraVexLoaderBottomSheetFragmentDirections.actionToBureauVerification(args.type)
                )
            }
        }
    }

    private fun observeStatus() {
        // Observing with viewLifecycleOwner ties delivery to this view, so results stop arriving
        // once the view is destroyed.
        waitingViewModel.pollStatus(2).observe(viewLifecycleOwner) {
            if (it is DataResult.Success) {
                handleReport(it.data)
            } else if (it is DataResult.Failure) {
                val message = it.error.message
                if (!message.isNullOrEmpty()) {
                    showToast(message)
                }
                // A polling failure both pops the back stack and closes the dialog. The toast is
                // skipped when the error message is null or empty.
                findNavController().navigateUp()
                dismiss()
                requireView().findViewById<LottieAnimationView>(R.id.ivProgress).visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate because the dialog is built from it later.
        // STYLE_NO_FRAME leaves the framing to the layout and theme.
        setStyle(STYLE_NO_FRAME, R.style.FBLendingBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.pelravex_fragment_loader_state, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog already exists at this point, so its window animation can be set. Touches
        // outside the sheet no longer close it, but the back key can still cancel it.
        dialog?.window?.attributes?.windowAnimations = R.style.FBLendingSlideUpDownAnimation
        dialog?.setCanceledOnTouchOutside(false)
        "Bureau stage 2 start".trackEvent(requireContext())
        requireView().findViewById<LottieAnimationView>(R.id.ivProgress).visibility = View.VISIBLE
        // Only the exact string CIBIL selects the CIBIL logo. Any other value, including the
        // EXPERIAN default, shows the Experian icon.
        if (args.type == "CIBIL") {
            requireView().findViewById<ImageView>(R.id.ivBureauIcon)
                .setImageResource(R.drawable.ic_cibil_logo)
        } else {
            requireView().findViewById<ImageView>(R.id.ivBureauIcon)
                .setImageResource(R.drawable.experian_icon)
        }
        // Polling starts last, after the icon and progress view are set, because its callbacks
        // call requireView and change those views.
        observeStatus()
    }
}
