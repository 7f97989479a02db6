/*
 * Exposes the loan's auto-pay mode lookup, an IFSC bank lookup and a mandate OTP send as LiveData
 * backed by the injected NachRepository, plus the userEnachProcessing flag read from
 * LendingCorePref; init injects both before any method runs.
 */
package `in`.pelravex.lending.enach.screens.nachdecide.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.enach.models.AutoPayModes
import `in`.pelravex.lending.enach.models.BankIfscResponse
import `in`.pelravex.lending.enach.data.NachRepository
import `in`.pelravex.lending.enach.di.NachComponentProvider

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class DecideViewModel : ViewModel() {

    @Inject
    lateinit var repo: NachRepository

    @Inject
    lateinit var pref: LendingCorePref

    init {
        NachComponentProvider
            .getNachComponent()
            .inject(this)
    }

    /**
     * Each call builds a new LiveData whose block runs on the IO dispatcher once observed,
     * emitting one repository result keyed by the active loan id.
     */
    fun getNachDecision(): LiveData<DataResult<AutoPayModes>> = liveData(Dispatchers.IO) {
        emit(repo.getAutoPayModes(pref.activeLoanId.toString()))
    }

    fun getBankDetails(ifsc: String): LiveData<DataResult<BankIfscResponse>> = liveData(Dispatchers.IO) {
        emit(repo.checkIfsc(ifsc))
    }

    fun isEnachProcessing(): Boolean = pref.userEnachProcessing

    fun fetchMessage(): LiveData<DataResult<Message>> = liveData(Dispatchers.IO) {
        emit(repo.sendNeoMandateOtp())
    }
}
