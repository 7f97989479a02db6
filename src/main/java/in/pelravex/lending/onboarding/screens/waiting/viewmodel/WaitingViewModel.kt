/*
 * Exposes onboarding repository calls as LiveData built from coroutines, with the repository
 * injected when the instance is created. The poll counter and the finished flag belong to the
 * instance, not to one pollStatus call. A second pollStatus call therefore resumes the same
 * budget. Once a poll has finished, a new call emits nothing. If the budget ran out without
 * finishing, a new call emits the timeout at once.
 */
package `in`.pelravex.lending.onboarding.screens.waiting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.UserDetails
import `in`.pelravex.lending.onboarding.data.OnboardingRepository
import `in`.pelravex.lending.onboarding.di.OnboardingComponentProvider
import `in`.pelravex.lending.onboarding.network.ExperianReport
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

internal class WaitingViewModel : ViewModel() {

    @Inject
    lateinit var repo: OnboardingRepository

    /**
     * Up to 20 Success or Failure results are requested before giving up, which is about a minute
     * at the 3-second interval.
     */
    private var remainingPolls = 20
    private var finished = false

    init {
        // Injection runs in init, so repo is set before any fetch method can read it.
        OnboardingComponentProvider.getOnboardingComponent().inject(this)
    }

    fun fetchModuleInfo(): LiveData<DataResult<CurrentModuleInfo>> = liveData(Dispatchers.IO) {
        emit(repo.fetchModuleInfo())
    }

    // Polls every 3 seconds until the status leaves "waiting", a failure occurs or the attempts run out.
    fun pollStatus(requestId: Int): LiveData<DataResult<ExperianReport>> =
        liveData(Dispatchers.IO) {
            while (remainingPolls > 0 && !finished) {
                val result = repo.fetchOnboardingStep(requestId)
                when (result) {
                    is DataResult.Success -> {
                        remainingPolls--
                        finished = result.data.status != "waiting"
                        emit(result)
                        delay(3000)
                    }

                    is DataResult.Failure -> {
                        remainingPolls--
                        finished = true
                        emit(result)
                    }

                    else -> {}
                }
            }
            // This is reached only when all 20 polls returned Success with status "waiting". A
            // Failure sets finished, so no second error follows it.
            if (remainingPolls == 0 && !finished) {
                emit(DataResult.failure(Exception("TimeOut")))
            }
        }

    /**
     * Runs in liveData's default context, not Dispatchers.IO.
     */
    fun fetchUserDetails(): LiveData<DataResult<UserDetails>> = liveData {
        emit(repo.fetchUserDetails())
    }
}
