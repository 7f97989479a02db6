package `in`.pelravex.lending.kyc.screens.review.viewmodel

import androidx.lifecycle.ViewModel
import `in`.pelravex.lending.kyc.repository.KycRepository
import `in`.pelravex.lending.kyc.di.KycComponentHolder
import javax.inject.Inject

internal class ReviewViewModel : ViewModel() {

    @Inject
    lateinit var dependencies: KycRepository

    init {
        // Injection runs in init so that dependencies is set before any caller can touch it.
        KycComponentHolder.kycComponent.inject(this)
    }
}
