/*
 * Declares the Retrofit endpoints for bank connect: status, session range, skip, completion,
 * booster completion and the next module. Each returns an unstarted Call with a BaseResponse body.
 */
package `in`.pelravex.bankconnectmodule.d

import com.google.gson.JsonObject
import `in`.pelravex.lending.core.models.BaseResponse
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiService {

    /**
     * Paths that start with a slash resolve from the host root, and the others append to the base
     * URL's path.
     */
    @GET("/v1/user/bcStatus")
    fun getBankConnectStatus(): Call<BaseResponse<StatusResponse>>

    @POST("/v1/user/skipBC")
    fun skipBankConnect(): Call<BaseResponse<JsonObject>>

    @POST("v1/user/bankConnectCompleted")
    fun completeBankConnect(@Body completeRequest: CompleteRequest): Call<BaseResponse<Message>>

    @GET("v1/user/getModules?sdkVersion=1.12.4")
    fun getModules(): Call<BaseResponse<CurrentModuleInfo>>

    @POST("v1/user/boosterBCCompleted")
    fun markBoosterCompleted(@Body completeRequest: CompleteRequest): Call<BaseResponse<Message>>

    @GET("v1/user/bcRangeSession")
    fun getSessionRange(): Call<BaseResponse<SessionResponse>>
}
