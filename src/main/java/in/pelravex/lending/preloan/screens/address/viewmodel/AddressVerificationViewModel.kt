/*
 * Exposes the address verification screen's backend calls as LiveData streams over an injected
 * repository. Construction fills the repository and preferences from the pre-loan component, then
 * caches the active loan id. Each method builds a fresh LiveData that runs one repository call
 * once observed and emits its single DataResult.
 */
package `in`.pelravex.lending.preloan.screens.address.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.preloan.data.PreLoanRepository
import `in`.pelravex.lending.preloan.di.PreLoanComponentHolder
import `in`.pelravex.lending.preloan.network.DropDownItem
import `in`.pelravex.lending.preloan.network.PelraVexPinCodeDetails
import `in`.pelravex.lending.preloan.network.KycAddressVerificationRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class AddressVerificationViewModel : ViewModel() {

    @Inject
    lateinit var repo: PreLoanRepository

    @Inject
    lateinit var pref: LendingCorePref

    val activeLoanId: String?

    init {
        // Injection has to come first, because reading pref before it would throw while the
        // lateinit field is still unset.
        PreLoanComponentHolder.getComponent().inject(this)
        activeLoanId = pref.activeLoanId
    }


    fun getCurrentModuleInfo(): LiveData<DataResult<CurrentModuleInfo>> {
        // Unlike the other methods, this one gives no dispatcher, so the fetch runs on the
        // builder's default context.
        return liveData {
            emit(repo.fetchModuleInfo())
        }
    }

    fun verifyAddress(address: KycAddressVerificationRequest): LiveData<DataResult<Message>> {
        return liveData(Dispatchers.IO) {
            emit(repo.verifyKycAddress(address))
        }
    }

    fun fetchPinCodeInfo(pinCode: String): LiveData<DataResult<PelraVexPinCodeDetails>> {
        return liveData(Dispatchers.IO) {
            emit(repo.fetchPinCodeInfo(pinCode))
        }
    }

    /**
     * parentKey defaults to null and is passed unchanged to the lookup.
     */
    fun fetchAddressOptions(key: String, parentKey: String? = null): LiveData<DataResult<List<DropDownItem>>> {
        return liveData(Dispatchers.IO) {
            emit(repo.fetchLookupItems(key, parentKey))
        }
    }

    fun submitAddress(address: KycAddressVerificationRequest): LiveData<DataResult<Message>> {
        return liveData(Dispatchers.IO) {
            emit(repo.saveKycAddress(address))
        }
    }

}
