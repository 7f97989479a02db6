/*
 * Exposes the module info from the remote source as LiveData. The init block injects repo and pref
 * before any method can run. Each call to getCurrentModuleInfo builds a new liveData block that
 * emits one result.
 */
package `in`.pelravex.bankconnectmodule.screens.feedback.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import `in`.pelravex.bankconnectmodule.data.BankConnectRemoteSource
import `in`.pelravex.bankconnectmodule.c.ComponentHolder
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.prefs.LendingCorePref

import javax.inject.Inject

class CurrentModuleInfoViewModel: ViewModel() {

    @Inject
    lateinit var repo: BankConnectRemoteSource

    @Inject
    lateinit var pref: LendingCorePref

    init {
        // This runs in init so the lateinit fields are set before getCurrentModuleInfo reads repo;
        // reading them earlier would throw.
        ComponentHolder.getComponent().inject(this)
    }

    /**
     * With no dispatcher given, the block runs on the main dispatcher, and only once an observer
     * is active.
     */
    fun getCurrentModuleInfo(): LiveData<DataResult<CurrentModuleInfo>> = liveData {
        emit(repo.getModuleInfo())
    }
}
