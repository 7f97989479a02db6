package `in`.pelravex.lending.enach.data

import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.core.utils.getResult
import `in`.pelravex.lending.enach.models.AutoPayModes
import `in`.pelravex.lending.enach.models.BankIfscResponse
import `in`.pelravex.lending.enach.models.DownloadRepaymentFormResponse
import `in`.pelravex.lending.enach.models.MediaId
import `in`.pelravex.lending.enach.models.NachRegisterRequest
import `in`.pelravex.lending.enach.models.NachRegisterResponse
import `in`.pelravex.lending.enach.models.NeoOTPVerifyRequest
import `in`.pelravex.lending.enach.models.NeoOtpRequest
import `in`.pelravex.lending.enach.models.PersonalInfoResponse
import `in`.pelravex.lending.enach.models.SendEmailRequest
import `in`.pelravex.lending.enach.models.SubmitMandateFormRequest

/** The e-mandate screens' calls, turned into [DataResult]s; the neo-bank OTP calls are for the active loan. */
class NachRepository(
    private val local: EnachDao,
    private val remote: EnachApi,
    private val pref: LendingCorePref
) {
    suspend fun getAutoPayModes(loanId: String): DataResult<AutoPayModes> = remote.getAutoPayModes(loanId).getResult()

    suspend fun checkIfsc(ifsc: String): DataResult<BankIfscResponse> = remote.checkIfsc(ifsc).getResult()

    suspend fun sendNeoMandateOtp(): DataResult<Message> = remote.sendNeoMandateOtp(NeoOtpRequest(pref.activeLoanId.orEmpty())).getResult()

    suspend fun resendNeoMandateOtp(): DataResult<Message> = remote.resendNeoMandateOtp(NeoOtpRequest(pref.activeLoanId.orEmpty())).getResult()

    suspend fun verifyNeoMandateOtp(otp: String): DataResult<Message> =
        remote.verifyNeoMandateOtp(NeoOTPVerifyRequest(pref.activeLoanId.orEmpty(), otp)).getResult()

    suspend fun getMandateForm(loanId: String): DataResult<DownloadRepaymentFormResponse> = remote.getMandateForm(loanId).getResult()

    suspend fun emailMandateForm(request: SendEmailRequest): DataResult<Message> = remote.emailMandateForm(request).getResult()

    suspend fun submitMandateForm(request: SubmitMandateFormRequest): DataResult<Message> = remote.submitMandateForm(request).getResult()

    suspend fun generateEmandateUrl(request: NachRegisterRequest): DataResult<NachRegisterResponse> = remote.generateEmandateUrl(request).getResult()

    suspend fun getUserDetails(): DataResult<PersonalInfoResponse> = remote.getUserDetails().getResult()

    suspend fun getCurrentModuleInfo(): DataResult<CurrentModuleInfo> = remote.getCurrentModuleInfo().getResult()

    suspend fun uploadMedia(type: String, path: String): DataResult<MediaId> = remote.uploadMedia(type, path).getResult()
}
