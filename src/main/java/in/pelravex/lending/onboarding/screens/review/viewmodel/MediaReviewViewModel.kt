/*
 * Exposes a one-shot lookup of PAN details for a media ID as LiveData. The repository is injected
 * from the onboarding component in init, so it is set before loadMedia can run.
 */
package `in`.pelravex.lending.onboarding.screens.review.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.onboarding.di.OnboardingComponentProvider
import `in`.pelravex.lending.onboarding.network.PanScanRequest
import `in`.pelravex.lending.onboarding.network.PanScanResponse
import `in`.pelravex.lending.onboarding.data.OnboardingRepository
import javax.inject.Inject

class MediaReviewViewModel : ViewModel() {
    init {
        OnboardingComponentProvider.getOnboardingComponent().inject(this)
    }

    @Inject
    lateinit var repo: OnboardingRepository

    /**
     * Each call builds a new liveData block. The repository request runs once the result gains an
     * active observer, and its single DataResult, success or failure, is emitted unchanged.
     */
    fun loadMedia(mediaID: String): LiveData<DataResult<PanScanResponse>> = liveData {
        val response = repo.fetchPanDetails(PanScanRequest(mediaID))
        emit(response)
    }
}
