/*
 * Supplies the information screen with loan-type flags read from LendingCorePref and with the bank
 * list from the remote source. init injects both fields before the fragment calls any method.
 */
package `in`.pelravex.bankconnectmodule.screens.information.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import `in`.pelravex.bankconnectmodule.d.SessionResponse
import `in`.pelravex.bankconnectmodule.data.BankConnectRemoteSource
import `in`.pelravex.bankconnectmodule.c.ComponentHolder
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.prefs.LendingCorePref

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class BankConnectInformationViewModel : ViewModel() {
    init {
        ComponentHolder.getComponent().inject(this)
    }

    @Inject
    lateinit var pref: LendingCorePref

    @Inject
    lateinit var repo: BankConnectRemoteSource

    /**
     * This is an exact, case-sensitive match. If the stored type is null or any other value, both
     * flags are false and the fragment shows the default text.
     */
    fun isCreditLine(): Boolean = pref.lendingLoanType == "credit_line"

    fun isOverdraft(): Boolean = pref.lendingLoanType == "overdraft"

    /**
     * The fetch runs on the IO dispatcher, while emit still delivers the result to observers on
     * the main thread.
     */
    fun getBankInfo(): LiveData<DataResult<SessionResponse>> = liveData(Dispatchers.IO) {
        emit(repo.getBankList())
    }

}
