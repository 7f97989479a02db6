package `in`.pelravex.lending.enach.d

import `in`.pelravex.lending.core.models.BaseResponse
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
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
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The e-mandate endpoints. */
interface NachApiService {

    @GET("v1/user/getUserDetails")
    fun getUserDetails(): Call<BaseResponse<PersonalInfoResponse>>

    @POST("v1/loan/generateEmandateUrl")
    fun generateEmandateUrl(@Body request: NachRegisterRequest): Call<BaseResponse<NachRegisterResponse>>

    @POST("v1/loan/sendNeoMandateOtp")
    fun sendNeoMandateOtp(@Body request: NeoOtpRequest): Call<BaseResponse<Message>>

    @POST("v1/loan/resendNeoMandateOtp")
    fun resendNeoMandateOtp(@Body request: NeoOtpRequest): Call<BaseResponse<Message>>

    @POST("v1/loan/verifyNeoMandateOtp")
    fun verifyNeoMandateOtp(@Body request: NeoOTPVerifyRequest): Call<BaseResponse<Message>>

    @POST("v1/loan/emailMandateForm")
    fun emailMandateForm(@Body request: SendEmailRequest): Call<BaseResponse<Message>>

    @POST("v1/loan/submitMandateForm")
    fun submitMandateForm(@Body request: SubmitMandateFormRequest): Call<BaseResponse<Message>>

    @GET("v1/loan/getMandateForm")
    fun getMandateForm(@Query("loanApplicationID") loanApplicationID: String): Call<BaseResponse<DownloadRepaymentFormResponse>>

    @POST("v1/services/uploadMedia")
    fun uploadMedia(@Body description: RequestBody): Call<BaseResponse<MediaId>>

    @GET("v1/user/getModules?sdkVersion=1.12.4")
    fun getCurrentModuleInfo(): Call<BaseResponse<CurrentModuleInfo>>

    @GET("v1/master/checkIFSC")
    fun checkIfsc(@Query("ifsc") ifsc: String): Call<BaseResponse<BankIfscResponse>>

    @GET("v1/loan/getAutoPayModes")
    fun getAutoPayModes(@Query("loanApplicationID") loanApplicationID: String): Call<BaseResponse<AutoPayModes>>
}
