/*
 * Uploads a legal document for a loan application through KycRepository and returns the single
 * result as LiveData. Dependencies are injected in init, so KycComponentHolder must supply a
 * component before this ViewModel is created.
 */
package `in`.pelravex.lending.kyc.screens.addressproof.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.google.gson.JsonObject
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.kyc.b.KycRepository
import `in`.pelravex.lending.kyc.di.KycComponentHolder
import javax.inject.Inject

class AddressProofDocumentViewModel : ViewModel() {

    @Inject
    lateinit var pref: LendingCorePref
    @Inject
    lateinit var repo: KycRepository

    private val isFrontSide = MutableLiveData(false)
    private val documentPath = MutableLiveData<String>()

    init {
        KycComponentHolder.getKycComponent().inject(this)
    }

    /**
     * The block runs once an observer becomes active and emits exactly one DataResult.
     */
    fun loadDocument(loanApplicationID: String, shareKey: String, path: String): LiveData<DataResult<JsonObject>> = liveData {
        emit(repo.uploadLegalDocument(loanApplicationID, shareKey, path))
    }
}
