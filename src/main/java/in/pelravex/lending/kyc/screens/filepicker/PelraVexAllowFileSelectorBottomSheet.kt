/*
 * A bottom sheet that lets the user either pick an image or PDF file or switch to the camera
 * screen. Picking first checks storage permission, then opens the system chooser, and the result
 * comes back through onActivityResult. For the selfie and document destinations, the chosen URI is
 * uploaded by a WorkManager job. On success, the outcome is written to LendingCorePref and the
 * sheet pops back to pelraVexDynamicKycFragment. For the two PAN destinations, the URI is handed
 * straight to the activity-scoped KycStateViewModel and the sheet closes. buildUploadRequest must
 * run before observeUploadWork, because the observer reads the request id.
 */
package `in`.pelravex.lending.kyc.screens.filepicker

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonParser
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.core.utils.allPermissionGranted
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.kyc.R
import `in`.pelravex.lending.kyc.screens.viewmodel.KycStateViewModel
import `in`.pelravex.lending.kyc.work.PelraVexImageUploaderWork

class PelraVexAllowFileSelectorBottomSheet : BottomSheetDialogFragment() {

    /**
     * args.type picks the route the picked file takes, and it is compared against the four
     * destination codes in the companion object.
     */
    private val args: PelraVexAllowFileSelectorBottomSheetArgs by navArgs()

    /**
     * This is assigned only in buildUploadRequest. Reading it before a file has been picked throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageWorkRequest: OneTimeWorkRequest

    /**
     * The view model is scoped to the activity, not the sheet, so the PAN screens that receive
     * codeResult and nameResult see this same instance after the sheet is gone.
     */
    private val selectorViewModel: KycStateViewModel by lazy {
        ViewModelProvider(requireActivity()).get(KycStateViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.pelravex_allow_file_selector_sheet, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.window?.attributes?.windowAnimations = R.style.FBLendingSlideUpDownAnimation

        requireView().findViewById<TextView>(R.id.lblHeader).apply {
            // The header shows "Upload " followed by the document's name, for example "Upload PAN
            // Card" when documentName is "PAN Card".
            text = "Upload ${args.docData.documentName}"
        }

        setClickListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.FBLendingBottomSheet)

    }

    /**
     * The worker reads these keys. "direction" carries args.type, and "path" carries the full URI
     * string.
     */
    private fun buildInputData(path: String): Data {
        return Data.Builder()
            .putString("path", path)
            .putString("documentId", args.docData.documentID)
            .putString("type", args.documentType)
            .putInt("direction", args.type)
            .build()
    }

