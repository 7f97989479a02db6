/*
 * Wraps the address screen's repository calls as one-shot LiveData. Each method starts a liveData
 * builder on the IO dispatcher that emits the single DataResult the repository returns. Injection
 * happens in init, so repo and pref are set before any method runs.
 */
package `in`.pelravex.lending.kyc.screens.address.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.kyc.b.KycRepository
import `in`.pelravex.lending.kyc.di.KycComponentHolder
import `in`.pelravex.lending.kyc.network.PelraVexPinCodeDetails
import `in`.pelravex.lending.kyc.network.KycAddressVerificationRequest
import `in`.pelravex.lending.kyc.network.DropDownItem
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class AddressViewModel : ViewModel() {
    @Inject
    lateinit var repo : KycRepository

    @Inject
    lateinit var pref: LendingCorePref

    init {
        // Fills the lateinit fields at construction. Without this call, any method would throw
        // UninitializedPropertyAccessException.
        KycComponentHolder.getKycComponent().inject(this)
    }

    /**
     * Each call builds a new LiveData, so calling a method twice sends two requests.
     */
    fun loadStates(): LiveData<DataResult<KycAddressVerificationRequest>> = liveData(Dispatchers.IO) { emit(repo.fetchAddressVerificationRequest()) }

    fun verifyAddress(address: KycAddressVerificationRequest): LiveData<DataResult<Message>> = liveData(Dispatchers.IO) { emit(repo.updateAddressVerification(address)) }

    fun lookupPinCode(pinCode: String): LiveData<DataResult<PelraVexPinCodeDetails>> = liveData(Dispatchers.IO) { emit(repo.fetchPinCodeDetails(pinCode)) }

    /**
     * A null value is passed through to fetchKycMediaList unchanged.
     */
    fun searchLocations(key: String, value: String? = null): LiveData<DataResult<List<DropDownItem>>> = liveData(Dispatchers.IO) { emit(repo.fetchKycMediaList(key, value)) }
}
