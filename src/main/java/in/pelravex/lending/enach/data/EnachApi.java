/*
 * Declares the e-mandate backend calls, each returning a Retrofit Call that wraps its payload in
 * BaseResponse. No request is sent until a caller runs execute or enqueue on the returned Call.
 * Each Call can be run only once, so clone it to retry. NachModule supplies the implementation and
 * builds it from NachApiService.
 */
package in.pelravex.lending.enach.data;

import in.pelravex.lending.core.models.BaseResponse;
import in.pelravex.lending.core.models.CurrentModuleInfo;
import in.pelravex.lending.core.models.Message;
import in.pelravex.lending.enach.models.AutoPayModes;
import in.pelravex.lending.enach.models.BankIfscResponse;
import in.pelravex.lending.enach.models.DownloadRepaymentFormResponse;
import in.pelravex.lending.enach.models.MediaId;
import in.pelravex.lending.enach.models.NachRegisterRequest;
import in.pelravex.lending.enach.models.NachRegisterResponse;
import in.pelravex.lending.enach.models.NeoOtpRequest;
import in.pelravex.lending.enach.models.NeoOTPVerifyRequest;
import in.pelravex.lending.enach.models.PersonalInfoResponse;
import in.pelravex.lending.enach.models.SendEmailRequest;
import in.pelravex.lending.enach.models.SubmitMandateFormRequest;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public interface EnachApi {

    @NotNull
    Call<BaseResponse<PersonalInfoResponse>> getUserDetails();

    @NotNull
    Call<BaseResponse<NachRegisterResponse>> generateEmandateUrl(@NotNull NachRegisterRequest nachRegisterRequest);

    @NotNull
    Call<BaseResponse<Message>> verifyNeoMandateOtp(@NotNull NeoOTPVerifyRequest neoOtpVerifyRequest);

    @NotNull
    Call<BaseResponse<Message>> resendNeoMandateOtp(@NotNull NeoOtpRequest neoOtpRequest);

    @NotNull
    Call<BaseResponse<Message>> emailMandateForm(@NotNull SendEmailRequest sendEmailRequest);

    @NotNull
    Call<BaseResponse<Message>> submitMandateForm(@NotNull SubmitMandateFormRequest submitMandateFormRequest);

    /**
     * Fetches the mandate form keyed by a loan application id string.
     */
    @NotNull
    Call<BaseResponse<DownloadRepaymentFormResponse>> getMandateForm(@NotNull String loanApplicationId);

    /**
     * Sends only a document type string and a MIME type string; the reply wraps a MediaId.
     */
    @NotNull
    Call<BaseResponse<MediaId>> uploadMedia(
            @NotNull String documentType,
            @NotNull String mime
    );

    @NotNull
    Call<BaseResponse<CurrentModuleInfo>> getCurrentModuleInfo();

    /**
     * sendNeoMandateOtp and resendNeoMandateOtp take the same NeoOtpRequest type, and both reply
     * with a Message.
     */
    @NotNull
    Call<BaseResponse<Message>> sendNeoMandateOtp(@NotNull NeoOtpRequest neoOtpRequest);

    /**
     * Looks up bank details for an IFSC code, the 11-character Indian bank branch code.
     */
    @NotNull
    Call<BaseResponse<BankIfscResponse>> checkIfsc(@NotNull String ifscCode);

    @NotNull
    Call<BaseResponse<AutoPayModes>> getAutoPayModes(@NotNull String mandateId);
}
