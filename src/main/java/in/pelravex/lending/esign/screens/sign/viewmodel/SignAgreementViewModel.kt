/*
 * Supplies the sign agreement screen with the e-sign status from the repository and the stored
 * loan-journey-completed flag, both through field-injected dependencies.
 */
package `in`.pelravex.lending.esign.screens.sign.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.esign.c.SignRepository
import `in`.pelravex.lending.esign.di.SignComponentProvider
import `in`.pelravex.lending.esign.f.UnSignedAgreementResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

internal class SignAgreementViewModel : ViewModel() {
  @Inject
  lateinit var repo: SignRepository

  @Inject
  lateinit var pref: LendingCorePref

  /**
   * Injection has to run at construction, before loadResult or isLoanJourneyCompleted reads a
   * lateinit field.
   */
  init {
    SignComponentProvider.getComponent().injectCommonViewModel(this)
  }

  /**
   * Each call returns a new LiveData whose block runs on the IO dispatcher once it has an active
   * observer, emitting the single repository result.
   */
  fun loadResult(): LiveData<DataResult<UnSignedAgreementResponse>> = liveData(Dispatchers.IO) {
    emit(repo.getEsignStatus())
  }

  fun isLoanJourneyCompleted(): Boolean {
    return pref.loanJourneyCompleted
  }
}
