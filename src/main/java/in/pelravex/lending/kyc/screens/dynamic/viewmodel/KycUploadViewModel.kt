/*
 * Backs the KYC upload screen. Dependencies are injected in the constructor, then each request
 * method returns a new `LiveData` that runs one repository call once observed. Submission picks
 * the full submit or the media-only one from the stored re-upload flag, and the full submit takes
 * `number` and `location`, which the screen must set first.
 */
package `in`.pelravex.lending.kyc.screens.dynamic.viewmodel

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.database.entities.DynamicKycData
import `in`.pelravex.lending.core.database.entities.DynamicKycDocData
import `in`.pelravex.lending.core.database.entities.DynamicKycDocument
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.kyc.b.KycRepository
import `in`.pelravex.lending.kyc.di.KycComponentHolder
import `in`.pelravex.lending.kyc.network.KycAddressVerificationRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class KycUploadViewModel : ViewModel() {

    @Inject
    lateinit var repo: KycRepository
    @Inject
    lateinit var pref: LendingCorePref

    private val isKycCompleted = MutableLiveData<Any>()
    val isUserKycProcessing: Boolean
    var docData: DynamicKycDocData? = null
    var document: DynamicKycDocument?  = null
    var number: String? = null
    var location: Location? = null

    init {
        // Injection must run before the next line reads `pref`, because touching an unset lateinit
        // field throws.
        KycComponentHolder.getKycComponent().inject(this)
        // Read once at construction, and `markUserKycProcessing` later changes the preference but
        // not this value.
        isUserKycProcessing = pref.userKycProcessing
    }

    val addressVerification: LiveData<DataResult<KycAddressVerificationRequest>>
        get() = liveData(Dispatchers.IO) {
            emit(repo.fetchAddressVerificationRequest())
        }

    fun fetchKycData(): LiveData<DataResult<DynamicKycData>> {
        return liveData {
            emit(repo.fetchDynamicKycData())
        }
    }

    fun markUserKycProcessing() {
        pref.userKycProcessing = true
    }

    fun submitKyc(): LiveData<DataResult<Message>> {
        return liveData {
            if(!pref.reUploadKyc) {
                emit(
                    repo.submitDynamicKyc(
                        number.toString(),
                        location?.latitude.toString(),
                        location?.longitude.toString(),
                        location?.altitude.toString(),
                        location?.accuracy.toString()
                    )
                )
            } else {
                emit(
                    repo.submitDynamicKycMediaList()
                )
            }
        }
    }


}
