/*
 * Declares the credit line calls as Retrofit Call objects, each returning its payload inside a
 * BaseResponse wrapper. Callers run them with execute() or enqueue() and then unwrap the result.
 * Three calls take no input, one takes a proposal id string, and three take request bodies from
 * the withdrawal types.
 */
package in.pelravex.lending.creditline.api;

import in.pelravex.lending.core.models.BaseResponse;
import in.pelravex.lending.core.models.CurrentModuleInfo;
import in.pelravex.lending.core.models.Message;
import in.pelravex.lending.creditline.remote.CreditLineDetailResponse;
import in.pelravex.lending.creditline.remote.CreditLinePaymentOptionResponse;
import in.pelravex.lending.creditline.remote.CreditLineTransactionResponse;
import in.pelravex.lending.creditline.remote.WithdrawMarkFailedRequest;
import in.pelravex.lending.creditline.remote.WithdrawOtpRequest;
import in.pelravex.lending.creditline.remote.WithdrawOtpResponse;
import in.pelravex.lending.creditline.remote.WithdrawOtpVerifyResponse;
import in.pelravex.lending.creditline.remote.WithdrawVerifyOTPRequest;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public interface CreditLineApi {

    @NotNull
    Call<BaseResponse<CreditLineDetailResponse>> fetchStatus();

    @NotNull
    Call<BaseResponse<CreditLinePaymentOptionResponse>> fetchOffer(
            @NotNull String proposalId);

    /**
     * Judging by its types, this call sends a WithdrawOtpRequest and returns a
     * WithdrawOtpResponse.
     */
    @NotNull
    Call<BaseResponse<WithdrawOtpResponse>> updateDetails(
            @NotNull WithdrawOtpRequest request);

    /**
     * Its types match OTP verification: a WithdrawVerifyOTPRequest goes in and a
     * WithdrawOtpVerifyResponse comes back.
     */
    @NotNull
    Call<BaseResponse<WithdrawOtpVerifyResponse>> uploadDocument(
            @NotNull WithdrawVerifyOTPRequest withdrawRequest);

    @NotNull
    Call<BaseResponse<Message>> submitApplication(
            @NotNull WithdrawMarkFailedRequest request);

    @NotNull
    Call<BaseResponse<CreditLineTransactionResponse>> fetchLimits();

    @NotNull
    Call<BaseResponse<CurrentModuleInfo>> fetchCurrentModule();
}
