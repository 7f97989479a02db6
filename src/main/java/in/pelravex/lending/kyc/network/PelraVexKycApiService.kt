package `in`.pelravex.lending.kyc.network

import com.google.gson.JsonObject
import `in`.pelravex.lending.core.database.entities.DynamicKycData
import `in`.pelravex.lending.core.models.BaseResponse
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Relative paths resolve under the Retrofit base URL's path. postLegalLogs starts with "/", so it
 * resolves from the host root instead. updateCurrentAddress and updateLoanAddress post the same
 * body type to the same endpoint. getModules always sends the fixed sdkVersion query baked into
 * its path. getDetails and getAddress send the same loan id under different query names,
 * "loanApplicationID" and "loanID".
 */
internal interface PelraVexKycApiService {

    /**
     * Returns the KYC details of the given loan application
     */
    @GET("v1/kyc/getDetails")
    fun getDetails(@Query("loanApplicationID") request: String): Call<BaseResponse<DynamicKycData>>

    /**
     * Submits the e-KYC details
     */
    @POST("v1/kyc/submitEKYC")
    fun submitEkyc(@Body description: RequestBody): Call<BaseResponse<JsonObject>>

    /**
     * Request for manual kyc
     */
    @POST("v1/kyc/manualRequest")
    fun submitManualRequest(@Body request: ManualReviewRequest): Call<BaseResponse<Message>>

    /**
     * Returns the stored address if exists
     */
    @GET("v1/kyc/getAddress")
    fun getAddress(@Query("loanID") request: String): Call<BaseResponse<KycAddressVerificationRequest>>

    /**
     * Returns the list of items to be shown in dropdown menu
     */
    @GET("v1/master/items")
    fun getMasterItems(
        @Query("key") key: String,
        @Query("parent") parent: String?
    ): Call<BaseResponse<List<DropDownItem>>>

    /**
     * Submits the uploads for KYC
     */
    @POST("v1/kyc/submit")
    fun submitKyc(@Body uploadMediaRequest: KycSubmitMediaRequest): Call<BaseResponse<Message>>

    /**
     * Resubmits the uploads for KYC
     */
    @POST("v1/kyc/resubmit")
    fun resubmitKyc(@Body uploadMediaRequest: KycUploadMediaRequest): Call<BaseResponse<Message>>

    /**
     * Returns the city and state of the given pincode
     */
    @GET("v1/master/checkPincode")
    fun checkPincode(@Query("pincode") request: String): Call<BaseResponse<PelraVexPinCodeDetails>>

    /**
     * Upload the media & returns the media Id
     */
    @POST("v1/services/uploadMedia")
    fun uploadMedia(@Body description: RequestBody): Call<BaseResponse<MediaId>>

    /**
     * Updates the current address
     */
    @POST("v1/loan/updateCurrentAddress")
    fun updateCurrentAddress(@Body request: KycAddressVerificationRequest): Call<BaseResponse<Message>>

    /**
     * Posts the consent text with location details
     */
    @POST("/v1/user/legalLogs")
    fun postLegalLogs(
        @Body request: LegalLogsRequest
    ): Call<BaseResponse<Message>>

    /**
     * Inits the EKyc
     */
    @POST("v1/kyc/initEkycWeb")
    fun initEkycWeb(@Body request: EKycUrlRequest): Call<BaseResponse<EKycUrlResponse>>

    /**
     * Updates the current address of the loan
     */
    @POST("v1/loan/updateCurrentAddress")
    fun updateLoanAddress(@Body request: KycAddressVerificationRequest): Call<BaseResponse<Message>>

    /**
     * Returns the modules information
     */
    @GET("v1/user/getModules?sdkVersion=1.12.4")
    fun getModules(): Call<BaseResponse<CurrentModuleInfo>>
}
