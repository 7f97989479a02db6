/*
 * Builds the address of the web payment page from the base URL of the stored environment and a
 * loan payment id. The repository and preferences are injected from the credit line component when
 * the view model is created.
 */
package `in`.pelravex.lending.creditline.screens.cashfree.viewmodel

import androidx.lifecycle.ViewModel
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.core.utils.getBASE_URL
import `in`.pelravex.lending.creditline.data.CreditLineRepository
import `in`.pelravex.lending.creditline.di.CreditLineComponentHolder
import javax.inject.Inject

class CashfreeViewModel : ViewModel() {

  @Inject lateinit var repo: CreditLineRepository
  @Inject lateinit var pref: LendingCorePref

  init {
    CreditLineComponentHolder.getComponent().inject(this)
  }

  /**
   * For loanPaymentID "42" the result is the base URL followed by
   * "/v1/payment/webviewPaymentInitiate?loanPaymentID=42&hideStarter=true", with the id appended
   * as given.
   */
  fun buildPaymentUrl(loanPaymentID: String): String {
    return StringBuilder().apply {
      append(getBASE_URL(pref.environment))
      append("/v1/payment/webviewPaymentInitiate?")
      append("loanPaymentID=$loanPaymentID")
      append("&hideStarter=true")
    }.toString()
  }
}
