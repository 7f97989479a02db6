package `in`.pelravex.bankconnectmodule.screens.warning.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.google.gson.JsonObject
import `in`.pelravex.bankconnectmodule.c.ComponentHolder
import `in`.pelravex.bankconnectmodule.data.BankConnectRemoteSource
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.prefs.LendingCorePref
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/** Skips bank connect and reads the module the journey moved on to. */
class WarningViewModel : ViewModel() {

    @Inject
    lateinit var repository: BankConnectRemoteSource

    @Inject
    lateinit var prefs: LendingCorePref

    init {
        ComponentHolder.getComponent().inject(this)
    }

    fun skipBankConnect(): LiveData<DataResult<JsonObject>> = liveData(Dispatchers.IO) {
        emit(repository.getBankConnectConfig())
    }

    fun getCurrentModuleInfo(): LiveData<DataResult<CurrentModuleInfo>> = liveData(Dispatchers.IO) {
        emit(repository.getModuleInfo())
    }
}
