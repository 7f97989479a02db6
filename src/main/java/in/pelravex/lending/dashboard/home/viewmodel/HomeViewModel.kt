/*
 * Serves loan, module, user and dashboard data from an injected LoanRepository as one-shot
 * LiveData, and writes journey flags and await-state texts into LendingCorePref. The dashboard
 * component fills both dependencies during construction. Each fetch method builds a new liveData
 * block that emits the repository result once, so calling it again starts a new request. Loan-type
 * checks read the stored lending loan type on every call.
 */
package `in`.pelravex.lending.dashboard.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.database.entities.ApprovedLoan
import `in`.pelravex.lending.core.database.entities.loan.Loan
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.ModuleNames
import `in`.pelravex.lending.core.models.UserDetails
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.dashboard.data.LoanRepository
import `in`.pelravex.lending.dashboard.di.DashboardComponentProvider
import `in`.pelravex.lending.dashboard.network.ApplyLoanRequest
import `in`.pelravex.lending.dashboard.network.BottomSheetLoanDetailsResponse
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

class HomeViewModel : ViewModel() {

    /**
     * Injection runs in init so repo and pref are set before any method reads them; reading either
     * lateinit earlier would throw UninitializedPropertyAccessException.
     */
    init {
        DashboardComponentProvider.getDashboardComponent().injectHome(this)
    }

    @Inject
    lateinit var repo: LoanRepository

    @Inject
    lateinit var pref: LendingCorePref

    val loanLiveData: MutableLiveData<Loan> = MutableLiveData<Loan>()
    private val mediator = MediatorLiveData<DataResult<Loan>>()

    var module = ModuleNames.LOAN_LIST
    var stage: String = "PRE_OFFER"

    // The value is accepted but not stored.
    fun setIgnoredValue(value: String) {

    }

    /**
     * The block runs only once the returned LiveData has an active observer.
     */
    fun fetchLoan(): LiveData<DataResult<Loan>> = liveData {
        emit(repo.fetchLoan(ApplyLoanRequest()))
    }

    fun fetchLoanList(): LiveData<DataResult<List<Loan>>> = liveData {
        emit(repo.syncLoans())
    }

    fun fetchApprovedLoan(): LiveData<DataResult<ApprovedLoan>> = liveData {
        emit(repo.fetchActiveLoan())
    }

    fun fetchModuleInfo(): LiveData<DataResult<CurrentModuleInfo>> = liveData {
        emit(repo.fetchModuleInfo())
    }

    fun fetchUserDetails(): LiveData<DataResult<UserDetails>> = liveData {
        emit(repo.fetchUserDetails())
    }

    fun isCreditLine(): Boolean =
        pref.lendingLoanType == "credit_line"

    fun isOverdraft(): Boolean =
        pref.lendingLoanType == "overdraft"

    /**
     * With type "credit_line" the lender name is ignored; with any other type a non-null name
     * gives the bold-tagged sentence, and null gives the generic one.
     */
    fun getEligibilityMessage(lenderName: String?): String {
        return when (pref.lendingLoanType) {
            "credit_line" -> "You are eligible for credit line."
            else -> lenderName?.let { "You are eligible for a loan from <b>$it</b>." }
                ?: "You are eligible for a loan."
        }
    }

    fun setActiveLoanAmount(amount: Double) {
        // Float keeps about seven significant digits, so 123456789.0 is stored as 123456792.
        pref.activeLoanAmount = amount.toFloat()
    }

    fun setAwaitState(title: String, description: String) {
        pref.awaitStateTitle = title
        pref.awaitStateDescription = description
    }

    fun setEnachProcessing(value: Boolean) {
        pref.userEnachProcessing = value
    }

    /**
     * False also clears the document status and await texts, and every call resets reUploadKyc,
     * undoing markKycReupload.
     */
    fun setKycProcessing(value: Boolean) {
        if (!value) {
            pref.dynamicDocumentStatus = null
            pref.awaitStateTitle = null
            pref.awaitStateDescription = null
        }
        pref.userKycProcessing = value
        pref.reUploadKyc = false
    }

    fun setBankProcessing(value: Boolean) {
        pref.userBankProcessing = value
    }

    fun setBankFailed(value: Boolean) {
        pref.userBankFailed = value
    }

    fun markLoanJourneyCompleted() {
        pref.loanJourneyCompleted = true
    }

    fun markKycReupload() {
        pref.reUploadKyc = true
    }

    /**
     * Unit is emitted only after clearLocalData returns, so observers can treat it as a completion
     * signal.
     */
    fun refreshStatus(): LiveData<Unit> = liveData {
        repo.clearLocalData()
        emit(Unit)
    }

    fun fetchConfig(): LiveData<DataResult<BottomSheetLoanDetailsResponse>> =
        liveData(Dispatchers.IO) {
            emit(repo.fetchDashboardStatus())
        }
}
