/*
 * Holds loan-details screen state, namely the offer id and location the screen sets, and exposes
 * repository calls as LiveData. Dependencies are injected in init, so repo and pref are usable
 * from construction. Approved loans are forwarded from the repository into one long-lived
 * MediatorLiveData. Offer acceptance and module info are liveData builders that run when they are
 * observed.
 */
package `in`.pelravex.lending.loan.screens.details.d

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.database.entities.ApprovedLoan
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.loan.data.LoanRepository
import `in`.pelravex.lending.loan.di.LoanComponentHolder
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoanDetailsViewModel : ViewModel() {

    @Inject
    lateinit var repo: LoanRepository

    @Inject
    lateinit var pref: LendingCorePref

    private var offerId: String? = null
    private var location: Location? = null
    private val approvedLoansLiveData = MediatorLiveData<DataResult<List<ApprovedLoan>>>()

    init {
        LoanComponentHolder.getComponent().inject(this)
    }

    fun fetchOfferMessage(consentText: String): LiveData<DataResult<Message>> = liveData {
        // Uses whatever offerId and location are set when the block runs. A null offerId is passed
        // as the string "null".
        emit(repo.addOfferToLoan(offerId.toString(), consentText, location))
    }

    fun loadApprovedLoans() {
        viewModelScope.launch {
            val loans = repo.fetchApprovedLoans()
            // The repository's values are copied into the mediator, so the screen keeps observing
            // one object across loads.
            approvedLoansLiveData.addSource(loans) {
                approvedLoansLiveData.value = it
            }
        }
    }

    fun saveActiveLoanAmount(amount: Double) {
        // The preference stores a Float, so the Double is narrowed and may lose precision.
        pref.activeLoanAmount = amount.toFloat()
    }

    fun setLocation(location: Location?) {
        this.location = location
    }

    fun fetchCurrentModuleInfo(): LiveData<DataResult<CurrentModuleInfo>> = liveData {
        emit(repo.fetchCurrentModuleInfo())
    }

    fun setOfferId(offerId: String?) {
        this.offerId = offerId
    }

    fun getOfferId(): String? {
        return offerId
    }

    fun getApprovedLoansLiveData(): MediatorLiveData<DataResult<List<ApprovedLoan>>> {
        return approvedLoansLiveData
    }

    fun getLocation(): Location? {
        return location
    }

    fun getLoanDetailsTitle(): String {
        // Only an exact "credit_line" value gives "Credit line". Any other value gives "Loan
        // Details".
        val isCreditLine = pref.lendingLoanType == "credit_line"
        return if(isCreditLine) "Credit line" else "Loan Details"
    }
}
