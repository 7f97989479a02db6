/*
 * Implements BankPennyDropApi by handing each call straight to BankPennyApiService, whose
 * implementation Retrofit builds from its annotations. Nothing is executed, cached or changed
 * here, so each returned Call still has to be run by the caller, as BankPennyRepository does with
 * getResult.
 */
package `in`.pelravex.bankpennydrop.a

import `in`.pelravex.bankpennydrop.c.AccountInfoResponse
import `in`.pelravex.bankpennydrop.c.BankIfscResponse
import `in`.pelravex.bankpennydrop.c.BankPennyApiService
import `in`.pelravex.bankpennydrop.c.UserBankIdResponse
import `in`.pelravex.bankpennydrop.c.UserBankRequest
import `in`.pelravex.lending.core.models.BaseResponse
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import retrofit2.Call

/**
 * Remote Source
 * Forwards bank penny drop API calls to the API service.
 */
class BankPennyRemoteSource(
    private val service: BankPennyApiService
) : BankPennyDropApi {

    override fun getAccountDetails(): Call<BaseResponse<AccountInfoResponse>> {
        return service.getAccountInfo()
    }

    override fun submitAccount(request: UserBankRequest): Call<BaseResponse<UserBankIdResponse>> {
        return service.submitBankDetails(request)
    }

    /**
     * The names differ across the layers: getTransactionStatus maps to checkIfsc, so renaming one
     * side means updating this mapping.
     */
    override fun getTransactionStatus(ifsc: String): Call<BaseResponse<BankIfscResponse>> {
        return service.checkIfsc(ifsc)
    }

    override fun getModuleInfo(): Call<BaseResponse<CurrentModuleInfo>> {
        return service.getModuleInfo()
    }
}
