/*
 * Declares four calls that each return an unexecuted Retrofit Call of a BaseResponse, so the
 * caller decides when to run them. BankPennyRemoteSource implements this interface and
 * BankPennyRepository runs the calls through getResult.
 */
package `in`.pelravex.bankpennydrop.a

import `in`.pelravex.bankpennydrop.c.AccountInfoResponse
import `in`.pelravex.bankpennydrop.c.BankIfscResponse
import `in`.pelravex.bankpennydrop.c.UserBankIdResponse
import `in`.pelravex.bankpennydrop.c.UserBankRequest
import `in`.pelravex.lending.core.models.BaseResponse
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import retrofit2.Call

/**
 * Remote data source interface
 * Defines the calls used for bank penny drop verification.
 */
interface BankPennyDropApi {

    fun getAccountDetails(): Call<BaseResponse<AccountInfoResponse>>
    /**
     * Takes an IFSC string and answers with a BankIfscResponse; the remote source serves it from
     * the IFSC check endpoint.
     */
    fun getTransactionStatus(ifsc: String): Call<BaseResponse<BankIfscResponse>>
    fun submitAccount(request: UserBankRequest): Call<BaseResponse<UserBankIdResponse>>
    fun getModuleInfo(): Call<BaseResponse<CurrentModuleInfo>>
}
