/*
 * Supplies the loan offer sheet with the active loan. The repository is injected from the
 * dashboard component when the ViewModel is constructed.
 */
package `in`.pelravex.lending.dashboard.home.loansheet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.database.entities.ApprovedLoan
import `in`.pelravex.lending.dashboard.data.LoanRepository
import `in`.pelravex.lending.dashboard.di.DashboardComponentProvider
import javax.inject.Inject

class LoanOfferViewModel : ViewModel() {

    @Inject
    lateinit var repo: LoanRepository

    /**
     * Injection runs in init, so repo is set before any loadApprovedLoan call.
     */
    init {
        DashboardComponentProvider.getDashboardComponent().injectLoanOffer(this)
    }

    private val mediatorLiveData = MediatorLiveData<DataResult<ApprovedLoan>>()

    fun loadApprovedLoan() : LiveData<DataResult<ApprovedLoan>> {
        // The builder runs the fetch once an observer becomes active and emits that single result.
        return liveData {
            emit(repo.fetchActiveLoan())
        }
    }

}
