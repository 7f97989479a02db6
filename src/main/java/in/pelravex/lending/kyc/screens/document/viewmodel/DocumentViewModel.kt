/*
 * Gives the document screen a KycRepository, which the KYC dependency component fills in while the
 * view model is being constructed.
 */
package `in`.pelravex.lending.kyc.screens.document.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import `in`.pelravex.lending.kyc.b.KycRepository
import `in`.pelravex.lending.kyc.di.KycComponentHolder
import javax.inject.Inject

/**
 * View model class for document fragment
 * */
class DocumentViewModel : ViewModel() {

    @Inject
    lateinit var repository: KycRepository

    init {
        // The repository is lateinit, so reading it before this injection runs throws.
        KycComponentHolder.getKycComponent().inject(this)
        MutableLiveData<Any>()
    }

}
