/*
 * Lists the dashboard's remote requests. Each one returns a Retrofit Call whose body is a
 * BaseResponse wrapped around the payload type. A caller runs the Call with execute or enqueue,
 * and Retrofit allows each Call object to run only once, so a retry needs clone(). In the
 * component, DashboardModule builds this interface from the LendingApi service.
 */
package in.pelravex.lending.dashboard.data;

import in.pelravex.lending.core.database.entities.ApprovedLoan;
import in.pelravex.lending.core.database.entities.loan.Loan;
import in.pelravex.lending.core.models.BaseResponse;
import in.pelravex.lending.core.models.CurrentModuleInfo;
import in.pelravex.lending.core.models.UserDetails;
import in.pelravex.lending.dashboard.network.ApplyLoanRequest;
import in.pelravex.lending.dashboard.network.BottomSheetLoanDetailsResponse;
import in.pelravex.lending.dashboard.network.LoanAmountCalculationResponse;
import in.pelravex.lending.dashboard.network.LoanHookOffer;
import in.pelravex.lending.dashboard.network.UserSupportResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public interface DashboardApi {

	@NotNull
	Call<BaseResponse<List<Loan>>> getLoans();

	/**
	 * Sends the whole ApplyLoanRequest and gets back a single Loan rather than a list.
	 */
	@NotNull
	Call<BaseResponse<Loan>> getLoanDetails(@NotNull ApplyLoanRequest applyLoanRequest);

	/**
	 * This is the only request that takes a plain string, and it yields a list of ApprovedLoan.
	 */
	@NotNull
	Call<BaseResponse<List<ApprovedLoan>>> getApprovedLoans(@NotNull String message);

	@NotNull
	Call<BaseResponse<UserSupportResponse>> getUserSupport();

	@NotNull
	Call<BaseResponse<CurrentModuleInfo>> getModuleInfo();

	@NotNull
	Call<BaseResponse<CurrentModuleInfo>> getCurrentModule();

	@NotNull
	Call<BaseResponse<LoanAmountCalculationResponse>> getLoanAmountCalculation();

	@NotNull
	Call<BaseResponse<UserDetails>> getUserDetails();

	@NotNull
	Call<BaseResponse<LoanHookOffer>> getLoanHookOffer();

	@NotNull
	Call<BaseResponse<BottomSheetLoanDetailsResponse>> getDashboardInfo();

}
