/*
 * Retrofit interface for the loan eSign flow: IFSC and account lookups, loan OTP fetch and verify,
 * agreement and offer retrieval, location and eSign posts, media upload, modules and user data.
 * Each method returns an unexecuted Call wrapping a BaseResponse, so the caller picks sync or
 * async execution and unwraps the payload.
 */
package `in`.pelravex.lending.esign.data

import `in`.pelravex.lending.core.database.entities.ApprovedLoan
import `in`.pelravex.lending.core.models.BaseResponse
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.models.UserDetails
import `in`.pelravex.lending.esign.f.UnSignedAgreementResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface EsignService {

    @GET("v1/master/checkIFSC")
    fun checkIfsc(@Query("ifsc") ifsc: String): Call<BaseResponse<BankIfscResponse>>

    @GET("v1/user/accountInfo")
    fun getAccountInfo(): Call<BaseResponse<AccountInfoResponse>>

    @GET("v1/loan/loanFetchOtp")
    fun getLoanFetchOtp(@Query("loanApplicationID") loanApplicationID: String?): Call<BaseResponse<OtpData>>

    /**
     * The leading slash resolves this path against the host root and drops any path part of the
     * base URL, unlike the paths without one.
     */
    @GET("/v1/loan/getUnsignedAgreement")
    fun getUnsignedAgreement(@Query("loanApplicationID") loanApplicationID: String?): Call<BaseResponse<UnSignedAgreementResponse>>

    // get loan offer
    @GET("/v1/loan/getLoanOffer")
    fun getLoanOffer(@Query("loanApplicationID") loanApplicationID: String?): Call<BaseResponse<List<ApprovedLoan>>>

    @POST("/v1/loan/setUserLoanLocation")
    fun setUserLoanLocation(@Body request: LoanLocationRequest): Call<BaseResponse<Message>>

    @POST("v1/loan/verifyLoanOtp")
    fun verifyLoanOtp(@Body request: OtpVerifyRequest): Call<BaseResponse<Message>>

    @POST("v1/loan/eSignLoan")
    fun eSignLoan(@Body request: ESignLoanRequest): Call<BaseResponse<Message>>

    /**
     * The caller builds this RequestBody, so its media type and encoding come from the caller
     * rather than a converter.
     */
    @POST("v1/services/uploadMedia")
    fun uploadMedia(@Body description: RequestBody): Call<BaseResponse<MediaId>>

    @GET("v1/user/getModules?sdkVersion=1.12.4")
    fun getModules(): Call<BaseResponse<CurrentModuleInfo>>

    @GET("v1/user/getUserData")
    fun getUserData(): Call<BaseResponse<UserDetails>>

}
