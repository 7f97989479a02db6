/*
 * Supplies user details as LiveData: construction injects the repository, and each property read
 * emits one repository fetch result.
 */
package `in`.pelravex.lending.dashboard.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.UserDetails
import `in`.pelravex.lending.dashboard.data.LoanRepository
import `in`.pelravex.lending.dashboard.di.DashboardComponentProvider
import javax.inject.Inject

class UserDetailsViewModel: ViewModel() {

    @Inject
    lateinit var repo: LoanRepository

    init {
        // Runs during construction, so repo is set before the property can be read.
        DashboardComponentProvider.getDashboardComponent().injectProfile(this)
    }

    // A new LiveData is built on every access.
    val userDetailsLiveData: LiveData<DataResult<UserDetails>>
        get() = liveData {
            emit(repo.fetchUserDetails())
        }
}
