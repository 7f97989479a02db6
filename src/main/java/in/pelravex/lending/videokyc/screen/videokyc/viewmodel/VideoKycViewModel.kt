/*
 * Supplies the video KYC URL to the fragment as LiveData of DataResult. prefs and remote are
 * injected from the component when the view model is created. fetchVideoKycUrl emits a single
 * success holding a fixed URL on the IO dispatcher.
 */
package `in`.pelravex.lending.videokyc.screen.videokyc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.videokyc.di.VideoKycComponentProvider
import `in`.pelravex.lending.videokyc.network.VideoKycUrlResponse
import `in`.pelravex.lending.videokyc.repository.KycStore
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

internal class VideoKycViewModel : ViewModel() {
    @Inject
    lateinit var prefs: LendingCorePref

    @Inject
    lateinit var remote: KycStore

    init {
        // Injection runs in init, so both lateinit fields are set before any method can be called.
        VideoKycComponentProvider.getComponent().inject(this)
    }

    /**
     * Each call builds a new LiveData whose block runs once it has an active observer. That block
     * emits one Success and never a Failure.
     */
    fun fetchVideoKycUrl(): LiveData<DataResult<VideoKycUrlResponse>> = liveData(
        context = Dispatchers.IO
    ) {
        emit(
            DataResult.success(
                VideoKycUrlResponse(
                    "https://self.video-kyc.idfy.com/video_kycs/VIDEO_KYC_SESSION_ID",
                )
            )
        )
    }
}
