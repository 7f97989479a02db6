/*
 * Loads a stored flow value and fetches an address verification request through the injected
 * repository, returning the result as LiveData.
 */
package `in`.pelravex.lending.kyc.screens.confirmaddress.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.kyc.b.KycRepository
import `in`.pelravex.lending.kyc.di.KycComponentHolder
import `in`.pelravex.lending.kyc.network.KycAddressVerificationRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class ConfirmAddressViewModel : ViewModel() {

    @Inject
    lateinit var repo: KycRepository

    @Inject
    lateinit var pref: LendingCorePref

    /**
     * Injection runs here first because init blocks and property initializers execute in
     * declaration order; ekycFlow below reads pref, which would throw as an uninitialized lateinit
     * otherwise.
     */
    init {
        KycComponentHolder.getKycComponent().inject(this)
    }

    val ekycFlow = pref.ekycFlow

    // Each call starts a new request on the IO dispatcher.
    fun verifyAddress(): LiveData<DataResult<KycAddressVerificationRequest>> = liveData(Dispatchers.IO) {
        emit(repo.fetchAddressVerificationRequest())
    }
}
