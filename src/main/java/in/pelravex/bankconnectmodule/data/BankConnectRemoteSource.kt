/*
 * Turns each BankConnectApi call into a suspend function returning DataResult of the response's
 * inner type. Each method passes the Call from the injected api to getResult. The method names
 * differ from the api calls they use, for example getBankList uses getConfig and
 * getBankConnectConfig uses getBankInfo.
 */
package `in`.pelravex.bankconnectmodule.data

import com.google.gson.JsonObject
import `in`.pelravex.bankconnectmodule.d.CompleteRequest
import `in`.pelravex.bankconnectmodule.d.SessionResponse
import `in`.pelravex.bankconnectmodule.d.StatusResponse
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.utils.getResult

class BankConnectRemoteSource(private val remote: BankConnectApi) {
    suspend fun getBankList(): DataResult<SessionResponse> = getResult(remote.getConfig())

    suspend fun submitAuthRequest(submitAsyncAuthRequest: CompleteRequest): DataResult<Message> = getResult(remote.submitAccount(submitAsyncAuthRequest))

    suspend fun getBankAccounts(): DataResult<StatusResponse> = getResult(remote.getStatus())

    suspend fun submitConsentRequest(submitConsentRequest: CompleteRequest): DataResult<Message> = getResult(remote.submitConsent(submitConsentRequest))

    suspend fun getModuleInfo(): DataResult<CurrentModuleInfo> = getResult(remote.getModuleInfo())

    suspend fun getBankConnectConfig(): DataResult<JsonObject> = getResult(remote.getBankInfo())
}
