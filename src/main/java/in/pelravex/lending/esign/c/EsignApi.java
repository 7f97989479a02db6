/*
 * Declares the e-sign remote operations as methods returning retrofit2 Call objects, each wrapping
 * its payload type in a BaseResponse. A caller gets a Call and then runs it once with execute or
 * enqueue; a Call cannot be run twice but can be cloned. No HTTP mapping is declared here, so
 * whatever implements this interface decides how each call is sent.
 */
package in.pelravex.lending.esign.c;

import in.pelravex.lending.core.database.entities.ApprovedLoan;
import in.pelravex.lending.core.models.BaseResponse;
import in.pelravex.lending.core.models.CurrentModuleInfo;
import in.pelravex.lending.core.models.Message;
import in.pelravex.lending.core.models.UserDetails;
import in.pelravex.lending.esign.data.AccountInfoResponse;
import in.pelravex.lending.esign.data.BankIfscResponse;
import in.pelravex.lending.esign.data.ESignLoanRequest;
import in.pelravex.lending.esign.data.LoanLocationRequest;
import in.pelravex.lending.esign.data.MediaId;
import in.pelravex.lending.esign.data.OtpData;
import in.pelravex.lending.esign.f.UnSignedAgreementResponse;

import java.util.List;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

public interface EsignApi {

    @NotNull
    public Call<BaseResponse<MediaId>> getDocumentDetails(@NotNull
                                                                  String loanId, @NotNull
                                                                  String requestId);

    @NotNull
    public Call<BaseResponse<BankIfscResponse>> getSignDetails(
            @NotNull
            String loanId);

    /**
     * Unlike getSignDetails, loanId may be null here, per the JetBrains annotation.
     */
    @NotNull
    public Call<BaseResponse<UnSignedAgreementResponse>> getSignatureInfo(
            @Nullable
            String loanId);

    /**
     * The loan id is an int here, while the other methods take loan ids as String.
     */
    @NotNull
    public Call<BaseResponse<Message>> sendOtp(@NotNull
                                                       String otp, int loanId);

    @NotNull
    public Call<BaseResponse<Message>> sendSignPayload(@NotNull
                                                               ESignLoanRequest loanRequest);

    /**
     * Both arguments may be null.
     */
    @NotNull
    public Call<BaseResponse<OtpData>> getSignSession(@Nullable
                                                              String reason, @Nullable
                                                              String loanIds);

    @NotNull
    public Call<BaseResponse<Message>> submitSignRequest(@NotNull
                                    LoanLocationRequest loanLocationRequest);

    @NotNull
    public Call<BaseResponse<CurrentModuleInfo>> getCurrentModuleInfo();

    @NotNull
    public Call<BaseResponse<UserDetails>> getUserDetails();

    @NotNull
    public Call<BaseResponse<AccountInfoResponse>> getSignStatus();

    /**
     * Returns a list payload; loanId may be null.
     */
    @NotNull
    public Call<BaseResponse<List<ApprovedLoan>>> getApprovedLoans(
            @Nullable String loanId
    );
}
