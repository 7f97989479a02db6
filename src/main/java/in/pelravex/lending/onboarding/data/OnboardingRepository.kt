/*
 * Wraps the remote onboarding API in suspend functions that each forward one call to
 * OnboardingRemoteSource and turn its response into a DataResult through getResult. Callers run
 * these from coroutines. Apart from the remote source, submitAutoVerify reads one value from
 * LendingCorePref, and nothing else touches stored state.
 */
package `in`.pelravex.lending.onboarding.data

import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.models.UserDetails
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.core.utils.getResult
import `in`.pelravex.lending.onboarding.c.OnboardingDao
import `in`.pelravex.lending.onboarding.c.OnboardingRemoteSource
import `in`.pelravex.lending.onboarding.network.BureauOtpResendRequest
import `in`.pelravex.lending.onboarding.network.BureauOtpVerifyRequest
import `in`.pelravex.lending.onboarding.network.CommonWaitStateResponse
import `in`.pelravex.lending.onboarding.network.ExperianReport
import `in`.pelravex.lending.onboarding.network.LegalLogsRequest
import `in`.pelravex.lending.onboarding.network.MediaId
import `in`.pelravex.lending.onboarding.network.PanScanRequest
import `in`.pelravex.lending.onboarding.network.PanScanResponse
import `in`.pelravex.lending.onboarding.network.PanVerificationResponse
import `in`.pelravex.lending.onboarding.network.PersonalInfoResponse
import `in`.pelravex.lending.onboarding.network.SubmitBureauVerificationRequest
import `in`.pelravex.lending.onboarding.network.SubmitPainInfoRequest
import `in`.pelravex.lending.onboarding.network.SubmitPanInfoResponse
import `in`.pelravex.lending.onboarding.network.SubmitPersonalInfoRequest

class OnboardingRepository(
    private val localStore: OnboardingDao,
    private val remoteApi: OnboardingRemoteSource,
    private val prefs: LendingCorePref
) {

    suspend fun fetchUserDetails(): DataResult<UserDetails> {
        return remoteApi.getUserDetails().getResult()
    }

    /**
     * The PAN scan request goes unchanged to remoteApi.getOnboardingStatus, and that call's result
     * comes back typed as PanScanResponse.
     */
    suspend fun fetchPanDetails(request: PanScanRequest): DataResult<PanScanResponse> {
        return remoteApi.getOnboardingStatus(request).getResult()
    }

    suspend fun fetchLoanOffer(request: SubmitPainInfoRequest): DataResult<SubmitPanInfoResponse> {
        return remoteApi.fetchLoanOffer(request).getResult()
    }

    /**
     * The Int is passed as is to remoteApi.fetchOnboardingStep, and the result is typed as an
     * ExperianReport rather than a step value.
     */
    suspend fun fetchOnboardingStep(request: Int): DataResult<ExperianReport> {
        return remoteApi.fetchOnboardingStep(request).getResult()
    }


    /**
     * Sends the personal info request through remoteApi.submitPersonalInfo, so the caller gets
     * back only a Message, not employment data.
     */
    suspend fun fetchEmploymentDetails(request: SubmitPersonalInfoRequest): DataResult<Message> {
        return remoteApi.submitPersonalInfo(request).getResult()
    }

    suspend fun fetchUserStatus(): DataResult<PersonalInfoResponse> {
        return remoteApi.fetchUserStatus().getResult()
    }

    suspend fun fetchModuleInfo(): DataResult<CurrentModuleInfo> {
        return remoteApi.getCurrentModule().getResult()
    }

    /**
     * The PanScanRequest is forwarded to remoteApi.submitDocuments, not to a consent endpoint.
     */
    suspend fun submitConsent(request: PanScanRequest): DataResult<Message> {
        return remoteApi.submitDocuments(request).getResult()
    }

    suspend fun submitAutoVerify(): DataResult<Message> {
        // prefs.autoVerifyHash must be set before this is called. If it is null, the !! throws a
        // NullPointerException before any request is built or sent.
        val request = BureauOtpResendRequest(prefs.autoVerifyHash!!)
        // The hash, wrapped in a BureauOtpResendRequest, goes out through remoteApi.submitConsent.
        return remoteApi.submitConsent(request).getResult()
    }

    suspend fun submitLegalLogs(request: LegalLogsRequest): DataResult<Message> {
        return remoteApi.submitLegalLogs(request).getResult()
    }

    suspend fun fetchCommonWaitState(): DataResult<CommonWaitStateResponse> {
        return remoteApi.getCommonWaitState().getResult()
    }

    /**
     * bucket and key are both String and forwarded by position, so their order must match
     * remoteApi.getBureauScore.
     */
    suspend fun fetchBucketInfo(bucket: String, key: String): DataResult<MediaId> {
        return remoteApi.getBureauScore(bucket, key).getResult()
    }

    suspend fun submitBureauOtp(
        request: SubmitBureauVerificationRequest
    ): DataResult<Message> {
        return remoteApi.submitBureauVerification(request).getResult()
    }

    suspend fun verifyBureauOtp(
        otp: String, correlationId: String, flag: Boolean
    ): DataResult<PanVerificationResponse> {
        // otp and correlationId are both Strings placed by position into BureauOtpVerifyRequest
        // with flag. Swapping them still compiles, and the request goes through
        // remoteApi.verifyPan.
        return remoteApi.verifyPan(BureauOtpVerifyRequest(otp, correlationId, flag)).getResult()
    }
}
