/*
 * Polls the bank connect status for the poll screen. poll() returns a LiveData that runs on the IO
 * dispatcher, calls the injected repository repeatedly and emits each result. It adds a TimeOut
 * failure when the retries run out while the status is still processing.
 */
package `in`.pelravex.bankconnectmodule.screens.waiting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.bankconnectmodule.data.BankConnectRemoteSource
import `in`.pelravex.bankconnectmodule.c.ComponentHolder
import `in`.pelravex.bankconnectmodule.d.StatusResponse
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.prefs.LendingCorePref
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

class PollViewModel : ViewModel() {

    @Inject
    lateinit var repo: BankConnectRemoteSource

    @Inject
    lateinit var prefs: LendingCorePref

    /**
     * These fields belong to the view model rather than to the liveData block. A later poll() call
     * therefore continues from whatever count and flag remain.
     */
    private var finished = false
    private var retries: Int = 10

    init {
        // Injection has to happen here, before poll() reads repo.
        ComponentHolder.getComponent().inject(this)
    }

    fun poll(): LiveData<DataResult<StatusResponse>> = liveData(Dispatchers.IO) {
        // Poll every 5 seconds until the status leaves "processing", an error occurs or retries run out
        while (retries > 0 && !finished) {

            val response = repo.getBankAccounts()
            if (response is DataResult.Success) {
                retries -= 1
                finished = response.data.status != "processing"
                emit(response)
                // The 5 second wait follows only a success. A failure sets finished, and the loop
                // ends at once. Ten processing responses in a row take about 50 seconds plus
                // request time.
                delay(5000)
            } else if (response is DataResult.Failure) {
                retries -= 1
                finished = true
                emit(response)
            }
        }
        // This is true only when all ten responses said processing. If the tenth response had a
        // final status, finished is true and no timeout is emitted.
        if (retries == 0 && !finished)
            emit(DataResult.failure(Exception("TimeOut")))
    }
}
