/*
 * Gives the common wait screen two LiveData streams that run on the IO dispatcher. One is a single
 * fetch of the current module. The other is a status poll that repeats while the server reports
 * "waiting". The poll's counter and stop flag are ViewModel fields, so they outlive one call: a
 * later call to pollCommonWaitStatus continues from the attempts that are left.
 */
package `in`.pelravex.lending.onboarding.screens.commonwait

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.onboarding.data.OnboardingRepository
import `in`.pelravex.lending.onboarding.di.OnboardingComponentProvider
import `in`.pelravex.lending.onboarding.network.CommonWaitStateResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

class CommonWaitViewModel : ViewModel() {
  @Inject()
  public lateinit var repo: OnboardingRepository

  /**
   * Caps polling at 20 fetches, counting both successes and failures. With 3 seconds between
   * successes, that is roughly a minute plus request time before the TimeOut.
   */
  private var attemptsLeft: Int = 20

  private var pollingDone: Boolean = false

  init {
    // Injection runs at construction, so repo is set before any liveData block reads it.
    OnboardingComponentProvider.getOnboardingComponent().inject(this)
  }

  public fun observeCurrentModule(): LiveData<DataResult<CurrentModuleInfo>> = liveData(Dispatchers.IO) {
    emit(repo.fetchModuleInfo())
  }

  // Polls every 3 seconds until the state leaves "waiting", a call fails or the attempts run out
  public fun pollCommonWaitStatus(): LiveData<DataResult<CommonWaitStateResponse>> = liveData(Dispatchers.IO) {
    while (attemptsLeft > 0 && !pollingDone) {
      val result = repo.fetchCommonWaitState()
      if (result is DataResult.Success) {
        attemptsLeft--
        pollingDone = result.data.status != "waiting"
        emit(result)
        // The delay comes after the emit, so each state reaches the observer at once. The failure
        // branch has no delay because it ends the loop.
        delay(3000L)
      }
      else if (result is DataResult.Failure) {
        attemptsLeft--
        pollingDone = true
        emit(result)
      }
    }

    // Only reached as a TimeOut when every attempt was used while the state was still "waiting".
    if (attemptsLeft == 0 && !pollingDone) {
      emit(DataResult.failure(Exception("TimeOut")))
    }
  }
}
