package `in`.pelravex.lending.onboarding.ui.pelravex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.onboarding.di.OnboardingComponentProvider
import `in`.pelravex.lending.onboarding.ui.permissions.viewmodel.PelraVexStatus
import `in`.pelravex.mobileriskmanager.PelraVex
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PelraVexUserViewModel : ViewModel() {
    private val statusLiveData = MutableLiveData<PelraVexStatus?>()
    val status: LiveData<PelraVexStatus?> = statusLiveData
    val progressLiveData = MutableLiveData(false)

    @Inject
    lateinit var pref: LendingCorePref

    init {
        // Injection runs in init, so pref is set before any public method can read it.
        OnboardingComponentProvider.getOnboardingComponent().inject(this)
    }

    fun clearStatus() {
        statusLiveData.value = null
    }

    fun initialize(email: String?, name: String?, mobile: String) {
        val apiKey = pref.apiKey
        val customerId = pref.lendingCustomerId
        // Both the API key and the customer id must be non-empty, otherwise no user is created and
        // status stays unchanged.
        if (apiKey.isNullOrEmpty().not() && customerId.isNullOrEmpty().not()) {
            createUser(apiKey!!, customerId!!, email, name, mobile)
        }
    }

    private fun createUser(
        apiKey: String,
        userId: String,
        email: String?,
        name: String?,
        mobile: String
    ) {
        PelraVex.createUser(apiKey, userId, object : PelraVex.PelraVexAuthCallback {
            override fun onError(errorCode: Int) {
                statusLiveData.value = PelraVexStatus(false, errorCode)
            }

            override fun onSuccess(userAuthToken: String) {
                // Sync starts before success is posted, so observers see success only after
                // periodic sync has been started.
                startSync(email, name, mobile)
                statusLiveData.value = PelraVexStatus(true, null)
            }
        })
    }

    private fun startSync(email: String?, name: String?, mobile: String) {
        val pelraVex = PelraVex()
        // Sync every 12 hours, which is 12 × 3600 = 43200 seconds.
        pelraVex.setSyncFrequency(TimeUnit.HOURS.toSeconds(12))
        pelraVex.startPeriodicSync()
    }
}
