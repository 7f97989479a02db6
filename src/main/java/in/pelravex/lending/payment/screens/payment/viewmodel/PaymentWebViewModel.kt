/*
 * Builds the web payment URL from the injected preferences: the base URL for the current
 * environment, then the initiate path with the saved loan payment ID.
 */
package `in`.pelravex.lending.payment.screens.payment.viewmodel

import androidx.lifecycle.ViewModel
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.core.utils.getBASE_URL
import `in`.pelravex.lending.payment.data.LoanRepository
import `in`.pelravex.lending.payment.c.PaymentComponentHolder
import javax.inject.Inject

class PaymentWebViewModel : ViewModel() {

    @Inject
    lateinit var repository: LoanRepository

    @Inject
    lateinit var pref: LendingCorePref

    init { PaymentComponentHolder.getComponent().inject(this) }

    /**
     * Throws if pref.paymentID is null, so a payment ID must be saved before this is called.
     */
    fun getPaymentUrl() =
            getBASE_URL(pref.environment) +
                    "/v1/payment/webviewPaymentInitiate?loanPaymentID=" +
                    pref.paymentID!! + "&hideStarter=true"

}
