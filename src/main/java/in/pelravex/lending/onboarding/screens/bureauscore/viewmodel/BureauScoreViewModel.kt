/*
 * Turns OnboardingRepository fetches into LiveData for the bureau score screen. Each getter builds
 * a new LiveData that runs its fetch when observed and emits a single DataResult.
 */
package `in`.pelravex.lending.onboarding.screens.bureauscore.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.UserDetails
import `in`.pelravex.lending.onboarding.data.OnboardingRepository
import `in`.pelravex.lending.onboarding.di.OnboardingComponentProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class BureauScoreViewModel : ViewModel() {
    @Inject
    lateinit var repo: OnboardingRepository

    init {
        // Injection runs during construction, so repo is set before either getter can read it.
        OnboardingComponentProvider.getOnboardingComponent().inject(this)
    }

    fun getCurrentModuleInfo(): LiveData<DataResult<CurrentModuleInfo>> {
        // Runs on the IO dispatcher.
        return liveData(Dispatchers.IO) {
            emit(repo.fetchModuleInfo())
        }
    }

    fun getUserDetails(): LiveData<DataResult<UserDetails>> {
        // Runs on the builder's default main dispatcher, unlike getCurrentModuleInfo.
        return liveData {
            emit(repo.fetchUserDetails())
        }
    }
}
