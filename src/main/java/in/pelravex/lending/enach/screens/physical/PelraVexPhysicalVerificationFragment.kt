/*
 * Shows the physical mandate steps in a list and handles their actions: downloading the repayment
 * form, opening the email confirmation sheet, or going to the camera screen to upload the signed
 * form. Setup runs from init, which logs a start event and wires the list adapter with the review
 * error from the navigation arguments. A download tap checks storage permissions below API 33 and
 * asks for them if needed, then observes the view model's upload status. A success hands the
 * returned form URL to the system DownloadManager, while a failure hides the progress bar and may
 * show a toast.
 */
package `in`.pelravex.lending.enach.screens.physical

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.enach.R
import `in`.pelravex.lending.enach.models.DownloadRepaymentFormResponse
import `in`.pelravex.lending.enach.screens.physical.adapter.TimelineAdapter
import `in`.pelravex.lending.enach.screens.physical.viewmodel.EnachViewModel
import kotlinx.android.synthetic.main.pelravex_fragment_physical_enach.*
import unnamed.CommonHelpers

class PelraVexPhysicalVerificationFragment :
    PelraVexBaseFragment<EnachViewModel>() {
    override val layoutId: Int = R.layout.pelravex_fragment_physical_enach
    override val viewModelClass: Class<EnachViewModel> = EnachViewModel::class.java
    /**
     * Read lazily from the fragment's arguments bundle; only reviewError is used, and it is passed
     * to the timeline adapter.
     */
    private val args: PelraVexPhysicalVerificationFragmentArgs by navArgs()

    override fun setListeners() {

    }

    /**
     * Queues the URL with the system DownloadManager, which fetches it in the background over
     * Wi-Fi or mobile data and leaves a notification after completion. The file lands in the
     * public Downloads folder as AutoRepaymentForm with a PDF MIME type, and nothing here waits
     * for or checks the outcome of enqueue.
     */
    private fun downloadForm(formUrl: String) {
        val uri: Uri = Uri.parse(formUrl)
        val downloadManager =
            requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(uri)
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        request.setTitle("Auto Repayment Form")
        request.setDescription("Auto Repayment Form is downloading")
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            "AutoRepaymentForm"
        )
        request.setMimeType("application/pdf")
        downloadManager.enqueue(request)
    }

    /**
     * Checked and requested together, but the result handler below decides only on the first
     * entry, WRITE_EXTERNAL_STORAGE.
     */
    private val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Lets onRequestPermissionsResult recognise the callback for this fragment's own request.
     */
    private val permissionRequestCode = 111

    /**
     * Returns false at the first permission not granted, so true only when every listed permission
     * is held.
     */
    private fun hasStoragePermissions(): Boolean {
        permissions.forEach { permission ->
            val result = ContextCompat.checkSelfPermission(requireContext(), permission)
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * Shows the progress bar and attaches an observer to uploadStatus without requesting anything
     * itself, so the bar stays visible until the view model posts a Success or Failure. The
     * observer is bound to the view lifecycle and stops with the view.
     */
    private fun observeData() {
        progressBar.visibility = View.VISIBLE
        viewModel.uploadStatus.observe(viewLifecycleOwner) {
            when (it) {
                is DataResult.Success -> {
                    // Assumes every success on this stream carries a
                    // DownloadRepaymentFormResponse; any other payload throws ClassCastException
                    // here.
                    val response = it.data as DownloadRepaymentFormResponse
                    progressBar.visibility = View.GONE
                    downloadForm(response.formUrl)
                }

                is DataResult.Failure -> {
                    // A failure with a null or empty message only hides the progress bar, with no
                    // toast.
                    if (!it.error.message.isNullOrEmpty()) {
                        CommonHelpers.showFailureToast(it, this)
                    }
                    progressBar.visibility = View.GONE
                }
                else -> {}
            }
        }
    }

    private fun setupAdapter() {
        // The adapter reports taps as the tapped view plus an action type string; any type other
        // than the three below is ignored.
        val adapter = TimelineAdapter(args.reviewError).apply {
            onItemAction = { view, type ->
                when (type) {
                    "download" -> {
                        trackEvent("Physical mandate download", requireContext())
                        // From Android 13 (TIRAMISU) on, the storage check is skipped and
                        // observing starts at once. Below that, both permissions must be held,
                        // otherwise a request is made and observeData runs later from the
                        // permission callback.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || hasStoragePermissions()) {
                            observeData()
                        } else {
                            requestPermissions(permissions, permissionRequestCode)
                        }
                    }

                    "email" -> {
                        trackEvent("Physical mandate email", requireContext())
                        // Navigates from the tapped view, whereas the upload branch navigates from
                        // the fragment itself.
                        view.navigateTo(PelraVexPhysicalVerificationFragmentDirections.toEmailConfirmBottomSheet())
                    }

                    "uploadSignedForm" -> {
                        trackEvent("Physical mandate upload signed form", requireContext())
                        navigateTo(PelraVexPhysicalVerificationFragmentDirections.toCameraFragment())
                    }
                }
            }
        }
        manualStepper.also { recyclerView ->
            recyclerView.adapter = adapter
            // Steps come from the view model and are set after the adapter is attached to the
            // list.
            adapter.setSteps(viewModel.manualSteps)
        }
    }

    override fun init() {
        trackEvent("Physical mandate start", requireContext())
        setupAdapter()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // Only the first result decides. An empty array, as when the request dialog is
            // interrupted, counts as a denial.
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                observeData()
            } else {
                // this.permissions is the class field, not the parameter of the same name. A true
                // rationale answer shows a Snackbar; a false one, as after a permanent denial,
                // shows a toast with the same text.
                if (shouldShowRequestPermissionRationale(this.permissions.first())) {
                    Snackbar.make(
                        requireView(),
                        "Please provide storage permission to proceed",
                        Snackbar.LENGTH_LONG
                    ).show()
                } else {
                    showToast("Please provide storage permission to proceed")
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
