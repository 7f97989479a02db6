package in.pelravex.lending.onboarding.c;

import in.pelravex.lending.core.models.BaseResponse;
import in.pelravex.lending.core.models.CurrentModuleInfo;
import in.pelravex.lending.core.models.Message;
import in.pelravex.lending.core.models.UserDetails;
import in.pelravex.lending.onboarding.network.BureauOtpResendRequest;
import in.pelravex.lending.onboarding.network.BureauOtpVerifyRequest;
import in.pelravex.lending.onboarding.network.CommonWaitStateResponse;
import in.pelravex.lending.onboarding.network.ExperianReport;
import in.pelravex.lending.onboarding.network.LegalLogsRequest;
import in.pelravex.lending.onboarding.network.MediaId;
import in.pelravex.lending.onboarding.network.PanScanRequest;
import in.pelravex.lending.onboarding.network.PanScanResponse;
import in.pelravex.lending.onboarding.network.PanVerificationResponse;
import in.pelravex.lending.onboarding.network.PersonalInfoResponse;
import in.pelravex.lending.onboarding.network.SubmitBureauVerificationRequest;
import in.pelravex.lending.onboarding.network.SubmitPainInfoRequest;
import in.pelravex.lending.onboarding.network.SubmitPanInfoResponse;
import in.pelravex.lending.onboarding.network.SubmitPersonalInfoRequest;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

/**
 * Network calls for onboarding. Every method returns the Retrofit Call at once; a Call does
 * nothing until the caller executes or enqueues it.
 */
public interface OnboardingRemoteSource {
    /**
     * The step number is passed through unchanged. The response body is typed as an
     * ExperianReport.
     */
    @NotNull
    Call<BaseResponse<ExperianReport>> fetchOnboardingStep(int step);

    /*verify bureau*/
    @NotNull
    Call<BaseResponse<Message>> submitBureauVerification(@NotNull SubmitBureauVerificationRequest request);

    /*submit consent API*/
    @NotNull
    Call<BaseResponse<Message>> submitConsent(@NotNull BureauOtpResendRequest request);

    /*verify otp pan*/
    @NotNull
    Call<BaseResponse<PanVerificationResponse>> verifyPan(@NotNull BureauOtpVerifyRequest request);

    /*get loan offer API*/
    @NotNull
    Call<BaseResponse<SubmitPanInfoResponse>> fetchLoanOffer(@NotNull SubmitPainInfoRequest request);

    /*submit personal infp*/
    @NotNull
    Call<BaseResponse<Message>> submitPersonalInfo(@NotNull SubmitPersonalInfoRequest request);

    /*fetch user status*/
    @NotNull
    Call<BaseResponse<PersonalInfoResponse>> fetchUserStatus();

    /**
     * The caller picks whether to execute the Call synchronously or enqueue it.
     */
    @NotNull
    Call<BaseResponse<CurrentModuleInfo>> getCurrentModule();

    /*submit legal logs*/
    @NotNull
    Call<BaseResponse<Message>> submitLegalLogs(@NotNull LegalLogsRequest request);

    /**
     * Uses the same request type as submitDocuments, so one PanScanRequest can feed both calls.
     */
    @NotNull
    Call<BaseResponse<PanScanResponse>> getOnboardingStatus(@NotNull PanScanRequest panScanRequest);

    /*get bureau score*/
    @NotNull
    Call<BaseResponse<MediaId>> getBureauScore(@NotNull String query, @NotNull String mediaId);

    /*Get user info*/
    @NotNull
    Call<BaseResponse<UserDetails>> getUserDetails();

    @NotNull
    Call<BaseResponse<Message>> submitDocuments(@NotNull PanScanRequest panScanRequest);

    /**
     * The body is a CommonWaitStateResponse.
     */
    @NotNull
    Call<BaseResponse<CommonWaitStateResponse>> getCommonWaitState();
}
