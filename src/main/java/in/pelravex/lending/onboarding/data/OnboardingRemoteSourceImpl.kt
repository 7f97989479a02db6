/*
 * Implements OnboardingRemoteSource by handing each call to an OnboardingApi endpoint and
 * returning the Retrofit Call without executing it. The caller chooses whether to execute or
 * enqueue it and reads the BaseResponse envelope. Several interface method names do not match the
 * endpoint they reach, so the mapping below is the one that matters. Only the media upload builds
 * its own request body; every other method passes its argument straight through. The class holds
 * no state beyond the injected service.
 */
package `in`.pelravex.lending.onboarding.data

import `in`.pelravex.lending.core.models.BaseResponse
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.models.UserDetails
import `in`.pelravex.lending.onboarding.c.OnboardingRemoteSource
import `in`.pelravex.lending.onboarding.network.BureauOtpResendRequest
import `in`.pelravex.lending.onboarding.network.BureauOtpVerifyRequest
import `in`.pelravex.lending.onboarding.network.CommonWaitStateResponse
import `in`.pelravex.lending.onboarding.network.ExperianReport
import `in`.pelravex.lending.onboarding.network.LegalLogsRequest
import `in`.pelravex.lending.onboarding.network.MediaId
import `in`.pelravex.lending.onboarding.network.OnboardingApi
import `in`.pelravex.lending.onboarding.network.PanScanRequest
import `in`.pelravex.lending.onboarding.network.PanScanResponse
import `in`.pelravex.lending.onboarding.network.PanVerificationResponse
import `in`.pelravex.lending.onboarding.network.PersonalInfoResponse
import `in`.pelravex.lending.onboarding.network.SubmitBureauVerificationRequest
import `in`.pelravex.lending.onboarding.network.SubmitPainInfoRequest
import `in`.pelravex.lending.onboarding.network.SubmitPanInfoResponse
import `in`.pelravex.lending.onboarding.network.SubmitPersonalInfoRequest

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call

/**
 * Implementación remota del acceso a datos para el módulo de Onboarding.
 *
 * Esta clase delega en la API de Retrofit
 * todas las llamadas relacionadas a los distintos pasos del proceso de onboarding.
 *
 * Cada función retorna un `Call<>` para manejo estándar de respuestas remotas.
 */
class OnboardingRemoteSourceImpl(
    private val service: OnboardingApi
) : OnboardingRemoteSource {

    /**
     * userId goes to the bureau status endpoint, whose payload is an ExperianReport.
     */
    override fun fetchOnboardingStep(userId: Int)
    : Call<BaseResponse<ExperianReport>> {
        return service.fetchBureauStatus(userId)
    }

    /**
     * The request is sent to the bureau authorisation endpoint.
     */
    override fun submitBureauVerification(
        request: SubmitBureauVerificationRequest): Call<BaseResponse<Message>> {
        return service.submitBureauAuth(request)
    }

    /**
     * A BureauOtpResendRequest goes through resendBureauOtp, so calling submitConsent triggers
     * that endpoint.
     */
    override fun submitConsent(request: BureauOtpResendRequest):
            Call<BaseResponse<Message>> {
        return service.resendBureauOtp(request)
    }

    /**
     * The bureau OTP verification result is returned, typed as PanVerificationResponse.
     */
    override fun verifyPan(request: BureauOtpVerifyRequest):
            Call<BaseResponse<PanVerificationResponse>> {
        return service.verifyBureauOtp(request)
    }

    /**
     * The PAN info request is posted through submitPanInfo, which returns a SubmitPanInfoResponse.
     */
    override fun fetchLoanOffer(request: SubmitPainInfoRequest):
            Call<BaseResponse<SubmitPanInfoResponse>> {
        return service.submitPanInfo(request)
    }

    override fun submitPersonalInfo(body: SubmitPersonalInfoRequest):
            Call<BaseResponse<Message>> {
        return service.submitPersonalInfo(body)
    }

    /**
     * Reads the personal-info payload through fetchUserDetails.
     */
    override fun fetchUserStatus():
            Call<BaseResponse<PersonalInfoResponse>> {
        return service.fetchUserDetails()
    }

    /**
     * Asks fetchModules for the module the user is currently in.
     */
    override fun getCurrentModule(): Call<BaseResponse<CurrentModuleInfo>> {
        return service.fetchModules()
    }

    override fun submitLegalLogs(request: LegalLogsRequest): Call<BaseResponse<Message>> {
        return service.submitLegalLogs(request)
    }

    /**
     * Runs the PAN scan endpoint and returns a PanScanResponse.
     */
    override fun getOnboardingStatus(request: PanScanRequest):
            Call<BaseResponse<PanScanResponse>> {
        return service.scanPan(request)
    }

    /**
     * Uploads a local file as multipart form data and returns the media id the server assigns. For
     * example, a path ending in "pan.jpg" with type T sends a "mediaType" field of T and a "file"
     * part whose filename is "pan.jpg".
     */
    override fun getBureauScore(type: String, path: String): Call<BaseResponse<MediaId>> {
        val file = File(path)
        // The content type is the fixed "application/octet-stream" whatever the file holds. OkHttp
        // reads the file only when the request body is written, so an unreadable path fails when
        // the call runs, not here.
        val requestFile = RequestBody.create("application/octet-stream".toMediaTypeOrNull(), file)
        // FORM sets the multipart/form-data content type, and the parts are sent in the order they
        // are added.
        val multipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("mediaType", type)
            .addFormDataPart("file", file.name, requestFile)
            .build()
        return service.uploadMedia(multipartBody)
    }

    /**
     * Returns the UserDetails model, which is distinct from the personal-info payload of
     * fetchUserStatus.
     */
    override fun getUserDetails(): Call<BaseResponse<UserDetails>> {
        return service.fetchUserData()
    }

    /**
     * The same PanScanRequest type used for scanning is sent to the PAN confirmation endpoint.
     */
    override fun submitDocuments(request: PanScanRequest): Call<BaseResponse<Message>> {
        return service.confirmPan(request)
    }

    /**
     * Returns the status shown by the common wait screen.
     */
    override fun getCommonWaitState(): Call<BaseResponse<CommonWaitStateResponse>> {
        return service.fetchWaitStatus()
    }
}
