/*
 * Sends a legal-log record with the application id and device location through KycRepository and
 * returns the single result as LiveData. The request reads applicationId and location when the
 * block runs, so the values set before observation are the ones sent.
 */
package `in`.pelravex.lending.kyc.screens.addressproof.viewmodel

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.kyc.b.KycRepository
import `in`.pelravex.lending.kyc.di.KycComponentHolder
import `in`.pelravex.lending.kyc.network.LegalLogsRequest
import javax.inject.Inject

class AddressProofLocationViewModel : ViewModel() {

    @Inject
    lateinit var repo: KycRepository
    @Inject
    lateinit var pref: LendingCorePref

    var applicationId: String? = null
    var location: Location? = null

    init {
        KycComponentHolder.getKycComponent().inject(this)
    }

    fun submitLegalLogs(): LiveData<DataResult<Message>> = liveData {
        // Every field is sent as text. A null applicationId or a null location becomes the string
        // "null" in each field it affects.
        val legalLogsRequest = LegalLogsRequest(
            applicationId.toString(),
            location?.latitude.toString(),
            location?.longitude.toString(),
            location?.altitude.toString(),
            location?.accuracy.toString(),
        )
        emit(repo.submitLegalLogs(legalLogsRequest))
    }
}
