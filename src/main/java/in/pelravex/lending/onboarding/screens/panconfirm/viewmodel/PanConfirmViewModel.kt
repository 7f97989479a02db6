/*
 * Builds a PanScanRequest from a media ID, sends it through the repository's consent submission
 * and exposes the one result as LiveData. The repository and prefs are field-injected in the
 * constructor, so they are set before any call.
 */
package `in`.pelravex.lending.onboarding.screens.panconfirm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.onboarding.data.OnboardingRepository
import `in`.pelravex.lending.onboarding.di.OnboardingComponentProvider
import `in`.pelravex.lending.onboarding.network.PanScanRequest

import javax.inject.Inject

class PanConfirmViewModel : ViewModel() {

    @Inject lateinit var prefs: LendingCorePref
    @Inject lateinit var repo: OnboardingRepository

    init {
        OnboardingComponentProvider.getOnboardingComponent().inject(this)
    }

    fun fetchMessage(
        mediaID: String
    ): LiveData<DataResult<Message>> = liveData {
        // This runs only once the LiveData gains an active observer. Each fetchMessage call makes
        // a new LiveData and therefore a new request.
        emit(repo.submitConsent(PanScanRequest(mediaID)))
    }

}
