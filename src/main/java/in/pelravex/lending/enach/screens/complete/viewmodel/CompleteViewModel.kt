/*
 * Supplies a screen with the current module lookup: the repository and core preferences are
 * injected from NachComponentProvider when the view model is created, and each loadCurrentModule
 * call starts one lookup on the IO dispatcher.
 */
package `in`.pelravex.lending.enach.screens.complete.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.enach.data.NachRepository
import `in`.pelravex.lending.enach.di.NachComponentProvider

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class CompleteViewModel : ViewModel() {

    /**
     * Runs during construction, so repo is already set when loadCurrentModule is first called.
     */
    init {
        NachComponentProvider.instance.getNachComponent().inject(this)
    }

    @Inject
    lateinit var repo: NachRepository

    @Inject
    lateinit var prefs: LendingCorePref

    //region Network Requests

    fun loadCurrentModule(): LiveData<DataResult<CurrentModuleInfo>> =
        liveData(Dispatchers.IO) {
            emit(
                repo.getCurrentModuleInfo()
            )
        }

    //endregion Network Requests

}
