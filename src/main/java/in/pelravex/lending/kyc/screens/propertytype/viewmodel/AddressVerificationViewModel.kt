/*
 * Sends a KYC address verification request through the injected repository and hands its single
 * result back as LiveData; injection in init sets repo before verifyAddress can use it.
 */
package `in`.pelravex.lending.kyc.screens.propertytype.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.kyc.b.KycRepository
import `in`.pelravex.lending.kyc.di.KycComponentHolder
import `in`.pelravex.lending.kyc.network.KycAddressVerificationRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class AddressVerificationViewModel : ViewModel() {

    @Inject
    lateinit var repo: KycRepository

    @Inject
    lateinit var pref: LendingCorePref

    init {
        // Fills the injected fields from the KYC component
        KycComponentHolder.getKycComponent().inject(this)
    }

    fun verifyAddress(address: KycAddressVerificationRequest): LiveData<DataResult<Message>> {
        // Each call builds a new LiveData whose block runs on the IO dispatcher once an observer
        // is active, so a request goes out only when the result is observed.
        return liveData(Dispatchers.IO) {
            emit(repo.submitAddressVerification(address))
        }
    }
}
