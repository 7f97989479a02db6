/*
 * Implements PreLoanApi by passing each method to exactly one PreLoanApiService method and
 * returning that Retrofit Call unexecuted. The request is only sent when the caller executes or
 * enqueues it. No mapping or error handling happens here. Method names do not always match the
 * service call they use, so the bodies decide which endpoint runs.
 */
package `in`.pelravex.lending.preloan.data

import com.google.gson.JsonObject

import `in`.pelravex.lending.core.models.BaseResponse
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.preloan.network.AddressListResponse
import `in`.pelravex.lending.preloan.network.DropDownItem
import `in`.pelravex.lending.preloan.network.PelraVexPinCodeDetails
import `in`.pelravex.lending.preloan.network.KycAddressVerificationRequest
import `in`.pelravex.lending.preloan.network.PreLoanApiService
import `in`.pelravex.lending.preloan.payload.PreLoanScreenUiFormat

import retrofit2.Call

class PreLoanRemoteDataSourceImpl(
    private val service: PreLoanApiService
) : PreLoanApi {
    /**
     * Uses getAddressList, while getCurrentUserInfo, with the same response type, uses
     * getBusinessAddressList.
     */
    override fun getUserProfile(): Call<BaseResponse<AddressListResponse>> {
        return service.getAddressList()
    }

    override fun submitPreLoanForm(request: JsonObject): Call<BaseResponse<Message>> {
        return service.submitPreLoan(request)
    }

    /**
     * Goes to updateBusinessAddress, while submitKycAddress, taking the same request type, goes to
     * updateAddress.
     */
    override fun verifyKycAddress(request: KycAddressVerificationRequest): Call<BaseResponse<Message>> {
        return service.updateBusinessAddress(request)
    }

    override fun fetchLoanStatus(pinCode: String): Call<BaseResponse<PelraVexPinCodeDetails>> {
        return service.checkPincode(pinCode)
    }

    override fun fetchAddressOptions(
        key: String,
        parentValue: String?
    ): Call<BaseResponse<List<DropDownItem>>> {
        // A null parentValue is passed through to getItems unchanged.
        return service.getItems(key,parentValue)
    }

    override fun getCurrentUserInfo(): Call<BaseResponse<AddressListResponse>> {
        return service.getBusinessAddressList()
    }

    override fun submitKycAddress(request: KycAddressVerificationRequest): Call<BaseResponse<Message>> {
        return service.updateAddress(request)
    }

    override fun fetchModuleInfo(): Call<BaseResponse<CurrentModuleInfo>> {
        return service.getModules()
    }

    override fun fetchScreenUiFormats(): Call<BaseResponse<List<PreLoanScreenUiFormat>>> {
        return service.getPreLoanSchema()
    }
}
