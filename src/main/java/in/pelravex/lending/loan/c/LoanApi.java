/*
 * Declares the remote loan calls as Retrofit Call objects, each wrapping its payload in
 * BaseResponse, so callers decide whether to run them with execute or enqueue.
 */
package in.pelravex.lending.loan.c;

import in.pelravex.lending.core.database.entities.ApprovedLoan;
import in.pelravex.lending.core.models.BaseResponse;
import in.pelravex.lending.core.models.CurrentModuleInfo;
import in.pelravex.lending.core.models.Message;
import in.pelravex.lending.loan.api.AddOfferToLoanRequest;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

public interface LoanApi {
    /**
     * Returns the call without sending it; the request goes out only when the caller executes or
     * enqueues it.
     */
    @NotNull Call<BaseResponse<Message>> submitRequest(@NotNull AddOfferToLoanRequest request);

    @NotNull Call<BaseResponse<CurrentModuleInfo>> getCurrentModuleInfo();

    @NotNull Call<BaseResponse<List<ApprovedLoan>>> getApprovedLoans(
            @Nullable String forceLoad);
}
