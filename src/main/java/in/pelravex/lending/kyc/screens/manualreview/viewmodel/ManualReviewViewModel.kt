/*
 * Submits KYC completion through the injected repository and records the user's KYC as processing
 * in the injected LendingCorePref; injection happens in init.
 */
package `in`.pelravex.lending.kyc.screens.manualreview.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.kyc.b.KycRepository
import `in`.pelravex.lending.kyc.di.KycComponentHolder
import javax.inject.Inject

internal class ManualReviewViewModel : ViewModel() {

    @Inject
    lateinit var repo: KycRepository

    @Inject
    lateinit var pref: LendingCorePref

    init {
        KycComponentHolder.getKycComponent().inject(this)
    }

    /**
     * Called by the fragment only after a successful submission result.
     */
    fun markUserKycProcessing() {
        pref.userKycProcessing = true
    }

    // A new request is started on every access
    val kycResultLiveData: LiveData<DataResult<Message>>
        get() = liveData<DataResult<Message>> {
            emit(repo.submitKycCompletion())
        }
}
