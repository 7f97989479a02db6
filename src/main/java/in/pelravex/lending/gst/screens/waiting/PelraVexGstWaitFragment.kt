/*
 * Shows a bottom sheet that waits on the connection status of the one GSTIN passed as a navigation
 * argument. Once the activity is created it shows the spinner and starts observing the waiting
 * view model's poll for that GSTIN. A success result listing the GSTIN as completed or failed
 * shows a toast, navigates up and dismisses the sheet, while a failure result swaps the spinner
 * for the loading image. Every dismissal sets loading to true on the GstProgressViewModel shared
 * at activity scope.
 */
package `in`.pelravex.lending.gst.screens.waiting

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.gst.R
import `in`.pelravex.lending.gst.screens.gstlist.viewmodel.GstProgressViewModel
import `in`.pelravex.lending.gst.screens.waiting.viewmodel.GstWaitingViewModel
import android.os.Bundle
import unnamed.CommonHelpers

internal class PelraVexGstWaitFragment : BottomSheetDialogFragment() {

    private val navArgs by navArgs<PelraVexGstWaitFragmentArgs>()
    private val waitViewModel by viewModels<GstWaitingViewModel>()
    /**
     * Scoped to the activity, so it is the same instance other fragments of that activity get;
     * lazy delays requireActivity() until the fragment is attached.
     */
    private val gstListViewModel by lazy {
        ViewModelProvider(requireActivity()).get(GstProgressViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.FBLendingBottomSheet)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog and its window only exist by this point, so the animation and outside-touch
        // setting are applied here.
        dialog?.window?.attributes?.windowAnimations = R.style.FBLendingSlideUpDownAnimation
        dialog?.setCanceledOnTouchOutside(false)
        // showProgress needs requireView() and viewLifecycleOwner, both available because
        // onCreateView has already run.
        showProgress()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.pelravex_fragment_gst_wait, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the dismiss() that follows a finished connection.
        gstListViewModel.getLoading().value = true
    }

    private fun showProgress() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.ivLoading).visibility = View.GONE
        observeLoginResult()
    }

    private fun observeLoginResult() {
        // Tied to viewLifecycleOwner so updates stop once the view is destroyed.
        waitViewModel.pollGstStatus(navArgs.gstin).observe(viewLifecycleOwner) { status ->
            when (status) {
                is DataResult.Success -> {
                    // An emission whose list lacks this GSTIN, or whose status is neither
                    // completed nor failed, is ignored and the sheet keeps waiting.
                    val item =
                        status.data.gstins.find { it.gstin == navArgs.gstin } ?: return@observe
                    // Only a finished connection attempt closes the sheet
                    val message = when (item.status) {
                        "completed" -> "Successfully connect GST"
                        "failed" -> item.connectFailReason
                        else -> return@observe
                    }
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                        View.GONE
                    showToast(this, message)
                    // Navigates up before dismissing the sheet.
                    findNavController().navigateUp()
                    dismiss()
                }
                is DataResult.Failure -> {
                    status.error.run {
                        // A toast appears only when the error carries a message, but the spinner
                        // is hidden in either case.
                        if (!this.message.isNullOrEmpty()) {
                            CommonHelpers.showFailureToast(
                                status,
                                this@PelraVexGstWaitFragment
                            )
                        }
                    }
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                        View.GONE
                    // On failure the spinner gives way to the loading image, and the sheet stays
                    // open.
                    requireView().findViewById<ImageView>(R.id.ivLoading).visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }
}
