/*
 * Serves repayment data to the repay screen. It reads and writes stored loan and payment ids
 * through LendingCorePref, and it fetches the repay summary, loans and loan details from
 * LoanRepository. Both dependencies are injected in init.
 */
package `in`.pelravex.lending.payment.screens.repay.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.database.entities.loan.Loan
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.payment.data.LoanRepository
import `in`.pelravex.lending.payment.c.PaymentComponentHolder
import `in`.pelravex.lending.payment.d.EmiAmountDetail
import `in`.pelravex.lending.payment.d.EmiDetailsResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class RepayViewModel : ViewModel() {

    @Inject
    lateinit var repo: LoanRepository

    @Inject
    lateinit var pref: LendingCorePref

    init {
        // Injection has to run before any member reads repo or pref, because both are lateinit and
        // throw if read unset.
        PaymentComponentHolder.getComponent().inject(this)
    }

    val loading = MutableLiveData<Boolean>()

    fun savePaymentId(paymentID: String) {
        pref.paymentID = paymentID
    }

    /**
     * This sets the LiveData value directly, so it must be called on the main thread.
     */
    fun setLoading(flag: Boolean) {
        loading.value = flag
    }

    val loanApplicationNumber: String?
        get() = pref.activeLoanApplicationNumber

    /**
     * This is true whenever any loan id is stored, whatever its value.
     */
    fun hasActiveLoan() = pref.activeLoanId != null

    val paymentId: String?
        get() = pref.paymentID

    /**
     * Each call builds a new LiveData that runs the fetch once it has an active observer, then
     * emits a single result.
     */
    fun loadPaymentDetails() =
        liveData<DataResult<EmiAmountDetail>> {
            emit(repo.getRepaySummary())
        }

    fun loadLoans() =
        liveData<DataResult<List<Loan>>> {
            emit(repo.getLoans())
        }

    fun loadPaymentStatus() =
        liveData<DataResult<EmiDetailsResponse>>(Dispatchers.IO) {
            emit(repo.getLoanDetails())
        }

}
