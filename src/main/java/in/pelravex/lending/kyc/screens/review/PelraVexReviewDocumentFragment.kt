/*
 * Shows a captured document or selfie image for review and lets the user either submit it or
 * retake it. For directions 2 and 3, submitting re-encodes the image as a JPEG in an output folder
 * and hands it to a WorkManager upload job that waits for a network connection. A successful
 * upload records the status in preferences and opens the dynamic KYC screen. Directions 0 and 1
 * are not uploaded here; their source path goes into the activity-scoped KycStateViewModel before
 * navigating to the image list. init must run before the submit button is used, because it sets
 * outputDirectory, and createUploadRequest must run before observeUpload, because it sets
 * imageWorkRequest.
 */
package `in`.pelravex.lending.kyc.screens.review

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View

import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.getBitmapFromUri
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.rotate
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.kyc.R
import `in`.pelravex.lending.kyc.screens.viewmodel.KycStateViewModel
import `in`.pelravex.lending.kyc.screens.review.viewmodel.ReviewViewModel
import `in`.pelravex.lending.kyc.work.PelraVexImageUploaderWork

import kotlinx.android.synthetic.main.pelravex_fragment_review_image.*

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale

class PelraVexReviewDocumentFragment : PelraVexBaseFragment<ReviewViewModel>() {

    private val args: ReviewDocumentFragmentArgs by navArgs()
    /**
     * Built anew by createUploadRequest on each upload submit; enqueueing and observeUpload read
     * it, so touching it before a submit throws UninitializedPropertyAccessException.
     */
    private lateinit var imageWorkRequest: OneTimeWorkRequest
    private lateinit var outputDirectory: File
    /**
     * Result of the most recent JPEG write; the submit listener reads it to decide whether to
     * enqueue the upload.
     */
    private var imageWritten = false

    /**
     * Scoped to the activity, so the paths stored here outlive this fragment and can be read by
     * other fragments of the same activity.
     */
    private val kycViewModel: KycStateViewModel by lazy {
        ViewModelProvider(requireActivity()).get(KycStateViewModel::class.java)
    }