    private fun checkStoragePermission() {
        // On API 33 and above the permission check is skipped and the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
            allPermissionGranted(storagePermissions, requireContext())
        ) {
            launchFilePicker()
        } else {
            // The answer comes back in onRequestPermissionsResult under request code 101.
            requestPermissions(storagePermissions, PERMISSION_REQUEST_CODE)
        }
    }

    private fun buildUploadRequest(path: String) {
        // The CONNECTED constraint keeps the job queued until a network is available, so an
        // offline pick waits rather than fails.
        imageWorkRequest = OneTimeWorkRequestBuilder<PelraVexImageUploaderWork>()
            .setInputData(buildInputData(path))
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()
    }

    private fun observeUploadWork(path: String?) {
        val workManager = WorkManager.getInstance(requireContext())
        // The observer is tied to the view lifecycle. Only SUCCEEDED and FAILED states change the
        // UI; ENQUEUED and RUNNING leave the progress bar as it is.
        workManager.getWorkInfoByIdLiveData(imageWorkRequest.id)
            .observe(viewLifecycleOwner) {
                val progressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)
                if (it != null && it.state == WorkInfo.State.SUCCEEDED) {
                    progressBar.visibility = View.GONE
                    it.outputData.getString(PelraVexImageUploaderWork.getMediaIdKey())
                    // The path passed on here is uri?.path, not the full URI string sent to the
                    // worker, so the selfie preference stores only that path component.
                    applySelectedFile(path)
                } else if (it != null && it.state == WorkInfo.State.FAILED) {
                    progressBar.visibility = View.GONE
                    // A failed upload is tracked only for the business registration proof. For
                    // every other type, hiding the progress bar is the only feedback.
                    when (args.documentType) {
                        DOC_BUSINESS_REGISTRATION_PROOF -> trackEvent(
                            "Business proof file upload failed",
                            requireContext()
                        )
                        else -> {
                            //nothing
                        }
                    }
                }
            }

    }

    private fun applySelectedFile(path: String?) {
        when (args.documentType) {
            DOC_BUSINESS_REGISTRATION_PROOF -> trackEvent(
                "Business proof file upload",
                requireContext()
            )
            else -> {
                //nothing
            }
        }
        val pref = LendingCorePref(requireContext())
        // Type 2 sets the three selfie flags, and type 3 marks the document in the status JSON.
        // Any other type records nothing but still dismisses and pops.
        if (args.type == DESTINATION_SELFIE_PREVIEW) {
            pref.selfieUri = path
            pref.livenessVerified = true
            pref.photoStatus = true
        } else if (args.type == DESTINATION_DOC_FRAGMENT) {
            markDocumentUploaded()
        }
        dismiss()
        // Pops back to pelraVexDynamicKycFragment and keeps it (inclusive is false), dropping every
        // screen above it.
        findNavController().popBackStack(R.id.pelraVexDynamicKycFragment, false)
    }

    private fun launchFilePicker() {
        val intent = Intent()
        // The wildcard type combined with EXTRA_MIME_TYPES limits the chooser to images and PDFs.
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))
        intent.action = Intent.ACTION_GET_CONTENT
        // The result arrives in onActivityResult under request code 123.
        startActivityForResult(Intent.createChooser(intent, "Select a PDF document"), PICK_FILE_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick fails this check, so the sheet simply stays open.
        if (requestCode == PICK_FILE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val uri: Uri? = data?.data
            // Types 2 and 3 upload before closing, while the other types return the URI at once.
            if (args.type == DESTINATION_SELFIE_PREVIEW || args.type == DESTINATION_DOC_FRAGMENT) {
                // If the result has no data, toString on null yields the text "null", and that
                // text is what the worker receives as its path.
                buildUploadRequest(data?.data.toString())
                val workManager = WorkManager.getInstance(requireContext())
                workManager.beginWith(imageWorkRequest).enqueue()
                observeUploadWork(uri?.path)
            } else {
                if (args.type == DESTINATION_KYC_PAN_NU_FRAG) {
                    // Type 0 fills codeResult and type 1 fills nameResult. Any other type only
                    // navigates up and dismisses.
                    selectorViewModel.codeResult.value = uri?.toString()
                } else if (args.type == DESTINATION_KYC_PAN_NAME_FRAG) {
                    selectorViewModel.nameResult.value = uri?.toString()
                }
                findNavController().navigateUp()
                dismiss()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            val context = requireContext()
            // Grant state is checked again via allPermissionGranted instead of reading
            // grantResults.
            if (allPermissionGranted(storagePermissions, context)) {
                launchFilePicker()
            } else {
                // A true result means the user refused once and can still be asked. A false
                // result, for example after "don't ask again", shows the toast pointing the user
                // to settings.
                if (shouldShowRequestPermissionRationale(storagePermissions[0])) {
                    Snackbar.make(
                        requireView(),
                        "Read Files & Media permission not granted",
                        Snackbar.LENGTH_LONG
                    ).show()
                } else {
                    Toast.makeText(
                        context,
                        "Please provide Files & Media permission from settings to proceed",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    private fun setClickListeners() {
        requireView().findViewById<ImageView>(R.id.ivFileSelector).apply {
            setOnClickListener {
                checkStoragePermission()
            }
        }

        requireView().findViewById<ImageView>(R.id.ivCameraSelector).apply {
            setOnClickListener {
                // The sheet closes before navigating, and the same type, docData and documentType
                // are forwarded to the camera screen.
                dismiss()
                navigateTo(
                    FileSelectorBottomSheetDirections.actionToCameraFragment(
                        args.type,
                        args.docData,
                        args.documentType
                    )
                )
            }
        }
    }

    private fun markDocumentUploaded() {
        val pref = LendingCorePref(requireContext())
        // dynamicDocumentStatus must hold a JSON object, or asJsonObject throws
        // IllegalStateException. For example, {"PAN":"UPLOADED"} with documentType
        // "Business_Registration_Proof" becomes
        // {"PAN":"UPLOADED","Business_Registration_Proof":"UPLOADED"}. A key that is already
        // present is overwritten.
        val parser = JsonParser().parse(pref.dynamicDocumentStatus)
        val obj = parser.asJsonObject.apply {
            addProperty(args.documentType, "UPLOADED")
        }
        pref.dynamicDocumentStatus = Gson().toJson(obj)
    }

    companion object {
        private const val PERMISSION_REQUEST_CODE = 101
        private const val PICK_FILE_REQUEST_CODE = 123

        /**
         * These codes are the values of args.type and are the only ones the sheet branches on.
         */
        private const val DESTINATION_KYC_PAN_NU_FRAG = 0
        private const val DESTINATION_KYC_PAN_NAME_FRAG = 1
        private const val DESTINATION_SELFIE_PREVIEW = 2
        private const val DESTINATION_DOC_FRAGMENT = 3

        private const val DOC_BUSINESS_REGISTRATION_PROOF = "Business_Registration_Proof"

        /**
         * The array holds one permission, which is why the rationale check reads index 0.
         */
        private val storagePermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}
