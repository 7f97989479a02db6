package in.pelravex.lending.dashboard.network;

import in.pelravex.lending.core.database.entities.ApprovedLoan;
import in.pelravex.lending.core.database.entities.loan.Loan;
import in.pelravex.lending.core.models.BaseResponse;
import in.pelravex.lending.core.models.CurrentModuleInfo;
import in.pelravex.lending.core.models.UserDetails;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The lending server's dashboard endpoints. Each returns an unexecuted Call.
 */
public interface LendingApi {

	@NotNull
	@GET("v1/loan/fetchUserLoan")
	Call<BaseResponse<List<Loan>>> getUserLoans();

	@NotNull
	@POST("v1/loan/applyLoan")
	Call<BaseResponse<Loan>> applyLoan(@NotNull @Body ApplyLoanRequest request);

	@NotNull
	@GET("/v1/loan/getLoanOffer")
	Call<BaseResponse<List<ApprovedLoan>>> getLoanOffer(@NotNull @Query("loanApplicationID") String loanApplicationID);

	@NotNull
	@GET("v1/user/getModules?sdkVersion=1.12.4")
	Call<BaseResponse<CurrentModuleInfo>> getModules();

	@NotNull
	@GET("v1/user/boosterConfig")
	Call<BaseResponse<CurrentModuleInfo>> getBoosterConfig();

	@NotNull
	@GET("v1/loan/loanCalc")
	Call<BaseResponse<LoanAmountCalculationResponse>> getLoanCalc();

	@NotNull
	@GET("v1/user/getUserData")
	Call<BaseResponse<UserDetails>> getUserData();

	@NotNull
	@GET("v1/user/userSupport")
	Call<BaseResponse<UserSupportResponse>> getUserSupport();

	@NotNull
	@GET("v1/loan/hookDetails")
	Call<BaseResponse<LoanHookOffer>> getHookDetails();

	@NotNull
	@GET("v1/loan/hookLoanDetails")
	Call<BaseResponse<BottomSheetLoanDetailsResponse>> getHookLoanDetails();
}
