/*
 * Supplies the payment screen with data from the credit line repository. Each load function
 * returns a new LiveData that runs one repository fetch and emits its DataResult once observed.
 * Injection runs in init, so repo and pref are set before any load call or creditLineAmount read.
 */
package `in`.pelravex.lending.creditline.screens.payment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.creditline.data.CreditLineRepository
import `in`.pelravex.lending.creditline.di.CreditLineComponentHolder
import `in`.pelravex.lending.creditline.remote.CreditLineDetailResponse
import `in`.pelravex.lending.creditline.remote.CreditLineTransactionResponse
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

class PaymentViewModel : ViewModel() {

  @Inject
  lateinit var repo: CreditLineRepository

  @Inject
  lateinit var pref: LendingCorePref

  /**
   * Nothing in this class assigns autoPayState, so reading it before a caller sets it throws
   * UninitializedPropertyAccessException.
   */
  lateinit var autoPayState: String

  init {
    CreditLineComponentHolder.getComponent().inject(this)
  }

  val creditLineAmount: Float
    get() = pref.creditLineAmount

  fun loadTransactions(): LiveData<DataResult<CreditLineTransactionResponse>> = liveData {
    emit(repo.fetchPaymentSchedule())
  }

  fun loadRepayData(): LiveData<DataResult<CreditLineDetailResponse>> = liveData {
    emit(repo.fetchCreditLineStatus())
  }

  /**
   * Only the module info fetch runs on Dispatchers.IO. The other two loads use the liveData
   * builder's default context.
   */
  fun loadModuleInfo(): LiveData<DataResult<CurrentModuleInfo>> = liveData(Dispatchers.IO) {
    emit(repo.fetchModuleInfo())
  }

}
