/*
 * Collects a front and a back image of one KYC document, previews them, and uploads both through
 * chained WorkManager jobs. The front path is held in kycViewModel.code and the back path in
 * kycViewModel.name on an activity-scoped view model, so the camera, file-picker and review
 * screens reached from here share them. New paths arrive through codeResult and nameResult, and
 * submit is enabled only while both paths are non-empty. Submit enqueues the front upload followed
 * by the back upload and then watches the back job. Success clears the paths, marks the document
 * uploaded in preferences and navigates on; failure lets the user retry.
 */
package `in`.pelravex.lending.kyc.screens.image

import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.google.gson.JsonParser

import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.getMimeType
import `in`.pelravex.lending.core.utils.loadImage
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.kyc.R
import `in`.pelravex.lending.kyc.screens.viewmodel.KycStateViewModel
import `in`.pelravex.lending.kyc.screens.image.viewmodel.AddressProofViewModel
import `in`.pelravex.lending.kyc.work.PelraVexImageUploaderWork

import java.io.File

class DocumentImageListFragment :
    PelraVexBaseFragment<AddressProofViewModel>() {

    private val screenLayoutId = R.layout.pelravex_fragment_document_image_list
    private val documentArgs: DocumentImageListFragmentArgs by navArgs()
    private val screenViewModelClass = AddressProofViewModel::class.java
    /**
     * The two direction values go both into the navigation arguments and into the worker's
     * "direction" input; buildInputData treats any value other than frontDirection as the back
     * side.
     */
    private val frontDirection = 0
    private val backDirection = 1
    /**
     * Scoped to the activity through requireActivity(), so the image paths outlive this fragment's
     * view while the user visits the capture and review screens.
     */
    private val kycViewModel: KycStateViewModel by lazy {
        ViewModelProvider(requireActivity()).get(KycStateViewModel::class.java)
    }
    /**
     * Assigned only in the submit click handler; observeBackUpload reads backWorkRequest.id, so it
     * must run after createBackWorkRequest, or a lateinit access exception is thrown.
     */
    private lateinit var frontWorkRequest: OneTimeWorkRequest
    private lateinit var backWorkRequest: OneTimeWorkRequest

    override val layoutId: Int get() {
        return screenLayoutId
    }

    override val viewModelClass: Class<AddressProofViewModel> get() {
        return screenViewModelClass
    }

    /**
     * Restores camera previews first, then sets the header and applies the same submit rule as
     * showFrontImage and showBackImage, e.g. code set and name null gives a disabled button.
     */
    override fun init() {
        restoreSavedImages()
        val header = requireView().findViewById<TextView>(R.id.lblHeader)
        header.text = "Upload ${documentArgs.docData.documentName}"
        val submitButton = requireView().findViewById<MaterialButton>(R.id.btnSubmit)
        submitButton.isEnabled =
            !TextUtils.isEmpty(kycViewModel.code) && !TextUtils.isEmpty(
                kycViewModel.name
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setListeners() {
        // Shown in place of a preview whenever a chosen file is not a jpg.
        val icon = resources.getDrawable(R.drawable.ic_pelravex_file_present)
        // A non-null result stores the path and redraws that side; null results are ignored.
        // LiveData hands its latest value to a new observer, so a path picked on another screen is
        // shown again when this view is recreated.
        kycViewModel.codeResult.observe(viewLifecycleOwner, Observer {
            if (it != null)
                showFrontImage(it, icon)
        })
        kycViewModel.nameResult.observe(viewLifecycleOwner, Observer {
            if (it != null)
                showBackImage(it, icon)
        })
        requireView().findViewById<ConstraintLayout>(R.id.cardFront).setOnClickListener {
            // With no front path, upload-enabled documents open the file selector and camera-only
            // ones open the camera. With a path present, camera-only documents open the review
            // screen and upload-enabled ones ignore the tap.
            val action = when {
                TextUtils.isEmpty(kycViewModel.code) -> {
                    if (documentArgs.docData.allowUpload)
                        DocumentImageListFragmentDirections.actionDocumentImageListFragmentToPelraVexAllowFileSelectorBottomSheet(
                                frontDirection,
                                documentArgs.docData,
                                documentArgs.documentType
                            )
                    else
                        DocumentImageListFragmentDirections.actionDocumentImageListFragmentToCameraFragment(
                                frontDirection,
                                documentArgs.docData,
                                documentArgs.documentType
                            )
                }
                else -> {
                    if (documentArgs.docData.allowUpload)
                        // Leaves the click lambda, so navigateTo below is skipped.
                        return@setOnClickListener
                    else
                        DocumentImageListFragmentDirections.actionDocumentImageListFragmentToReviewDocumentFragment(
                                frontDirection,
                                documentArgs.docData,
                                kycViewModel.code!!,
                                documentArgs.documentType
                            )
                }
            }
            navigateTo(action)
        }
        // Same decision table as the front card, using name, backDirection and the back preview.
        requireView().findViewById<ConstraintLayout>(R.id.cardBack).setOnClickListener {
            val action = when {
                TextUtils.isEmpty(kycViewModel.name) -> {
                    if (documentArgs.docData.allowUpload)
                        DocumentImageListFragmentDirections.actionDocumentImageListFragmentToPelraVexAllowFileSelectorBottomSheet(
                                backDirection,
                                documentArgs.docData,
                                documentArgs.documentType
                            )
                    else
                        DocumentImageListFragmentDirections.actionDocumentImageListFragmentToCameraFragment(
                                backDirection,
                                documentArgs.docData,
                                documentArgs.documentType
                            )
                }
                else -> {
                    if (documentArgs.docData.allowUpload)
                        return@setOnClickListener
                    else
                        DocumentImageListFragmentDirections.actionDocumentImageListFragmentToReviewDocumentFragment(
                                backDirection,
                                documentArgs.docData,
                                kycViewModel.name!!,
                                documentArgs.documentType
                            )
                }
            }
            navigateTo(action)
        }
        requireView().findViewById<MaterialButton>(R.id.btnSubmit).setOnClickListener {
            // Disabled at once so a second tap cannot enqueue a second pair of uploads. On failure
            // the progress bar is hidden and the button is enabled again.
            requireView().findViewById<MaterialButton>(R.id.btnSubmit).isEnabled = false
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            // Both requests must exist before the chain is built; then() starts the back upload
            // only after the front one succeeds, and a failed front job makes the dependent back
            // job fail too.
            createFrontWorkRequest()
            createBackWorkRequest()
            WorkManager.getInstance(requireContext())
                .beginWith(frontWorkRequest)
                .then(backWorkRequest)
                .enqueue()
            // Registered after enqueue because it looks the job up by the back request's id.
            observeBackUpload()
        }
    }

    // The back upload is chained after the front one, so its result stands for both.
    private fun observeBackUpload() {
        // Bound to viewLifecycleOwner, so no navigation happens from here if the view is destroyed
        // before the job finishes. Only SUCCEEDED and FAILED act; ENQUEUED, BLOCKED and RUNNING
        // updates are passed over.
        WorkManager.getInstance(requireContext())
            .getWorkInfoByIdLiveData(backWorkRequest.id).observe(
                viewLifecycleOwner,
                Observer { workInfo ->
                    if (workInfo != null && workInfo.state == WorkInfo.State.SUCCEEDED) {
                        // Preferences are updated and both paths cleared before navigating, so the
                        // next visit to this screen starts with no images and a disabled submit.
                        viewModel.pref.ekycFlow = false
                        markDynamicDocUploaded()
                        kycViewModel.code = null
                        kycViewModel.name = null
                        // "Address_Proof" is tracked, marked submitted and goes to the address
                        // confirmation screen; every other document type returns to the dynamic
                        // KYC screen.
                        val action = when (documentArgs.documentType) {
                            "Address_Proof" -> {
                                "Address proof submit".trackEvent(requireContext())
                                viewModel.markAddressProofSubmitted()
                                DocumentImageListFragmentDirections.actionDocumentImageListFragmentToPelraVexConfirmAddressFragment()
                            }
                            else -> {
                                DocumentImageListFragmentDirections.actionDocumentImageListFragmentToDynamicKycFragment()
                            }
                        }
                        navigateTo(action)
                    } else if (workInfo != null && workInfo.state == WorkInfo.State.FAILED) {
                        // The paths are kept, so enabling submit again retries the upload with the
                        // same files.
                        if (documentArgs.documentType == "Address_Proof")
                            "Address proof submit failed".trackEvent(requireContext())
                        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                            View.GONE
                        requireView().findViewById<MaterialButton>(R.id.btnSubmit).isEnabled = true
                    }
                }
            )
    }

    /**
     * The CONNECTED constraint holds the job until some network is available rather than failing
     * it offline.
     */
    private fun createFrontWorkRequest() {
        frontWorkRequest = OneTimeWorkRequest.Builder(PelraVexImageUploaderWork::class.java)
            .setInputData(
                buildInputData(frontDirection)
            )
            .setConstraints(
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()
    }

    /**
     * Builds the worker input for one side; e.g. type 1 gives path = kycViewModel.name and
     * direction 1. The !! throws if that path is null, which submit's enable rule normally
     * prevents.
     */
    private fun buildInputData(type: Int): Data {
        return Data.Builder().putString(
            "path",
            when (type) {
                frontDirection -> kycViewModel.code
                else -> kycViewModel.name
            }!!
        )
            .putString(
                "documentId",
                documentArgs.docData.documentID
            )
            .putString("type", documentArgs.documentType)
            .putInt("direction", type)
            .build()
    }

    private fun createBackWorkRequest() {
        backWorkRequest = OneTimeWorkRequest.Builder(PelraVexImageUploaderWork::class.java)
            .setInputData(
                buildInputData(backDirection)
            )
            .setConstraints(
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()
    }

    /**
     * Runs only for camera-only documents and loads the stored files directly. An empty path
     * passes a null File, so Glide leaves the camera placeholder in place.
     */
    private fun restoreSavedImages() {
        if (!documentArgs.docData.allowUpload) {
            Glide.with(requireContext())
                .load(
                    if (kycViewModel.code.isNullOrEmpty()) null as File? else File(
                        kycViewModel.code!!
                    )
                )
                .placeholder(R.drawable.ic_camera_front)
                .into(requireView().findViewById<ImageView>(R.id.ivDocument))
            Glide.with(requireContext())
                .load(
                    if (kycViewModel.name.isNullOrEmpty()) null as File? else File(
                        kycViewModel.name!!
                    )
                )
                .placeholder(R.drawable.ic_camera_front)
                .into(requireView().findViewById<ImageView>(R.id.ivDocumentBack))
        }
    }

    /**
     * Stores the path before the enable check below, so that check sees the new front image. A
     * mime type other than "jpg", null included, shows the file icon; only jpgs are previewed
     * through loadImage.
     */
    private fun showFrontImage(path: String, filePdf: Drawable) {
        kycViewModel.code = path
        val glide = when {
            getMimeType(requireContext(), Uri.parse(path)) != "jpg" -> {
                Glide.with(requireContext()).load(filePdf)
            }
            else -> {
                val f = loadImage(
                    requireContext(),
                    path
                )
                Glide.with(
                    requireContext()
                ).load(f)
            }
        }
        glide.placeholder(R.drawable.ic_camera_front)
            .into(requireView().findViewById<ImageView>(R.id.ivDocument))
        val submitButton = requireView().findViewById<MaterialButton>(R.id.btnSubmit)
        submitButton.isEnabled =
            !TextUtils.isEmpty(kycViewModel.code) && !TextUtils.isEmpty(
                kycViewModel.name
            )
    }


    /**
     * Mirror of showFrontImage for the back side, writing kycViewModel.name and drawing into
     * ivDocumentBack.
     */
    private fun showBackImage(path: String, filePdf: Drawable) {
        kycViewModel.name = path
        val glide = when {
            getMimeType(requireContext(), Uri.parse(path)) != "jpg" -> {
                Glide.with(requireContext()).load(filePdf)
            }
            else -> {
                val f = loadImage(
                    requireContext(),
                    path
                )
                Glide.with(
                    requireContext()
                ).load(f)
            }
        }
        glide.placeholder(R.drawable.ic_camera_front)
            .into(requireView().findViewById<ImageView>(R.id.ivDocumentBack))
        val submitButton = requireView().findViewById<MaterialButton>(R.id.btnSubmit)
        submitButton.isEnabled =
            !TextUtils.isEmpty(kycViewModel.code) && !TextUtils.isEmpty(
                kycViewModel.name
            )
    }


    /**
     * Parses the stored status string as a JSON object, sets this document type's key to
     * "UPLOADED" and writes it back. Other keys stay, and an existing key is overwritten; e.g.
     * {"PAN":"PENDING"} with type "Address_Proof" becomes
     * {"PAN":"PENDING","Address_Proof":"UPLOADED"}. A stored value that is not a JSON object makes
     * asJsonObject throw.
     */
    private fun markDynamicDocUploaded() {
        val pref = LendingCorePref(requireContext())
        val docsJson = JsonParser().parse(pref.dynamicDocumentStatus)
        val jsonObject = docsJson.asJsonObject
        jsonObject.addProperty(documentArgs.documentType, "UPLOADED")
        pref.dynamicDocumentStatus = Gson().toJson(jsonObject)
    }
}
