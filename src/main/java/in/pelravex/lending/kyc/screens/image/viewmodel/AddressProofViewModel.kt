/*
 * Records that address proof was submitted by setting a flag on the injected LendingCorePref, with
 * dependencies injected from the KYC component at construction.
 */
package `in`.pelravex.lending.kyc.screens.image.viewmodel

import androidx.lifecycle.ViewModel
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.kyc.b.KycRepository
import `in`.pelravex.lending.kyc.di.KycComponentHolder
import javax.inject.Inject

class AddressProofViewModel : ViewModel() {

    @Inject
    lateinit var repo: KycRepository

    @Inject
    lateinit var pref: LendingCorePref

    init {
        KycComponentHolder.getKycComponent().inject(this)
    }

    /**
     * Only ever sets the flag to true; nothing here clears it.
     */
    fun markAddressProofSubmitted() {
        pref.addressProofStatus = true
    }
}
