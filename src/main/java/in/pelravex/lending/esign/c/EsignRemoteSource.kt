package `in`.pelravex.lending.esign.c

import `in`.pelravex.lending.core.database.entities.ApprovedLoan
import `in`.pelravex.lending.core.models.BaseResponse
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.models.UserDetails
import `in`.pelravex.lending.esign.data.AccountInfoResponse
import `in`.pelravex.lending.esign.data.BankIfscResponse
import `in`.pelravex.lending.esign.data.ESignLoanRequest
import `in`.pelravex.lending.esign.data.LoanLocationRequest
import `in`.pelravex.lending.esign.data.MediaId
import `in`.pelravex.lending.esign.data.OtpData
import `in`.pelravex.lending.esign.data.OtpVerifyRequest
import `in`.pelravex.lending.esign.f.UnSignedAgreementResponse
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import `in`.pelravex.lending.esign.data.EsignService

/** [EsignApi] over the Retrofit service; each call is returned unexecuted. */
class EsignRemoteSource(private val service: EsignService) : EsignApi {

    /** Uploads the file at [path] as a form with its media type. */
    override fun getDocumentDetails(loanId: String, requestId: String): Call<BaseResponse<MediaId>> {
        val file = File(requestId)
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("mediaType", loanId)
            .addFormDataPart("file", file.name, file.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
            .build()
        return service.uploadMedia(body)
    }

    override fun getSignDetails(loanId: String): Call<BaseResponse<BankIfscResponse>> = service.checkIfsc(loanId)

    override fun getSignatureInfo(loanId: String?): Call<BaseResponse<UnSignedAgreementResponse>> = service.getUnsignedAgreement(loanId)

    override fun sendOtp(otp: String, loanId: Int): Call<BaseResponse<Message>> = service.verifyLoanOtp(OtpVerifyRequest(otp, loanId))

    override fun sendSignPayload(loanRequest: ESignLoanRequest): Call<BaseResponse<Message>> = service.eSignLoan(loanRequest)

    override fun getSignSession(reason: String?, loanIds: String?): Call<BaseResponse<OtpData>> = service.getLoanFetchOtp(loanIds)

    override fun submitSignRequest(loanLocationRequest: LoanLocationRequest): Call<BaseResponse<Message>> =
        service.setUserLoanLocation(loanLocationRequest)

    override fun getCurrentModuleInfo(): Call<BaseResponse<CurrentModuleInfo>> = service.getModules()

    override fun getUserDetails(): Call<BaseResponse<UserDetails>> = service.getUserData()

    override fun getSignStatus(): Call<BaseResponse<AccountInfoResponse>> = service.getAccountInfo()

    override fun getApprovedLoans(loanId: String?): Call<BaseResponse<List<ApprovedLoan>>> = service.getLoanOffer(loanId)
}
