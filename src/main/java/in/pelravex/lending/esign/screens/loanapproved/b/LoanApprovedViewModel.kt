/*
 * Gives the loan-approved screen its approved loans, IFSC bank details, module info and e-sign
 * status, each wrapped in a LiveData that runs one repository call when it becomes active. It also
 * reads the loan type from LendingCorePref and writes a journey-completed flag there.
 */
package `in`.pelravex.lending.esign.screens.loanapproved.b

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.database.entities.ApprovedLoan
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.esign.c.SignRepository
import `in`.pelravex.lending.esign.di.SignComponentProvider
import `in`.pelravex.lending.esign.data.AccountInfoResponse
import `in`.pelravex.lending.esign.data.BankIfscResponse
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

class LoanApprovedViewModel : ViewModel() {
  @Inject lateinit var repo: SignRepository

  @Inject lateinit var pref: LendingCorePref

  /**
   * Injection runs here so `repo` and `pref` are set before any method uses them. Reading either
   * lateinit field earlier would throw.
   */
  init {
    SignComponentProvider.getComponent().injectCommonViewModel(this)
  }

  fun getApprovedLoans(): LiveData<DataResult<List<ApprovedLoan>>> = liveData {
    emit(repo.getApprovedLoans())
  }

  /**
   * Every call returns a new LiveData, so each call fetches again. This call and module info run
   * on the IO dispatcher, while the other two builders use the liveData default dispatcher.
   */
  fun getBankDetails(ifscCode: String): LiveData<DataResult<BankIfscResponse>> = liveData(context = Dispatchers.IO) {
    emit(repo.getIfscDetails(ifscCode))
  }

  fun getModuleInfo(): LiveData<DataResult<CurrentModuleInfo>> =
    liveData(context = Dispatchers.IO) {
      emit(repo.getCurrentModuleInfo())
    }

  fun getEsignStatus(): LiveData<DataResult<AccountInfoResponse>> =
    liveData {
      emit(repo.getSignStatus())
    }

  /**
   * This check is true only on an exact match with "credit_line", so any other stored value gives
   * false.
   */
  fun isCreditLineLoan() = pref.lendingLoanType == "credit_line"

  fun isOverdraftLoan() = pref.lendingLoanType == "overdraft"

  fun markLoanJourneyCompleted() {
    pref.loanJourneyCompleted = true
  }
}
