package `in`.pelravex.lending.enach.data

import `in`.pelravex.lending.core.models.BaseResponse
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.enach.d.NachApiService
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
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call

/** [EnachApi] over the Retrofit service; each call is returned unexecuted. */
class NachRemoteSource(private val service: NachApiService) : EnachApi {

    override fun getUserDetails(): Call<BaseResponse<PersonalInfoResponse>> = service.getUserDetails()

    override fun generateEmandateUrl(nachRegisterRequest: NachRegisterRequest): Call<BaseResponse<NachRegisterResponse>> =
        service.generateEmandateUrl(nachRegisterRequest)

    override fun verifyNeoMandateOtp(neoOtpVerifyRequest: NeoOTPVerifyRequest): Call<BaseResponse<Message>> =
        service.verifyNeoMandateOtp(neoOtpVerifyRequest)

    override fun resendNeoMandateOtp(neoOtpRequest: NeoOtpRequest): Call<BaseResponse<Message>> = service.resendNeoMandateOtp(neoOtpRequest)

    override fun emailMandateForm(sendEmailRequest: SendEmailRequest): Call<BaseResponse<Message>> = service.emailMandateForm(sendEmailRequest)

    override fun submitMandateForm(submitMandateFormRequest: SubmitMandateFormRequest): Call<BaseResponse<Message>> =
        service.submitMandateForm(submitMandateFormRequest)

    override fun getMandateForm(loanApplicationId: String): Call<BaseResponse<DownloadRepaymentFormResponse>> =
        service.getMandateForm(loanApplicationId)

    /** Uploads the file at [mime] (its path) as a form, with [documentType] as its media type. */
    override fun uploadMedia(documentType: String, mime: String): Call<BaseResponse<MediaId>> {
        val file = File(mime)
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("mediaType", documentType)
            .addFormDataPart("file", file.name, file.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
            .build()
        return service.uploadMedia(body)
    }

    override fun getCurrentModuleInfo(): Call<BaseResponse<CurrentModuleInfo>> = service.getCurrentModuleInfo()

    override fun sendNeoMandateOtp(neoOtpRequest: NeoOtpRequest): Call<BaseResponse<Message>> = service.sendNeoMandateOtp(neoOtpRequest)

    override fun checkIfsc(ifscCode: String): Call<BaseResponse<BankIfscResponse>> = service.checkIfsc(ifscCode)

    override fun getAutoPayModes(mandateId: String): Call<BaseResponse<AutoPayModes>> = service.getAutoPayModes(mandateId)
}
