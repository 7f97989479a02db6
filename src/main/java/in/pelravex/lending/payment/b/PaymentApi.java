/*
 * Each method returns a Retrofit Call that has not yet run, so the caller decides whether to
 * execute or enqueue it. Both bodies arrive wrapped in BaseResponse.
 */
package in.pelravex.lending.payment.b;

import in.pelravex.lending.core.database.entities.loan.Loan;
import in.pelravex.lending.core.models.BaseResponse;
import in.pelravex.lending.payment.d.EmiDetailsResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

/**
 * Retrofit calls for loans and payments.
 */
public interface PaymentApi {
    @NotNull
    Call<BaseResponse<List<Loan>>> fetchLoans();

    @NotNull
    Call<BaseResponse<EmiDetailsResponse>> fetchPayment(@NotNull String leadId);

}
