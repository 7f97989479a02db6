package `in`.pelravex.bankpennydrop.c

import `in`.pelravex.lending.core.models.BaseResponse
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * API service for bank verification endpoints.
 * Provides account information, IFSC lookup, bank details submission, and module info.
 */
interface BankPennyApiService {

	/** Returns the user's account info. */
	@GET("v1/user/accountInfo")
	fun getAccountInfo(): Call<BaseResponse<AccountInfoResponse>>

	/** Submits bank account details (account number, IFSC, account type). */
	@POST("v1/user/submitBankDetails")
	fun submitBankDetails(@Body response: UserBankRequest): Call<BaseResponse<UserBankIdResponse>>

	/** Validates IFSC and returns bank branch information. */
	@GET("v1/master/checkIFSC")
	fun checkIfsc(@Query("ifsc") ifsc: String): Call<BaseResponse<BankIfscResponse>>

	/** Returns module configuration and status. */
	@GET("v1/user/getModules?sdkVersion=1.12.4")
	fun getModuleInfo(): Call<BaseResponse<CurrentModuleInfo>>
}
