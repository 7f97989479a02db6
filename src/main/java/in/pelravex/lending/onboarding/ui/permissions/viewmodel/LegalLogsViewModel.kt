package `in`.pelravex.lending.onboarding.ui.permissions.viewmodel

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.onboarding.data.OnboardingRepository
import `in`.pelravex.lending.onboarding.di.OnboardingComponentProvider
import `in`.pelravex.lending.onboarding.network.LegalLogsRequest
import javax.inject.Inject

class LegalLogsViewModel : ViewModel() {
    var ipAddress: String? = null
    var consentText: String? = null
    var location: Location? = null

    @Inject lateinit var repo: OnboardingRepository
    @Inject lateinit var pref: LendingCorePref

    init {
        OnboardingComponentProvider.getOnboardingComponent().inject(this)
    }

    fun submitLegalLogs(): LiveData<DataResult<Message>> = liveData {
        // String templates turn a null consentText or location into the text "null", so the request
        // is always built.
        val legalLogs = LegalLogsRequest(
            consentText = "$consentText",
            lat = "${location?.latitude}",
            lon = "${location?.longitude}",
            height = "${location?.altitude}",
            accuracy = "${location?.accuracy}"
        )
        // The request is sent once the returned LiveData gets an active observer, and each call
        // builds a new LiveData.
        emit(repo.submitLegalLogs(legalLogs))
    }
}
