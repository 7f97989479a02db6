/*
 * Fetches the loan KYC details from the repository and returns them as LiveData. Both fields are
 * filled by field injection.
 */
package `in`.pelravex.lending.kyc.screens.ekyc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.kyc.di.KycComponentHolder
import `in`.pelravex.lending.kyc.network.EKycUrlResponse
import `in`.pelravex.lending.kyc.b.KycRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class EkycViewModel : ViewModel() {
    @Inject
    lateinit var repo: KycRepository

    @Inject
    lateinit var pref: LendingCorePref

    init {
        // Injection has to run here, before loadData, because reading repo while it is still unset
        // throws UninitializedPropertyAccessException.
        KycComponentHolder.getKycComponent().inject(this)
    }

    /**
     * Each call builds a new LiveData. It runs the fetch on the IO dispatcher once an observer is
     * active and emits exactly one result.
     */
    fun loadData(): LiveData<DataResult<EKycUrlResponse>> = liveData(Dispatchers.IO) {
        val data = repo.fetchLoanKycDetails()
        emit(data)
    }
}
