/*
 * Declares the Retrofit endpoints for the GST and business-details calls, and Retrofit generates
 * the implementation from these annotations. Each path resolves against the base URL of the
 * injected Retrofit instance. Every method returns an unexecuted Call whose body is wrapped in
 * BaseResponse, so callers must execute or enqueue it themselves.
 */
package `in`.pelravex.lending.gst.api

import `in`.pelravex.lending.core.models.BaseResponse
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

internal interface GstApiService {


    /**
     * The sdkVersion query parameter is fixed in the path rather than passed as an argument.
     */
    @GET("v1/user/getModules?sdkVersion=1.12.4")
    fun getModules(): Call<BaseResponse<CurrentModuleInfo>>


    @GET("v1/user/listGST")
    fun listGst(): Call<BaseResponse<GstInListResponse>>

    @POST("v1/user/addGST")
    fun addGst(@Body request: AddGstNumberRequest): Call<BaseResponse<Message>>

    @POST("v1/user/connectGST")
    fun connectGst(@Body request: ConnectGstinRequest): Call<BaseResponse<Message>>

    @POST("v1/user/completeGST")
    fun completeGst(): Call<BaseResponse<Message>>

    @POST("v1/user/skipGST")
    fun skipGst(): Call<BaseResponse<Message>>



    @GET("v1/user/getBusinessDetails")
    fun getBusinessDetails(): Call<BaseResponse<BusinessInfoResponse>>


    @POST("v1/user/updateBusinessDetails")
    fun updateBusinessDetails(@Body request: UpdateBusinessInfoRequest): Call<BaseResponse<Message>>


    @POST("v1/user/verifyPAN")
    fun verifyPan(@Body request: VerifyBusinessPanRequest): Call<BaseResponse<BusinessPanVerifyResponse>>
}
