/*
 * Adapts the KycApi contract to PelraVexKycApiService. Most methods pass their argument straight
 * through, while the two file methods first turn a local path into a multipart form body. Method
 * names on the two sides do not line up: for example, getKycStatus reaches checkPincode and
 * checkKycStatus reaches uploadMedia, so trace each method by its call rather than by its name.
 */
package `in`.pelravex.lending.kyc.b

import com.google.gson.JsonObject
import `in`.pelravex.lending.core.database.entities.DynamicKycData
import `in`.pelravex.lending.core.models.BaseResponse
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.kyc.data.KycApi
import `in`.pelravex.lending.kyc.network.DropDownItem
import `in`.pelravex.lending.kyc.network.EKycUrlRequest
import `in`.pelravex.lending.kyc.network.EKycUrlResponse
import `in`.pelravex.lending.kyc.network.PelraVexKycApiService
import `in`.pelravex.lending.kyc.network.PelraVexPinCodeDetails
import `in`.pelravex.lending.kyc.network.KycAddressVerificationRequest
import `in`.pelravex.lending.kyc.network.KycSubmitMediaRequest
import `in`.pelravex.lending.kyc.network.KycUploadMediaRequest
import `in`.pelravex.lending.kyc.network.LegalLogsRequest
import `in`.pelravex.lending.kyc.network.ManualReviewRequest
import `in`.pelravex.lending.kyc.network.MediaId
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call

/**
 * Maps each KycApi method onto one PelraVexKycApiService endpoint and returns the Retrofit Call
 * unexecuted, so nothing reaches the network until the caller runs it.
 */
internal class ServiceKycRemoteSource(
    private val service: PelraVexKycApiService
) : KycApi {
    override fun fetchDynamicKyc(loanApplicationId: String): Call<BaseResponse<DynamicKycData>> {
        return service.getDetails(loanApplicationId)
    }

    override fun getCurrentModuleInfo(): Call<BaseResponse<CurrentModuleInfo>> {
        return service.getModules()
    }

    override fun submitAddressVerification(request: KycAddressVerificationRequest): Call<BaseResponse<Message>> {
        return service.updateCurrentAddress(request)
    }

    override fun submitLegalLogs(request: LegalLogsRequest): Call<BaseResponse<Message>> {
        return service.postLegalLogs(request)
    }

    override fun fetchKycResult(request: EKycUrlRequest): Call<BaseResponse<EKycUrlResponse>> {
        return service.initEkycWeb(request)
    }

    override fun submitKycForm(request: KycSubmitMediaRequest): Call<BaseResponse<Message>> {
        return service.submitKyc(request)
    }

    override fun submitKycDetails(request: KycUploadMediaRequest): Call<BaseResponse<Message>> {
        // The first submission and this one use different endpoints, submitKyc and resubmitKyc,
        // although both requests carry the locally stored media list.
        return service.resubmitKyc(request)
    }

    override fun submitKycConsent(request: ManualReviewRequest): Call<BaseResponse<Message>> {
        return service.submitManualRequest(request)
    }

    override fun getAddressVerification(loanId: String): Call<BaseResponse<KycAddressVerificationRequest>> {
        return service.getAddress(loanId)
    }

    /**
     * parentKey may be null and is passed on unchanged; how a null is encoded is set by the
     * service's own declaration.
     */
    override fun getKycMedia(key: String, parentKey: String?): Call<BaseResponse<List<DropDownItem>>> {
        return service.getMasterItems(key, parentKey)
    }

    override fun getKycReport(
        loanApplicationID: String,
        shareKey: String,
        path: String
    ): Call<BaseResponse<JsonObject>> {
        // File(path) only wraps the path, and asRequestBody reads the file when OkHttp writes the
        // body. The file must therefore still exist when the returned Call is executed, not just
        // when this method runs.
        val file = File(path)
        val fileRequest: RequestBody = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())

        // The form fields carry the share key and loan id as text and a fixed mediaType value of
        // multipart/form-data. The file goes under the part name file, with its own file name as
        // the filename.
        val fileRequestBody: MultipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("shareKey", shareKey)
            .addFormDataPart("loanApplicationID", loanApplicationID)
            .addFormDataPart("mediaType", "multipart/form-data")
            .addFormDataPart("file", file.name, fileRequest)
            .build()
        return service.submitEkyc(fileRequestBody)
    }

    override fun checkKycStatus(
        type: String,
        path: String,
        directionId: String,
        isBack: Boolean
    ): Call<BaseResponse<MediaId>> {
        // This uses the same deferred file read as getKycReport: the file at path is opened only
        // when the Call's body is written.
        val file = File(path)
        val fileRequest: RequestBody = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())

        // Here mediaType carries the caller's document type instead of a fixed value. isBack is
        // sent as the text true or false, and directionId goes out as documentID.
        val fileRequestBody: MultipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("isBack", isBack.toString())
            .addFormDataPart("mediaType", type)
            .addFormDataPart("file", file.name, fileRequest)
            .addFormDataPart("documentID", directionId)
            .build()
        return service.uploadMedia(fileRequestBody)
    }

    override fun updateAddressVerification(request: KycAddressVerificationRequest): Call<BaseResponse<Message>> {
        return service.updateLoanAddress(request)
    }

    override fun getKycStatus(pinCode: String): Call<BaseResponse<PelraVexPinCodeDetails>> {
        return service.checkPincode(pinCode)
    }

}
