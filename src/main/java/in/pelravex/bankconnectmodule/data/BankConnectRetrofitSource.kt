/*
 * Implements BankConnectApi by forwarding each method to a differently named ApiService method and
 * returning its Call unchanged. For example, getBankInfo maps to skipBankConnect and submitAccount
 * maps to markBoosterCompleted. Being internal, it is visible only within this module, and
 * BankConnectRemoteSource consumes it through the interface.
 */
package `in`.pelravex.bankconnectmodule.data

import com.google.gson.JsonObject
import `in`.pelravex.bankconnectmodule.d.ApiService
import `in`.pelravex.bankconnectmodule.d.CompleteRequest
import `in`.pelravex.bankconnectmodule.d.SessionResponse
import `in`.pelravex.bankconnectmodule.d.StatusResponse
import `in`.pelravex.lending.core.models.BaseResponse
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import retrofit2.Call

internal class BankConnectRetrofitSource(private val service: ApiService) : BankConnectApi {
    override fun getModuleInfo(): Call<BaseResponse<CurrentModuleInfo>> = service.getModules()

    override fun submitConsent(request: CompleteRequest): Call<BaseResponse<Message>> = service.completeBankConnect(request)

    override fun getBankInfo(): Call<BaseResponse<JsonObject>> = service.skipBankConnect()

    override fun submitAccount(request: CompleteRequest): Call<BaseResponse<Message>> = service.markBoosterCompleted(request)

    override fun getStatus(): Call<BaseResponse<StatusResponse>> = service.getBankConnectStatus()

    override fun getConfig(): Call<BaseResponse<SessionResponse>> = service.getSessionRange()
}
