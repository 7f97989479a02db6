/*
 * Exposes repository fetches as LiveData. Construction injects the repository, and each load call
 * builds a fresh LiveData that runs its fetch once observed and emits the single DataResult.
 */
package `in`.pelravex.lending.gst.screens.warning.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.gst.b.GstRepository
import `in`.pelravex.lending.gst.di.GstComponentHolder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class WarningViewModel : ViewModel() {

    @Inject
    lateinit var repo: GstRepository

    init {
        // Injection has to run here, before any load call, because repo is lateinit and reading it
        // uninjected throws.
        GstComponentHolder.getComponent().injectWarningViewModel(this)
    }

    fun loadModuleInfo(): LiveData<DataResult<CurrentModuleInfo>> = liveData(Dispatchers.IO) {
        val apiResult = repo.fetchModuleInfo()
        emit(apiResult)
    }

    /**
     * No dispatcher is given, so this fetch runs in the builder's default context rather than on
     * IO.
     */
    fun loadMessage(): LiveData<DataResult<Message>> = liveData {
        val apiResult = repo.fetchLatest()
        emit(apiResult)
    }
}
