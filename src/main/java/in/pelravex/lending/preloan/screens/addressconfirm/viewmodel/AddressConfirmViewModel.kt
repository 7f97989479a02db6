/*
 * Exposes address-confirmation repository calls as LiveData that emit a single result once
 * observed, and keeps the active loan id read at construction; every call builds a new LiveData,
 * so each call starts a new request.
 */
package `in`.pelravex.lending.preloan.screens.addressconfirm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.preloan.data.PreLoanRepository
import `in`.pelravex.lending.preloan.di.PreLoanComponentHolder
import `in`.pelravex.lending.preloan.network.KycAddressVerificationRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

internal class AddressConfirmViewModel : ViewModel() {


    @Inject
    lateinit var repo: PreLoanRepository

    @Inject
    lateinit var pref: LendingCorePref

    private val activeLoanId: String?

    init {
        // Must run before the next line, since reading the lateinit pref before injection throws.
        PreLoanComponentHolder.getComponent().inject(this)
        // Read only once, so later preference changes are not reflected.
        activeLoanId = pref.activeLoanId
    }

    /**
     * No dispatcher is given, so this block runs on the builder's default context rather than IO.
     */
    fun getCurrentModuleInfo(): LiveData<DataResult<CurrentModuleInfo>> = liveData {
        emit(repo.fetchModuleInfo())
    }

    fun verifyAddress(address: KycAddressVerificationRequest): LiveData<DataResult<Message>> =
        liveData(Dispatchers.IO) {
            emit(repo.verifyKycAddress(address))
        }

    fun submitAddress(address: KycAddressVerificationRequest): LiveData<DataResult<Message>> {
        return liveData(Dispatchers.IO) {
            emit(repo.saveKycAddress(address))
        }
    }

    fun getActiveLoanId() = activeLoanId

}
