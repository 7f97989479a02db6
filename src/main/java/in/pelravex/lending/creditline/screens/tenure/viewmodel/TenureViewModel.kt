/*
 * Loads credit line data for a screen: construction injects the repository and preferences, amount
 * reads the stored credit line amount on each access, and each fetch function returns a LiveData
 * that makes one repository call when it first gains an active observer and emits the DataResult.
 */
package `in`.pelravex.lending.creditline.screens.tenure.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.creditline.data.CreditLineRepository
import `in`.pelravex.lending.creditline.di.CreditLineComponentHolder
import `in`.pelravex.lending.creditline.remote.CreditLinePaymentOptionResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class TenureViewModel : ViewModel() {

    @Inject
    lateinit var repo: CreditLineRepository

    @Inject
    lateinit var pref: LendingCorePref

    val amount: Float
        get() = pref.creditLineAmount

    var status: String? = null

    init {
        // Injection runs in init, so repo and pref are set before any fetch or amount read;
        // touching these lateinit fields earlier would throw.
        CreditLineComponentHolder.getComponent().inject(this)
    }

    fun fetchModuleInfo(): LiveData<DataResult<CurrentModuleInfo>> = liveData(Dispatchers.IO) {
        emit(repo.fetchModuleInfo())
    }

    fun fetchOffer(): LiveData<DataResult<CreditLinePaymentOptionResponse>> = liveData {
        // The stored amount is sent as Float.toString, so 5000f becomes "5000.0".
        emit(repo.fetchLoanOffer(pref.creditLineAmount.toString()))
    }
}
