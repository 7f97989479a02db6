/*
 * Declares the remote operations of the bank-connect flow. Two of them submit a CompleteRequest
 * and four take no argument. Each returns a retrofit2 Call of a BaseResponse payload, which the
 * caller must still execute or enqueue.
 */
package in.pelravex.bankconnectmodule.data;

import com.google.gson.JsonObject;

import in.pelravex.bankconnectmodule.d.CompleteRequest;
import in.pelravex.bankconnectmodule.d.SessionResponse;
import in.pelravex.bankconnectmodule.d.StatusResponse;
import in.pelravex.lending.core.models.BaseResponse;
import in.pelravex.lending.core.models.CurrentModuleInfo;
import in.pelravex.lending.core.models.Message;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

/**
 * Instances come from BankConnectModule.provideRemoteSource, which wraps an ApiService.
 */
public interface BankConnectApi {
    @NotNull
    Call<BaseResponse<CurrentModuleInfo>> getModuleInfo();

    @NotNull
    retrofit2.Call<BaseResponse<Message>> submitConsent(@NotNull CompleteRequest completeRequest);

    @NotNull
    retrofit2.Call<BaseResponse<JsonObject>> getBankInfo();

    @NotNull
    retrofit2.Call<BaseResponse<Message>> submitAccount(@NotNull CompleteRequest completeRequest);

    @NotNull
    retrofit2.Call<BaseResponse<StatusResponse>> getStatus();

    @NotNull
    retrofit2.Call<BaseResponse<SessionResponse>> getConfig();

}
