/*
 * Exposes the current module lookup to a screen: the repository is injected through
 * NachComponentProvider's component when the view model is built, and each loadCurrentModule call
 * returns a fresh LiveData that fetches once when observed.
 */
package `in`.pelravex.lending.enach.screens.analysing.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.enach.data.NachRepository
import `in`.pelravex.lending.enach.di.NachComponentProvider

import javax.inject.Inject

class AnalysingViewModel : ViewModel() {

    init {
        NachComponentProvider.instance.getNachComponent().inject(this)
    }

    @Inject
    lateinit var repo: NachRepository

    //region Network Requests

    fun loadCurrentModule(): LiveData<DataResult<CurrentModuleInfo>> =
        liveData { emit(repo.getCurrentModuleInfo()) }


    //endregion Network Requests

}
