/*
 * Exposes three remote calls to the UI as LiveData. Each runs on the IO dispatcher inside a
 * liveData builder that emits the repository's DataResult once. The dependencies are filled by
 * field injection when the ViewModel is constructed.
 */
package `in`.pelravex.bankconnectmodule.screens.web.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.bankconnectmodule.data.BankConnectRemoteSource
import `in`.pelravex.bankconnectmodule.c.ComponentHolder
import `in`.pelravex.bankconnectmodule.d.CompleteRequest
import `in`.pelravex.bankconnectmodule.d.SessionResponse
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.prefs.LendingCorePref
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

internal class BankConnectViewModel : ViewModel() {

    @Inject
    lateinit var repo: BankConnectRemoteSource

    @Inject
    lateinit var prefs: LendingCorePref

    init {
        // Runs in init so repo is set before any fetch block reads it; reading an uninjected
        // lateinit field throws.
        ComponentHolder.getComponent().inject(this)
    }

    /**
     * The block starts when the LiveData gains an active observer, and each call returns a new
     * LiveData and so makes a new request.
     */
    fun fetchAccounts(): LiveData<DataResult<SessionResponse>> = liveData(Dispatchers.IO) {
        val bankList = repo.getBankList()
        emit(bankList)
    }

    fun fetchMessage(entityId: String): LiveData<DataResult<Message>> = liveData(Dispatchers.IO) {
        val msg = repo.submitConsentRequest(CompleteRequest(entityId))
        emit(msg)
    }

    fun fetchMessageStatus(entityId: String): LiveData<DataResult<Message>> = liveData(Dispatchers.IO) {
        val msg = repo.submitAuthRequest(CompleteRequest(entityId))
        emit(msg)
    }
}
