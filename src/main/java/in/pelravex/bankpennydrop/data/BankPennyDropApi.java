/*
 * Declares four remote calls: fetching account details, submitting a UserBankRequest, querying a
 * status by bank id, and loading module info. Each returns an unexecuted Retrofit Call wrapping a
 * BaseResponse, so the caller decides whether to execute it synchronously or enqueue it.
 */
package in.pelravex.bankpennydrop.data;

import in.pelravex.bankpennydrop.c.AccountInfoResponse;
import in.pelravex.bankpennydrop.c.BankIfscResponse;
import in.pelravex.bankpennydrop.c.UserBankIdResponse;
import in.pelravex.bankpennydrop.c.UserBankRequest;
import in.pelravex.lending.core.models.BaseResponse;
import in.pelravex.lending.core.models.CurrentModuleInfo;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public interface BankPennyDropApi {

    @NotNull
    Call<BaseResponse<AccountInfoResponse>> getAccountDetails();

    @NotNull
    Call<BaseResponse<UserBankIdResponse>> submitAccount(@NotNull UserBankRequest userBankRequest);

    @NotNull
    Call<BaseResponse<BankIfscResponse>> getTransactionStatus(@NotNull String bankId);

    @NotNull
    Call<BaseResponse<CurrentModuleInfo>> getModuleInfo();

}
