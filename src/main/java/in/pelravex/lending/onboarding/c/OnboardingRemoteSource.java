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

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

/**
 * Network calls for onboarding. Methods taking a Continuation are Kotlin suspend functions seen
 * from Java. They return Object because the result is either the Call or the coroutine suspension
 * marker. Either way, a Retrofit Call does nothing until the caller executes or enqueues it.
 */
public interface OnboardingRemoteSource {
    /**
     * The step number is passed through unchanged. The response body is typed as an
     * ExperianReport.
     */
    @Nullable
    Object fetchOnboardingStep(int step, @NotNull Continuation<? super Call<BaseResponse<ExperianReport>>> continuation);

    /*verify bureau*/
    @Nullable
    Object submitBureauVerification(@NotNull SubmitBureauVerificationRequest request, @NotNull Continuation<? super Call<BaseResponse<Message>>> continuation);

    /*submit consent API*/
    @Nullable
    Object submitConsent(@NotNull BureauOtpResendRequest request, @NotNull Continuation<? super Call<BaseResponse<Message>>> continuation);

    /*verify otp pan*/
    @Nullable
    Object verifyPan(@NotNull BureauOtpVerifyRequest request, @NotNull Continuation<? super Call<BaseResponse<PanVerificationResponse>>> continuation);

    /*get loan offer API*/
    @Nullable
    Object fetchLoanOffer(@NotNull SubmitPainInfoRequest request, @NotNull Continuation<? super Call<BaseResponse<SubmitPanInfoResponse>>> continuation);

    /*submit personal infp*/
    @Nullable
    Object submitPersonalInfo(@NotNull SubmitPersonalInfoRequest request, @NotNull Continuation<? super Call<BaseResponse<Message>>> continuation);

    /*fetch user status*/
    @Nullable
    Object fetchUserStatus(@NotNull Continuation<? super Call<BaseResponse<PersonalInfoResponse>>> continuation);

    /**
     * Not a suspend function: the Call comes back at once, and the caller picks whether to execute
     * it synchronously or enqueue it.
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
    @Nullable
    Object getUserDetails(@NotNull Continuation<? super Call<BaseResponse<UserDetails>>> continuation);

    @NotNull
    Call<BaseResponse<Message>> submitDocuments(@NotNull PanScanRequest panScanRequest);

    /**
     * Suspends like the other Continuation methods. The body is a CommonWaitStateResponse.
     */
    @Nullable
    Object getCommonWaitState(@NotNull Continuation<? super Call<BaseResponse<CommonWaitStateResponse>>> continuation);
}
