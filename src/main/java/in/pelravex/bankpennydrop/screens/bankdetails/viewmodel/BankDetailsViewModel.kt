package `in`.pelravex.bankpennydrop.screens.bankdetails.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.bankpennydrop.a.BankPennyRepository
import `in`.pelravex.bankpennydrop.b.BankPennyDropHolder
import `in`.pelravex.bankpennydrop.c.UserBankRequest
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.prefs.LendingCorePref
import javax.inject.Inject

/** Account details, IFSC lookup and submit for the penny drop screen. */
class BankDetailsViewModel : ViewModel() {

    @Inject lateinit var repo: BankPennyRepository
    @Inject lateinit var pref: LendingCorePref

    init {
        BankPennyDropHolder.getComponent().inject(this)
    }

    fun lendingPreferences(): LendingCorePref = pref

    fun fetchBankDetails(): LiveData<DataResult<Any>> = liveData {
        emit(repo.getAccountInfo())
    }

    fun fetchIfscDetails(ifsc: String): LiveData<DataResult<Any>> = liveData {
        emit(repo.checkIfsc(ifsc))
    }

    fun submitBankDetails(request: UserBankRequest): LiveData<DataResult<Any>> = liveData {
        emit(repo.submitBankDetails(request))
    }

    fun fetchCurrentModule(): LiveData<DataResult<Any>> = liveData {
        emit(repo.getModuleInfo())
    }
}
