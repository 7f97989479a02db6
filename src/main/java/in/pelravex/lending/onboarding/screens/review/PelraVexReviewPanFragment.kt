/*
 * Shows the image at the navigation argument's path and lets the user confirm or retake it. On
 * confirm it re-encodes the image as a JPEG in an app media folder and queues a
 * network-constrained upload worker. It then watches that worker; on success the worker's media id
 * drives a scan lookup through the view model, whose success result opens the bottom sheet with
 * the scanned number. init must run before any confirm click because it sets outputDirectory, and
 * buildUploadRequest must run before observeWorkInfo, which reads imageWorkRequest.id. An
 * activity-scoped progress flag turning true moves on to personal info.
 */
package `in`.pelravex.lending.onboarding.screens.review

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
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
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.getBitmapFromUri
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.onboarding.R
import `in`.pelravex.lending.onboarding.network.PanScanResponse
import `in`.pelravex.lending.onboarding.screens.review.viewmodel.MediaReviewViewModel
import `in`.pelravex.lending.onboarding.ui.pelravex.viewmodel.PelraVexUserViewModel
import `in`.pelravex.lending.onboarding.work.PelraVexPanImageUploaderWork
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.CommonHelpers

internal class PelraVexReviewPanFragment : PelraVexBaseFragment<MediaReviewViewModel>() {
    override val layoutId: Int
        get() = R.layout.pelravex_fragment_pan_review_image
    override val viewModelClass = MediaReviewViewModel::class.java

