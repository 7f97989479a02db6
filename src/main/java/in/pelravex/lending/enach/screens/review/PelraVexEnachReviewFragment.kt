/*
 * Shows the image file at the path passed as the "source" nav argument and, when the user
 * confirms, uploads it through a one-time WorkManager job that only runs on a connected network.
 * The fragment watches that job's WorkInfo. On success, UploadObserver reads the media id from the
 * job's output and asks the view model to submit it with the active loan id. MandateResultObserver
 * then opens the analysing screen, or on failure opens physical verification with the error text.
 * The click handler must build the request before observeUploadWork reads its id, which fixes the
 * order of create, enqueue, observe.
 */
package `in`.pelravex.lending.enach.screens.review

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.enach.R
import `in`.pelravex.lending.enach.models.SubmitMandateFormRequest
import `in`.pelravex.lending.enach.screens.review.viewmodel.ReviewViewModel
import `in`.pelravex.lending.enach.work.PelraVexImageUploaderWork
import java.io.File
import kotlinx.android.synthetic.main.pelravex_fragment_enach_review_preview.*
import org.json.JSONObject
import unnamed.CommonHelpers

class PelraVexEnachReviewFragment : PelraVexBaseFragment<ReviewViewModel>() {

    override val layoutId = R.layout.pelravex_fragment_enach_review_preview
    /**
     * Set only by createUploadRequest, so reading it before the first confirm tap throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageWorkRequest: OneTimeWorkRequest

    private val navArgs: PelraVexEnachReviewFragmentArgs by navArgs()
    override val viewModelClass: Class<ReviewViewModel>
        get() = ReviewViewModel::class.java

    private fun getArgs() = navArgs

    /**
     * The worker receives the image path under "path" and the fixed type "enach".
     */
    private fun buildInputData(): Data = Data.Builder()
        .putString("path", getArgs().source)
        .putString("type", "enach")
        .build()

    /**
     * Each call replaces imageWorkRequest with a new request and a new id, so a second tap
     * enqueues a second upload instead of reusing the first.
     */
    private fun createUploadRequest() {
        imageWorkRequest = OneTimeWorkRequest.Builder(PelraVexImageUploaderWork::class.java)
            .setInputData(buildInputData())
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()
    }

    override fun init() {
        // Glide loads straight from the local file at the source path into ivReview.
        Glide
            .with(requireContext())
            .load(File(getArgs().source))
            .into(ivReview)
    }

    override fun setListeners() {
        btnChoose
            .setOnClickListener {
                trackEvent("Physical mandate submit", requireContext())
                // The spinner is hidden again only by a failed upload or by either mandate result
                // branch.
                progressBar.visibility = View.VISIBLE
                createUploadRequest()
                WorkManager.getInstance(requireContext())
                    .beginWith(imageWorkRequest)
                    .enqueue()
                // Must run after createUploadRequest so it observes the id of the request just
                // enqueued; every tap attaches one more observer.
                observeUploadWork()
            }

        btnRetake
            .setOnClickListener {
                // Leaves without touching any enqueued upload.
                navigateTo(ReviewFragmentDirections.toCamera())
            }
    }

    private fun observeUploadWork() {
        // The observer is bound to viewLifecycleOwner, so updates stop once the fragment's view is
        // destroyed.
        WorkManager.getInstance(requireContext())
            .getWorkInfoByIdLiveData(imageWorkRequest.id)
            .observe(viewLifecycleOwner, UploadObserver(this))
    }

    // Once the image upload finishes, submits the uploaded media id with the active loan id
    internal class UploadObserver(
        private val fragment: PelraVexEnachReviewFragment
    ) : Observer<WorkInfo> {

        /**
         * ENQUEUED, RUNNING, BLOCKED and CANCELLED match neither branch and change nothing, so the
         * spinner stays visible.
         */
        override fun onChanged(workInfo: WorkInfo?) {
            when {
                workInfo != null && workInfo.state == WorkInfo.State.SUCCEEDED -> {
                    // If the worker did not write this key, getString gives null, and toString()
                    // below turns it into the text "null".
                    val mediaId = workInfo.outputData.getString(PelraVexImageUploaderWork.MEDIA_ID_KEY)
                    // Each SUCCEEDED delivery starts a new submission and attaches a new result
                    // observer.
                    fragment.viewModel.fetchMessage(
                        SubmitMandateFormRequest(
                            mediaId.toString(),
                            fragment.viewModel.pref.activeLoanId.toString()
                        )
                    )
                        .observe(
                            fragment.viewLifecycleOwner,
                            MandateResultObserver(fragment, this, this)
                        )
                }
                workInfo != null && workInfo.state == WorkInfo.State.FAILED -> {
                    fragment.progressBar.visibility = View.GONE
                }
            }
        }

        /**
         * Handles the mandate submission result. The toast uses the plain fragment, while
         * tracking, the spinner and navigation go through uploadObserver's fragment.
         */
        internal class MandateResultObserver<T>(
            private val fragment: Fragment,
            private val uploadObserver: UploadObserver,
            observer: Observer<WorkInfo>
        ) : Observer<DataResult<T>> {
            override fun onChanged(mesageResult: DataResult<T>?) {
                // A null result or any DataResult other than Success and Failure falls to else and
                // does nothing.
                when (mesageResult) {
                    is DataResult.Success<*> -> {

                        // Throws ClassCastException if the success payload is not a Message.
                        val message: Message = mesageResult.data as Message
                        trackEvent("Physical mandate success", uploadObserver.fragment.requireContext())
                        uploadObserver.fragment.progressBar.visibility = View.GONE
                        uploadObserver.fragment.navigateTo(
                            ReviewFragmentDirections.toAnalysing()
                        )
                    }
                    is DataResult.Failure -> {
                        // The toast appears only for a non-null, non-empty message, but tracking
                        // and navigation below run either way.
                        if (mesageResult.error.message?.isNotEmpty() == true) {
                            CommonHelpers.showFailureToast(mesageResult, fragment)
                        }

                        val error = mesageResult.error
                        trackEvent(
                            "Physical mandate fail",
                            uploadObserver.fragment.requireContext(),
                            JSONObject().put("reason", error.message)
                        )
                        uploadObserver.fragment.progressBar.visibility = View.GONE
                        // A null error message reaches the next screen as the text "null" through
                        // toString().
                        uploadObserver.fragment.navigateTo(
                            ReviewFragmentDirections.toPhysicalVerification(
                                error.message.toString()
                            )
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}
