/*
 * Declares the Retrofit endpoints of the pre-loan flow: the screen schema, home and business
 * addresses, pincode and dropdown lookups, pre-loan submission and modules. Each method returns a
 * Call wrapping BaseResponse, so nothing is sent until the caller executes or enqueues it.
 */
package `in`.pelravex.lending.preloan.network

import com.google.gson.JsonObject
import `in`.pelravex.lending.core.models.BaseResponse
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.preloan.payload.PreLoanScreenUiFormat
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PreLoanApiService {

    @GET("v1/loan/getPreLoanSchema")
    fun getPreLoanSchema(): Call<BaseResponse<List<PreLoanScreenUiFormat>>>

    @GET("v1/user/getAddressList")
    fun getAddressList(): Call<BaseResponse<AddressListResponse>>

    @POST("v1/loan/updateAddress")
    fun updateAddress(@Body request: KycAddressVerificationRequest): Call<BaseResponse<Message>>

    @GET("v1/master/checkPincode")
    fun checkPincode(
        @Query("pincode") pincode: String
    ): Call<BaseResponse<PelraVexPinCodeDetails>>

    /**
     * Retrofit leaves the parent parameter out of the URL when it is null.
     */
    @GET("v1/master/items")
    fun getItems(
        @Query("key") key: String,
        @Query("parent") parent: String?
    ): Call<BaseResponse<List<DropDownItem>>>

    @GET("v1/user/getBusinessAddressList")
    fun getBusinessAddressList(): Call<BaseResponse<AddressListResponse>>

    @POST("v1/loan/updateBusinessAddress")
    fun updateBusinessAddress(@Body request: KycAddressVerificationRequest): Call<BaseResponse<Message>>

    /**
     * The body is a free-form JsonObject, so nothing here checks its fields against a type.
     */
    @POST("v1/loan/submitPreloan")
    fun submitPreLoan(@Body request: JsonObject): Call<BaseResponse<Message>>

    @GET("v1/user/getModules?sdkVersion=1.12.4")
    fun getModules(): Call<BaseResponse<CurrentModuleInfo>>
}
