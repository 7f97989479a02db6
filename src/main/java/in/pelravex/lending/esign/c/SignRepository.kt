package `in`.pelravex.lending.esign.c

import android.location.Location
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.database.entities.ApprovedLoan
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.models.UserDetails
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.core.utils.getResult
import `in`.pelravex.lending.esign.data.AccountInfoResponse
import `in`.pelravex.lending.esign.data.BankIfscResponse
import `in`.pelravex.lending.esign.data.ESignLoanRequest
import `in`.pelravex.lending.esign.data.LoanLocationRequest
import `in`.pelravex.lending.esign.data.MediaId
import `in`.pelravex.lending.esign.data.OtpData
import `in`.pelravex.lending.esign.f.UnSignedAgreementResponse

/** The e-sign screens' calls, made for the active loan application and turned into [DataResult]s. */
class SignRepository(
    private val local: EsignLocalStore,
    private val remote: EsignApi,
    private val pref: LendingCorePref
) {
    suspend fun getApprovedLoans(): DataResult<List<ApprovedLoan>> = remote.getApprovedLoans(pref.activeLoanId).getResult()

    suspend fun getIfscDetails(ifsc: String): DataResult<BankIfscResponse> = remote.getSignDetails(ifsc).getResult()

    suspend fun getCurrentModuleInfo(): DataResult<CurrentModuleInfo> = remote.getCurrentModuleInfo().getResult()

    suspend fun getSignStatus(): DataResult<AccountInfoResponse> = remote.getSignStatus().getResult()

    /** Checks the agreement OTP sent to the mobile. */
    suspend fun sendOtp(mobile: String, otp: Int): DataResult<Message> = remote.sendOtp(mobile, otp).getResult()

    /** Sends where the agreement is signed; with no fix the coordinates go as empty text. */
    suspend fun submitLocation(location: Location?): DataResult<Message> = remote.sendSignPayload(
        ESignLoanRequest(
            pref.activeLoanId,
            location?.latitude?.toString().orEmpty(),
            location?.longitude?.toString().orEmpty(),
            location?.altitude?.toString().orEmpty(),
            location?.accuracy?.toString().orEmpty()
        )
    ).getResult()

    /** Sends the agreement OTP to the user's mobile. */
    suspend fun getAutoVerify(): DataResult<OtpData> = remote.getSignSession(pref.autoVerifyHash, pref.activeLoanId).getResult()

    suspend fun getUserDetails(): DataResult<UserDetails> = remote.getUserDetails().getResult()

    /** The unsigned agreement document of the active loan. */
    suspend fun getEsignStatus(): DataResult<UnSignedAgreementResponse> = remote.getSignatureInfo(pref.activeLoanId).getResult()

    /** Records the device location (and its address) for the active loan. */
    suspend fun signDocument(lat: String, lon: String, height: String, accuracy: String, address: String): DataResult<Message> =
        remote.submitSignRequest(LoanLocationRequest(pref.activeLoanId.orEmpty(), lat, lon, height, accuracy, address)).getResult()

    suspend fun uploadMedia(type: String, path: String): DataResult<MediaId> = remote.getDocumentDetails(type, path).getResult()
}
