/*
 * Backs the personal-info onboarding step. Each loader or submit call returns a LiveData that runs
 * one repository call in a coroutine and emits its single DataResult; the work starts only once
 * the UI observes it. The init block injects pref and repo, so they are set before any method can
 * use them. Email checking is local and synchronous.
 */
package `in`.pelravex.lending.onboarding.screens.personalinfo.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.onboarding.data.OnboardingRepository
import `in`.pelravex.lending.onboarding.di.OnboardingComponentProvider
import `in`.pelravex.lending.onboarding.network.PersonalInfoResponse
import `in`.pelravex.lending.onboarding.network.SubmitPersonalInfoRequest
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class PersonalInfoViewModel : ViewModel() {

    @Inject
    lateinit var pref: LendingCorePref

    @Inject
    lateinit var repo: OnboardingRepository

    var pendingValue: String? = null

    init {
        OnboardingComponentProvider.getOnboardingComponent().inject(this)
    }

    /**
     * This runs on Dispatchers.IO, while the other builders use the liveData default context.
     */
    fun loadModuleInfo(): LiveData<DataResult<CurrentModuleInfo>> = liveData(Dispatchers.IO) {
        emit(repo.fetchModuleInfo())
    }

    fun submitPersonalInfo(
        name: String,
        email: String,
        deviceId: String?
    ): LiveData<DataResult<Message>> = liveData {
        // The constructor arguments are positional, so email comes before name, and the stored
        // autoVerifyHash is sent with the nullable device id.
        val body = SubmitPersonalInfoRequest(
            email,
            name,
            pref.autoVerifyHash,
            deviceId
        )

        emit(repo.fetchEmploymentDetails(body))
    }

    fun isValidEmail(email: String): Boolean {
        val emailPattern = "^([a-zA-Z0-9_\\-.]+)@([a-zA-Z0-9_\\-.]+)\\.([a-zA-Z]{2,5})$"
        return Pattern.compile(emailPattern).matcher(email).matches()
    }

    fun loadOnboardingStatus(): LiveData<DataResult<PersonalInfoResponse>> = liveData {
        emit(repo.fetchUserStatus())
    }
}
