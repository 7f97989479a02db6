/*
 * Reports a failed credit line withdrawal to the repository, using the transaction id and amount
 * stored in LendingCorePref. The answer is exposed as LiveData, and the dependencies are injected
 * in init before any call.
 */
package `in`.pelravex.lending.creditline.screens.complete.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.creditline.data.CreditLineRepository
import `in`.pelravex.lending.creditline.di.CreditLineComponentHolder
import `in`.pelravex.lending.creditline.remote.WithdrawMarkFailedRequest
import javax.inject.Inject

class ResultViewModel : ViewModel() {

  @Inject lateinit var repo: CreditLineRepository
  @Inject lateinit var pref: LendingCorePref

  init {
    CreditLineComponentHolder.getComponent().inject(this)
  }

  // Sends the stored transaction id and amount to the repository and emits its answer
  fun getResultLiveData(): LiveData<DataResult<Message>> {
    // Each call returns a new LiveData that sends the request when it is first observed. The !!
    // throws if no transaction id is stored.
    return liveData {
      emit(repo.submitApplication(
          WithdrawMarkFailedRequest(pref.creditLineTransactionId!!, pref.creditLineAmount)))
    }
  }
}
