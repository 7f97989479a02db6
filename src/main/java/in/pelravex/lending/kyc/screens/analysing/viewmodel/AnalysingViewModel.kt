/*
 * Asks KycRepository which module of the lending journey is current, either once or repeatedly,
 * and hands each result to the UI as LiveData. The repository and preferences are injected in the
 * constructor. The polling counters are instance fields, so a later call to pollModuleStatus
 * starts from the retries and stop flag that earlier calls left behind.
 */
package `in`.pelravex.lending.kyc.screens.analysing.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.ModuleNames
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.kyc.b.KycRepository
import `in`.pelravex.lending.kyc.di.KycComponentHolder

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class AnalysingViewModel : ViewModel() {

    @Inject
    lateinit var repo: KycRepository

    @Inject
    lateinit var prefs: LendingCorePref

    init {
        KycComponentHolder.getKycComponent().inject(this)
    }

    /**
     * Every pollModuleStatus call on this instance shares this counter. Both a Success and a
     * Failure take one off it.
     */
    private var retriesLeft = 20
    private var stopPolling = false
    private val pollMutex = Mutex()

    // Polls every 3 seconds until the journey has left KYC, a request fails or retries run out
    fun pollModuleStatus(): LiveData<DataResult<CurrentModuleInfo>> = liveData(Dispatchers.IO) {
        // Only one poll loop runs at a time; another observer's block waits here until the first
        // loop ends.
        pollMutex.withLock {

        while (retriesLeft > 0 && !stopPolling) {
            val res = repo.fetchCurrentModuleInfo()

            if (res is DataResult.Success) {
                retriesLeft -= 1

                val currentModule = res.data.currentModule
                // Polling stops only when both conditions hold. For example, module KYC in any
                // state keeps polling, and a different module still in WAIT also keeps polling.
                stopPolling = currentModule.moduleName != ModuleNames.KYC.value &&
                        currentModule.state != "WAIT"

                emit(res)

                // This comes after emit, so the UI sees each result at once and the pause only
                // spaces out the next request.
                delay(3000L)

            } else if (res is DataResult.Failure) {
                retriesLeft -= 1
                stopPolling = true
                emit(res)
            }
        }
        // Reached only when all 20 tries are used up and polling has not stopped; 20 successes
        // spaced 3 s apart is about a minute.
        if (retriesLeft == 0 && !stopPolling)
            emit(DataResult.failure(Exception("TimeOut")))
        }

    }

    /**
     * Makes a single request with no retry, delay or lock, and leaves the polling fields
     * untouched.
     */
    fun fetchModuleStatus(): LiveData<DataResult<CurrentModuleInfo>> = liveData(Dispatchers.IO) {
        emit(repo.fetchCurrentModuleInfo())
    }

}