    /**
     * Decodes the file at path and applies the txtEraser matrix; for direction 3 neither branch
     * runs, so the result is an unchanged copy made with an identity matrix. Returns null when
     * decoding yields no bitmap.
     */
    private fun getBitmap(path: String): Bitmap? {

        val imageFile = File(path)
        val uri = Uri.fromFile(imageFile)
        var bitmap = getBitmapFromUri(requireContext(), uri)
        val txtEraser =
            android.graphics.Matrix()

        // Selfies (direction 2) are mirrored, document captures (directions 0 and 1) rotated by -90 degrees
        when {
            args.type == 2 -> {
                txtEraser.preScale(-1f, 1f)
            }
            args.type == 0 || args.type == 1 -> {
                bitmap = bitmap?.rotate(-90f)
            }
        }

        return if (bitmap != null)
            // The final true turns on filtering, which smooths the horizontal flip used for
            // direction 2.
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, txtEraser, true)
        else null
    }

    /**
     * Writing the JPEG is a side effect of building the input data: the path is put into Data even
     * when the write fails, so callers must check imageWritten first.
     */
    private fun createInputData(): Data {

        val outputFile = createOutputFile(
            outputDirectory,
            DATE_FORMAT_PATTERN,
            FILE_EXTENSION
        )

        try {
            FileOutputStream(outputFile).use { fileOutputStream ->
                val bitmap = getBitmap(args.source)
                // Quality 100 is the highest JPEG setting; a null bitmap makes the comparison
                // false, so imageWritten stays false.
                imageWritten = bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream) == true
                fileOutputStream.flush()
            }
        } catch (e: IOException) {
            imageWritten = false
            e.printStackTrace()
        }

        return Data.Builder()
            .putString("path", outputFile.absolutePath)
            .putString("documentId", args.docData.documentID)
            .putString("type", args.documentType)
            .putInt("direction",args.type)
            .build()
    }

    /**
     * Uses a subfolder, named by a string resource, of the first external media directory,
     * creating it if needed; it falls back to internal filesDir when no media directory exists or
     * the folder could not be made.
     */
    private fun getOutputDirectory(context: Context): File {
        val appContext = context.applicationContext
        val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
            File(it, appContext.resources.getString(R.string.pelravex_file_app_name)).apply { mkdirs() }
        }
        return if (mediaDir != null && mediaDir.exists()) mediaDir else appContext.filesDir
    }

    /**
     * The name is the current time formatted with the millisecond pattern; Locale.US keeps the
     * digits ASCII on any device locale.
     */
    private fun createOutputFile(baseFolder: File, format: String, extension: String) =
        File(baseFolder, SimpleDateFormat(format, Locale.US)
            .format(System.currentTimeMillis()) + extension)

    /**
     * The CONNECTED constraint holds the job until some network is available, so an offline submit
     * stays queued rather than failing.
     */
    private fun createUploadRequest() {

        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        imageWorkRequest = OneTimeWorkRequest.Builder(PelraVexImageUploaderWork::class.java)
            .setInputData(createInputData())
            .setConstraints(constraints)
            .build()
    }

    /**
     * Observing through viewLifecycleOwner removes the observer when the view is destroyed. Only
     * the two terminal states are handled, so while the job is enqueued or running the progress
     * bar stays visible and the button stays disabled.
     */
    private fun observeUpload() {
        val workManager = WorkManager.getInstance(requireContext())

        workManager.getWorkInfoByIdLiveData(imageWorkRequest.id)
            .observe(viewLifecycleOwner) { workInfo ->
                if (workInfo != null && workInfo.state == WorkInfo.State.SUCCEEDED) {
                    progressBar.visibility = View.GONE
                    workInfo.outputData.getString(PelraVexImageUploaderWork.getMediaIdKey())
                    onSubmitted()
                } else if (workInfo != null && workInfo.state == WorkInfo.State.FAILED) {

                    when (args.documentType) {
                        "Pan_Card" -> "PAN camera submit failed".trackEvent(requireContext())
                        "Photo" -> "Selfie camera submit failed".trackEvent(requireContext())
                        "Business_Registration_Proof" -> "Business proof camera failed".trackEvent(requireContext())
                    }

                    progressBar.visibility = View.GONE
                    // Re-enabling lets the user retry; a retry writes a new file and builds a new
                    // request.
                    btnChoose.isEnabled = true
                }
            }
    }

    /**
     * Runs only for selfies; the bitmap passes through getBitmap, so the preview is already
     * mirrored.
     */
    private fun showCircularPreview() {
        val bitmap = getBitmap(args.source)
        val drawable = RoundedBitmapDrawableFactory.create(resources, bitmap)

        drawable.apply {
            isCircular = true
            setAntiAlias(true)
        }

        ivReview.setImageDrawable(drawable)
    }

    /**
     * Merges into the stored JSON object rather than replacing it: stored {"Pan_Card":"PENDING"}
     * with documentType "Photo" becomes {"Pan_Card":"PENDING","Photo":"UPLOADED"}. asJsonObject
     * throws if the stored text is not a JSON object.
     */
    private fun saveUploadStatus() {
        val pref = LendingCorePref(requireContext())
        val jsonObject: JsonObject =
            JsonParser().parse(pref.dynamicDocumentStatus).asJsonObject
        jsonObject.addProperty(args.documentType, "UPLOADED")
        pref.dynamicDocumentStatus = Gson().toJson(jsonObject)
    }

    /**
     * Reached only from a SUCCEEDED upload.
     */
    private fun onSubmitted() {

        when (args.documentType) {
            "Pan_Card" -> "PAN camera submit".trackEvent(requireContext())
            "Photo" -> "Selfie camera submit".trackEvent(requireContext())
            "Business_Registration_Proof" -> "Business proof camera submit".trackEvent(requireContext())
        }

        val pref = LendingCorePref(requireContext())
        // Only a selfie upload sets the selfie URI and the liveness and photo flags.
        if(args.type == 2){
            pref.selfieUri = args.source
            pref.livenessVerified = true
            pref.photoStatus = true
        }

        saveUploadStatus()

        btnChoose.isEnabled = true

        // The safe call skips navigation if the view is already gone when the result arrives.
        view?.navigateTo(
            ReviewDocumentFragmentDirections.actionToPelraVexDynamicKyc()
        )
    }

    override val viewModelClass: Class<ReviewViewModel>
        get() = ReviewViewModel::class.java

    override val layoutId: Int
        get() = R.layout.pelravex_fragment_review_image

    /**
     * Runs before the listeners are used, so outputDirectory is ready for any submit.
     */
    override fun init() {

        when (args.documentType) {
            "Pan_Card" -> "PAN camera review".trackEvent(requireContext())
            "Photo" -> "Selfie camera review".trackEvent(requireContext())
            "Business_Registration_Proof" -> "Business proof camera review".trackEvent(requireContext())
            "Address_Proof" -> {
                when(args.type){
                    0 -> "Address proof front camera review".trackEvent(requireContext())
                    1 -> "Address proof back camera review".trackEvent(requireContext())
                }
            }
        }

        outputDirectory = getOutputDirectory(requireContext())

        // The selfie preview is decoded on the main thread so it can be mirrored and made
        // circular; other directions load the raw file through Glide without the -90 degree
        // rotation that the upload applies.
        if(args.type == 2) {
            showCircularPreview()
        }else {
            Glide.with(requireContext())
                .load(File(args.source))
                .into(ivReview)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setListeners() {
        btnChoose.setOnClickListener {

            // Directions 2 and 3 upload immediately; 0 and 1 only record the path for later use.
            if (args.type == 2 || args.type == 3) {
                btnChoose.isEnabled = false
                progressBar.visibility = View.VISIBLE

                // This writes the JPEG on the calling thread before anything is enqueued.
                createUploadRequest()
                // A failed write stops here, restoring the button and hiding the progress bar, so
                // no job is sent with an empty or missing file.
                if (!imageWritten) {
                    btnChoose.isEnabled = true
                    progressBar.visibility = View.GONE
                    return@setOnClickListener
                }
                WorkManager.getInstance(requireContext())
                    .beginWith(imageWorkRequest)
                    .enqueue()

                observeUpload()
            } else {


                // Front capture goes to codeResult and back capture to nameResult; any other
                // direction navigates without storing anything.
                if (args.type == 0) {
                    "Address proof front camera submit".trackEvent(requireContext())
                    kycViewModel.codeResult.value = args.source
                } else if (args.type == 1) {
                    "Address proof back camera submit".trackEvent(requireContext())
                    kycViewModel.nameResult.value = args.source
                }

                navigateTo(
                    ReviewDocumentFragmentDirections.actionToDocumentImageList(
                        args.docData,
                        args.documentType
                    )
                )
            }
        }

        btnRetake.setOnClickListener {

            when (args.documentType) {
                "Pan_Card" -> "PAN camera retake".trackEvent(requireContext())
                "Photo" -> "Selfie camera retake".trackEvent(requireContext())
                "Business_Registration_Proof" -> "Business proof camera retake".trackEvent(requireContext())
                "Address_Proof" -> {
                    when(args.type){
                        0 -> "Address proof front camera retake".trackEvent(requireContext())
                        1 -> "Address proof back camera retake".trackEvent(requireContext())
                    }
                }
            }

            // Clearing the matching result keeps a discarded front or back path from being used
            // after a retake.
            if (args.type == 0) kycViewModel.codeResult.value = null
            else if (args.type == 1) kycViewModel.nameResult.value = null

            try {
                // File.delete returns false rather than throwing for a missing file; the catch
                // covers exceptions such as SecurityException.
                val file = File(args.source)
                file.delete()
            } catch (exc: java.lang.Exception) {
                exc.printStackTrace()
            }

            // Returns to the camera with the same direction and document so the same side can be
            // captured again.
            navigateTo(
                ReviewDocumentFragmentDirections.actionToCameraFragment(
                    args.type,
                    args.docData,
                    args.documentType
                )
            )
        }
    }

    companion object {
        private const val DATE_FORMAT_PATTERN = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val FILE_EXTENSION = ".jpg"
    }

}
