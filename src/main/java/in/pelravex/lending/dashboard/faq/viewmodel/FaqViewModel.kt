/*
 * Exposes the repository's user-detail and user-support fetches as LiveData for the FAQ screen.
 * Each getter call returns a new LiveData whose block runs once it becomes active.
 */
package `in`.pelravex.lending.dashboard.faq.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.UserDetails
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.dashboard.data.LoanRepository
import `in`.pelravex.lending.dashboard.di.DashboardComponentProvider
import `in`.pelravex.lending.dashboard.network.UserSupportResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class FaqViewModel : ViewModel() {

    @Inject
    lateinit var repo: LoanRepository

    @Inject
    lateinit var pref: LendingCorePref

    /**
     * Must run before either getter, since both read the lateinit repo, which stays unset until
     * this injection.
     */
    init {
        DashboardComponentProvider.getDashboardComponent().injectFaq(this)
    }

    fun getUserDetails(): LiveData<DataResult<UserDetails>> = liveData {
        emit(repo.fetchUserDetails())
    }

    /**
     * The fetch runs on the IO dispatcher, not the liveData builder's default main dispatcher.
     */
    fun getUserSupport(): LiveData<DataResult<UserSupportResponse>> = liveData(Dispatchers.IO) {
        emit(repo.fetchUserSupport())
    }
}
