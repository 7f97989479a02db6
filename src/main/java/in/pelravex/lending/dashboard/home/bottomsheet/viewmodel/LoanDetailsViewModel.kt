package `in`.pelravex.lending.dashboard.home.bottomsheet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.dashboard.data.LoanRepository
import `in`.pelravex.lending.dashboard.di.DashboardComponentProvider
import `in`.pelravex.lending.dashboard.network.BottomSheetLoanDetailsResponse
import javax.inject.Inject

class LoanDetailsViewModel : ViewModel() {

    @Inject
    lateinit var repo: LoanRepository

    init {
        DashboardComponentProvider.getDashboardComponent().injectLoanDetails(this)
    }

    // The loan-details sheet's rows come from the dashboard's hookLoanDetails call.
    fun fetchLoanDetails(): LiveData<DataResult<BottomSheetLoanDetailsResponse>> = liveData {
        emit(repo.fetchDashboardStatus())
    }
}