    private val navArgs: PelraVexReviewPanFragmentArgs by navArgs()
    /**
     * Assigned in init; createUploadData reads it, so a confirm before init would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var outputDirectory: File
    /**
     * Millisecond precision gives each confirm its own output file unless two land in the same
     * millisecond.
     */
    private val timestampFormat = "yyyy-MM-dd-HH-mm-ss-SSS"
    private val fileExtension = ".jpg"
    /**
     * Fetched lazily from the activity's ViewModelProvider, so this is the same instance other
     * fragments of that activity receive.
     */
    private val sharedViewModel: PelraVexUserViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PelraVexUserViewModel::class.java)
    }

    /**
     * The work request
     */
    private lateinit var imageWorkRequest: OneTimeWorkRequest
    /**
     * Written by createUploadData and read by the click handler right after buildUploadRequest to
     * decide whether to enqueue the upload.
     */
    private var imageWritten = false

    private fun getActivityViewModel() = sharedViewModel

    private fun getArgs(): PelraVexReviewPanFragmentArgs {
        return navArgs
    }

    /**
     * Loads a bitmap from the file at [path]
     */
    private fun loadBitmap(path: String): Bitmap? {
        // Returns null when the file cannot be decoded; the identity Matrix makes createBitmap a
        // plain full-size copy with no transform.
        val uri = Uri.fromFile(File(path))
        val mBitmap = getBitmapFromUri(requireContext(), uri)
        var photo = Matrix()
        return mBitmap?.let {
            Bitmap.createBitmap(it, 0, 0, mBitmap.width, mBitmap.height, photo, true)
        }
    }

    /**
     * Picks the app folder in the first external media dir, falling back to the internal files dir
     */
    private fun Context.resolveMediaDir(): File {
        val appContext = applicationContext
        // With no external media dirs this is null, and the fallback is the internal files dir.
        // The exists check also catches a mkdirs call that failed, since its result is ignored.
        val mediaDir = externalMediaDirs.firstOrNull()?.let {
            File(it, appContext.resources.getString(R.string.pelravex_file_app_name)).apply { mkdirs() }
        }
        return if (mediaDir != null && mediaDir.exists()) mediaDir else appContext.filesDir
    }

    /**
     * Only builds the File; FileOutputStream in createUploadData creates it on disk. Locale.US
     * keeps the digits in the name ASCII whatever the device locale.
     */
    private fun File.createOutputFile(format: String, extension: String): File {
        return File(
            this,
            SimpleDateFormat(format, Locale.US).format(System.currentTimeMillis()) + extension
        )
    }

    /**
     * Each call attaches a new ResultObserver bound to the view lifecycle, carrying mediaId for
     * the bottom-sheet navigation.
     */
    private fun fetchPanDetails(mediaId: String) {
        (viewModel as MediaReviewViewModel).loadMedia(mediaId)
            .observe(viewLifecycleOwner, ResultObserver(this, this, mediaId))
    }

    /**
     * Method to create upload data
     */
    private fun createUploadData(): Data {
        val photoFile = outputDirectory.createOutputFile(timestampFormat, fileExtension)
        try {
            FileOutputStream(photoFile).use { out ->
                val bitmap: Bitmap? = loadBitmap(getArgs().source)
                // If the source cannot be decoded, nothing is written and the upload is not started.
                imageWritten = bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out) == true
                // Flushes before use closes the stream, so the worker sees the full JPEG once the
                // request runs.
                out.flush()
            }

        } catch (e: IOException) {
            // Marks the attempt failed, so the click handler restores the button and skips the
            // enqueue.
            imageWritten = false
            e.printStackTrace()
        }
        // Built even when nothing was written; the caller checks imageWritten before using it. The
        // "type" and "path" keys reach the worker as its input data.
        return Data.Builder()
            .putString("type", "pan")
            .putString("path", photoFile.absolutePath)
            .build()
    }

    /**
     * Method for creating upload work request
     */
    private fun buildUploadRequest() {
        // NetworkType.CONNECTED makes WorkManager hold the request until some network is
        // available, so the progress bar can stay up offline.
        imageWorkRequest = OneTimeWorkRequest.Builder(PelraVexPanImageUploaderWork::class.java)
            .setInputData(createUploadData())
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()
    }

    private fun observeWorkInfo() {
        // The LiveData emits on each state change. Only SUCCEEDED and FAILED are handled, and any
        // other state leaves the progress bar showing.
        WorkManager.getInstance(requireContext())
            .getWorkInfoByIdLiveData(imageWorkRequest.id)
            .observe(viewLifecycleOwner, Observer {
                if (it != null && it.state == WorkInfo.State.SUCCEEDED) {
                    val imageKey =
                        it.outputData.getString(PelraVexPanImageUploaderWork.getMediaIdKey())
                    // The worker must put the media id under getMediaIdKey() when it succeeds;
                    // otherwise the !! throws NullPointerException.
                    fetchPanDetails(imageKey!!)
                } else if (it != null && it.state == WorkInfo.State.FAILED) {
                    requireView().findViewById<MaterialButton>(R.id.btnChoose).isEnabled = true
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                        View.GONE
                }
            })
    }

    override fun init() {
        outputDirectory = requireContext().resolveMediaDir()
        // Glide shows the original source file, not the re-encoded copy that createUploadData
        // later writes.
        Glide.with(requireContext()).load(File(getArgs().source))
            .into(requireView().findViewById<ImageView>(R.id.ivReview))
    }

    override fun setListeners() {
        // Observed with viewLifecycleOwner, so it stops when the view is destroyed; a false value
        // changes nothing.
        getActivityViewModel().progressLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                navigateTo(
                    fragment = this,
                    directions = ReviewPanFragmentDirections.toPersonalInfo()
                )
            }
        })

        requireView().findViewById<MaterialButton>(R.id.btnChoose).setOnClickListener {
            // Stops a second upload from being queued while one is in flight. It is re-enabled
            // once the upload fails or the scan result arrives.
            requireView().findViewById<MaterialButton>(R.id.btnChoose).isEnabled = false
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                View.VISIBLE
            // Writes the image and sets imageWritten, which the next line depends on.
            buildUploadRequest()
            if (!imageWritten) {
                requireView().findViewById<MaterialButton>(R.id.btnChoose).isEnabled = true
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                return@setOnClickListener
            }
            // The upload is enqueued only after the JPEG was written successfully.
            WorkManager.getInstance(requireContext()).beginWith(imageWorkRequest)
                .enqueue()
            // Registered after enqueue. LiveData delivers the current state to a new observer, so
            // an early state change is not lost.
            observeWorkInfo()
        }

        requireView().findViewById<MaterialButton>(R.id.btnRetake).setOnClickListener {
            try {
                // File.delete returns false rather than throwing for a missing file; the catch
                // covers exceptions such as SecurityException.
                File(getArgs().source).delete()

            } catch (e: Exception) {
                e.printStackTrace()
            }
            navigateTo(
                fragment = this,
                directions = ReviewPanFragmentDirections.toCameraUpload()
            )
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Holds both fragment and host; the fragment passes itself for each. Because T is erased, the
     * Success branch casts to PanScanResponse and throws ClassCastException if other data arrives.
     */
    private class ResultObserver<T>(
        val fragment: Fragment,
        val host: PelraVexReviewPanFragment,
        val mediaId: String
    ) :
        Observer<DataResult<T>> {
        override fun onChanged(t: DataResult<T>?) {
            when (t) {
                is DataResult.Success -> {
                    val data = t.data as PanScanResponse
                    host.requireView().findViewById<MaterialButton>(R.id.btnChoose).isEnabled = true
                    host.requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                        View.GONE
                    navigateTo(
                        fragment = host,
                        directions = ReviewPanFragmentDirections.toPanBottomSheet(mediaId, data.pan)
                    )
                }
                is DataResult.Failure -> {
                    // The toast appears only when the error has a non-empty message. The button
                    // and progress bar are restored either way.
                    if (t.error.message.isNullOrEmpty().not()) {
                        CommonHelpers.showFailureToast(t, fragment)
                    }
                    host.requireView().findViewById<MaterialButton>(R.id.btnChoose).isEnabled = true
                    host.requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                        View.GONE
                }
                else -> {}
            }
        }
    }
}
