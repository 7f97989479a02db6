/*
 * Sits between KYC callers and two sources: document paths kept in the local store, and Retrofit
 * Calls from KycApi whose results each pass through getResult into a DataResult. Captured document
 * paths are saved locally first, with front and back sides kept apart. The two submit methods
 * later read them all back, so those saves must come before either submission. Loan-scoped calls
 * take the loan id from LendingCorePref rather than from their arguments.
 */
package `in`.pelravex.lending.kyc.b

import com.google.gson.JsonObject
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.database.entities.DynamicKycData
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.core.utils.getResult
import `in`.pelravex.lending.kyc.data.KycLocalSource
import `in`.pelravex.lending.kyc.data.KycApi
import `in`.pelravex.lending.kyc.network.DropDownItem
import `in`.pelravex.lending.kyc.network.EKycUrlRequest
import `in`.pelravex.lending.kyc.network.EKycUrlResponse
import `in`.pelravex.lending.kyc.network.PelraVexPinCodeDetails
import `in`.pelravex.lending.kyc.network.KycAddressVerificationRequest
import `in`.pelravex.lending.kyc.network.KycSubmitMediaRequest
import `in`.pelravex.lending.kyc.network.KycUploadMediaRequest
import `in`.pelravex.lending.kyc.network.LegalLogsRequest
import `in`.pelravex.lending.kyc.network.ManualReviewRequest
import `in`.pelravex.lending.kyc.network.MediaId

class KycRepository(
    private val localSource: KycLocalSource,
    private val remoteSource: KycApi,
    private val pref: LendingCorePref
) {

    suspend fun submitAddressVerification(request: KycAddressVerificationRequest): DataResult<Message> {
        return getResult(remoteSource.submitAddressVerification(request))
    }

    suspend fun submitLegalLogs(request: LegalLogsRequest): DataResult<Message> {
        return getResult(remoteSource.submitLegalLogs(request))
    }

    suspend fun submitDynamicKyc(
        consentText: String,
        lat: String?, lon: String?, height: String?, accuracy: String?
    ): DataResult<Message> {
        // Every stored media row goes out at once, with no filtering here, and that includes the
        // case where nothing has been saved yet.
        val docs = localSource.getAllMedia()
        return getResult(
            remoteSource.submitKycForm(
                KycSubmitMediaRequest(
                    kycMedia = docs,
                    ekycFlow = pref.ekycFlow,
                    loanApplicationID = pref.activeLoanId,
                    consentText = consentText,
                    latitude = lat,
                    longitude = lon,
                    height = height,
                    accuracy = accuracy
                )
            )
        )
    }

    /**
     * Back-side paths go through localSource.saveMedia and front-side ones through updateMedia.
     * The local call is made directly, without switching dispatcher here.
     */
    suspend fun saveBackDynamicKycDocument(directionId: String, type: String, path: String) {
        localSource.saveMedia(directionId, type, path)
    }

    suspend fun uploadDynamicKycDocument(
        type: String,
        path: String,
        directionId: String,
        isBack: Boolean
    ): DataResult<MediaId> {
        // Uploads one file right away and returns its MediaId. It does not record the path
        // locally, so callers store it separately with the front or back save method.
        return getResult(remoteSource.checkKycStatus(type, path, directionId, isBack))
    }

    suspend fun fetchKycMediaList(
        key: String,
        parentKey: String?
    ): DataResult<List<DropDownItem>> = getResult(remoteSource.getKycMedia(key, parentKey))

    suspend fun fetchPinCodeDetails(pinCode: String): DataResult<PelraVexPinCodeDetails> {
        return getResult(remoteSource.getKycStatus(pinCode))
    }

    suspend fun fetchLoanKycDetails(): DataResult<EKycUrlResponse> {
        // Requires an active loan id: the !! throws NullPointerException before any request is
        // built when the preference holds null, and the same holds for the other fetch methods
        // below.
        return getResult(
            remoteSource.fetchKycResult(
                EKycUrlRequest(pref.activeLoanId!!)
            )
        )
    }

    suspend fun updateAddressVerification(request: KycAddressVerificationRequest): DataResult<Message> {
        return getResult(remoteSource.updateAddressVerification(request))
    }

    suspend fun saveFrontDynamicKycDocument(directionId: String, type: String, path: String) {
        localSource.updateMedia(directionId, type, path)
    }

    /**
     * The share key and file path go to the remote source, which builds the multipart upload, and
     * the result stays an untyped JsonObject.
     */
    suspend fun uploadLegalDocument(
        loanApplicationId: String,
        shareKey: String,
        path: String
    ): DataResult<JsonObject> = getResult(
        remoteSource.getKycReport(loanApplicationId, shareKey, path)
    )

    suspend fun fetchCurrentModuleInfo(): DataResult<CurrentModuleInfo> {
        return getResult(remoteSource.getCurrentModuleInfo())
    }

    suspend fun fetchDynamicKycData(): DataResult<DynamicKycData> {
        val loanId = pref.activeLoanId!!
        return getResult(remoteSource.fetchDynamicKyc(loanId))
    }

    suspend fun fetchAddressVerificationRequest(): DataResult<KycAddressVerificationRequest> {
        val loanId = pref.activeLoanId!!
        return getResult(remoteSource.getAddressVerification(loanId))
    }

    suspend fun submitKycCompletion(): DataResult<Message> {
        val loanId = pref.activeLoanId!!
        return getResult(remoteSource.submitKycConsent(ManualReviewRequest(loanId)))
    }

    suspend fun submitDynamicKycMediaList(): DataResult<Message> {
        // Reads the same local media as submitDynamicKyc but posts it through submitKycDetails,
        // without consent text or location. activeLoanId is passed as it is, so a null id is not
        // rejected here, unlike the fetch methods.
        val docs = localSource.getAllMedia()
        return getResult(
            remoteSource.submitKycDetails(
                KycUploadMediaRequest(
                    docs,
                    pref.ekycFlow,
                    pref.activeLoanId
                )
            )
        )
    }
}
