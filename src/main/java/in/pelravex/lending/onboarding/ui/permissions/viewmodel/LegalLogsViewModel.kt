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
    var location: Location? = null

    @Inject lateinit var repo: OnboardingRepository
    @Inject lateinit var pref: LendingCorePref

    init {
        OnboardingComponentProvider.getOnboardingComponent().inject(this)
    }

    fun submitLegalLogs(): LiveData<DataResult<Message>> = liveData {
        // String templates turn a null ipAddress or location into the text "null", so the request
        // is always built.
        val legalLogs = LegalLogsRequest(
            ipAddress = "$ipAddress",
            lat = "${location?.latitude}",
            long = "${location?.longitude}",
            altitude = "${location?.altitude}",
            accuracy = "${location?.accuracy}"
        )
        // The request is sent once the returned LiveData gets an active observer, and each call
        // builds a new LiveData.
        emit(repo.submitLegalLogs(legalLogs))
    }
}
