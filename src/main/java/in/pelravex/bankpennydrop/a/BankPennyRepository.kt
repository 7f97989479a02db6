package `in`.pelravex.bankpennydrop.a

import `in`.pelravex.bankpennydrop.c.AccountInfoResponse
import `in`.pelravex.bankpennydrop.c.BankIfscResponse
import `in`.pelravex.bankpennydrop.c.UserBankIdResponse
import `in`.pelravex.bankpennydrop.c.UserBankRequest
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.utils.getResult

/**
 * Repository
 * Wraps the remote data source calls into [DataResult]s.
 */
class BankPennyRepository(
    private val remote: BankPennyDropApi
) {

    /**
     * Fetch user bank account details.
     */
    suspend fun getAccountInfo(): DataResult<AccountInfoResponse> {
        // Suspends while getResult turns the Call into a DataResult, so callers need a coroutine.
        return remote.getAccountDetails().getResult()
    }

    /**
     * Validate IFSC code and retrieve branch info.
     */
    suspend fun checkIfsc(ifsc: String): DataResult<BankIfscResponse> {
        // The IFSC is passed as given; no trimming or case change happens here.
        return remote.getTransactionStatus(ifsc).getResult()
    }

    /**
     * Submit bank details.
     */
    suspend fun submitBankDetails(request: UserBankRequest): DataResult<UserBankIdResponse> {
        // Nothing here calls isValid(), so the request must be validated before it reaches this
        // point.
        return remote.submitAccount(request).getResult()
    }

    /**
     * Fetch current module info.
     */
    suspend fun getModuleInfo(): DataResult<CurrentModuleInfo> {
        return remote.getModuleInfo().getResult()
    }
}
