/*
 * Holds a loan repository and preferences injected through the dashboard component, and exposes
 * the secondary module info as a LiveData that makes a single request on the IO dispatcher.
 */
package `in`.pelravex.lending.dashboard.home.booster.dashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.dashboard.data.LoanRepository
import `in`.pelravex.lending.dashboard.di.DashboardComponentProvider

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

internal class BoosterDashboardViewModel : ViewModel() {

    @Inject
    lateinit var repo: LoanRepository

    @Inject
    lateinit var prefs: LendingCorePref

    var currentModule: CurrentModuleInfo? = null

    init {
        // Injection runs in the constructor so the lateinit repo is set before loadModuleInfo can
        // be called; reading it before this point would throw.
        DashboardComponentProvider.getDashboardComponent().injectBoosterDashboard(this)
    }

    fun loadModuleInfo(): LiveData<DataResult<CurrentModuleInfo>> =
        liveData(Dispatchers.IO) { emit(repo.fetchSecondaryModuleInfo()) }
}
