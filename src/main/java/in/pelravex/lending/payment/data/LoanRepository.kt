/*
 * Fetches loans and the active loan's payment timeline from the remote API and returns them as
 * DataResult values. Each method passes a remote call to getResult. getRepaySummary then reduces
 * the timeline to an EmiAmountDetail. The local PaymentDao is held but none of these methods use
 * it.
 */
package `in`.pelravex.lending.payment.data

import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.database.entities.loan.Loan
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.core.utils.formatDateString
import `in`.pelravex.lending.core.utils.getResult
import `in`.pelravex.lending.payment.b.PaymentApi
import `in`.pelravex.lending.payment.b.PaymentDao
import `in`.pelravex.lending.payment.d.EmiAmountDetail
import `in`.pelravex.lending.payment.d.EmiDetailsResponse

class LoanRepository constructor(
    private val pref: LendingCorePref,
    private val remote: PaymentApi,
    private val local: PaymentDao
) {

    suspend fun getLoans(): DataResult<List<Loan>> = getResult(
        remote.fetchLoans()
    )

    /**
     * Throws NullPointerException if no active loan id is set in preferences.
     */
    suspend fun getLoanDetails(): DataResult<EmiDetailsResponse> = getResult(
        remote.fetchPayment(pref.activeLoanId!!)
    )

    suspend fun getRepaySummary(): DataResult<EmiAmountDetail> {
        // Progress and Failure are rebuilt unchanged so that the type parameter can become
        // EmiAmountDetail; only Success is mapped.
        return when (val result = getResult(
            remote.fetchPayment(pref.activeLoanId!!)
        )) {
            is DataResult.Progress -> DataResult.loading(result.loading)
            is DataResult.Failure -> DataResult.failure(result.error)
            is DataResult.Success -> DataResult.success(result.data.let {
                // emiInfo counts the entries whose status equals 2 against the tenure, so 4 such
                // entries with a tenure of 12 give "4/12". nextEmiDue stays null when upcoming is
                // null.
                EmiAmountDetail(
                    amount = it.amount,
                    emiInfo = "${it.emiList.filter { detail -> detail.status == 2 }.size}/${it.tenure}",
                    lenderName = it.lenderName,
                    nextEmiDue = it.upcoming?.formatDateString
                )
            })
        }
    }
}
