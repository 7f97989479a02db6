/*
 * Exposes a KycRepository that the KYC component fills in by field injection as soon as the view
 * model is constructed.
 */
package `in`.pelravex.lending.kyc.screens.review.viewmodel

import androidx.lifecycle.ViewModel
import `in`.pelravex.lending.kyc.b.KycRepository
import `in`.pelravex.lending.kyc.di.KycComponentHolder
import javax.inject.Inject

class ReviewViewModel : ViewModel() {

    @Inject
    lateinit var dependencies: KycRepository

    init {
        KycComponentHolder.getKycComponent().inject(this)
    }
}
