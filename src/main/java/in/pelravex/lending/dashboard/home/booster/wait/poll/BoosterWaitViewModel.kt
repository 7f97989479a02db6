/*
 * Polls the secondary module info on the IO dispatcher until its state leaves WAIT, a request
 * fails, or the retries run out, and also offers a single fetch through repo.fetchModuleInfo. The
 * retry counter and the done flag are ViewModel fields, so every LiveData returned by
 * pollWaitStatus shares them.
 */
package `in`.pelravex.lending.dashboard.home.booster.wait.poll

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.dashboard.data.LoanRepository
import `in`.pelravex.lending.dashboard.di.DashboardComponentProvider

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

internal class BoosterWaitViewModel : ViewModel() {

    @Inject
    lateinit var repo: LoanRepository

    private var done = false

    /**
     * Every Success or Failure uses one retry; with the 3000 ms pause after each success, 20 WAIT
     * answers add up to 60 seconds of pauses before the timeout.
     */
    private var retriesLeft = 20

    init {
        DashboardComponentProvider.getDashboardComponent().injectBoosterWait(this)
    }

    /**
     * Single-shot fetch of the current module info.
     */
    fun fetchModuleInfo(): LiveData<DataResult<CurrentModuleInfo>> =
        liveData(Dispatchers.IO) { emit(repo.fetchModuleInfo()) }

    /**
     * Polls the current module every 3 seconds until its state leaves WAIT,
     * a request fails, or the retries run out.
     */
    fun pollWaitStatus(): LiveData<DataResult<CurrentModuleInfo>> = liveData(Dispatchers.IO) {
        while (retriesLeft > 0 && !done) {
            when (val result = repo.fetchSecondaryModuleInfo()) {
                is DataResult.Success -> {
                    retriesLeft--
                    done = result.data.currentModule.state != "WAIT"
                    emit(result)
                    delay(3000L)
                }
                is DataResult.Failure -> {
                    retriesLeft--
                    done = true
                    emit(result)
                }
                else -> {}
            }
        }

        // This is true only when the last answer was still WAIT as the retries ran out; a failure
        // or a changed state sets done, so no extra timeout error follows them.
        if (retriesLeft == 0 && !done) {
            emit(DataResult.failure(Exception("TimeOut")))
        }
    }
}
