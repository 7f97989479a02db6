/*
 * Declares the remote calls of the pre-loan flow, each returning a Retrofit Call whose body is
 * wrapped in BaseResponse. A Call does nothing until the caller runs execute or enqueue on it, so
 * callers choose the thread and the error handling. PreLoanComponentImpl obtains the
 * implementation by passing a PreLoanApiService to PreLoanModule.
 */
package in.pelravex.lending.preloan.data;

import com.google.gson.JsonObject;

import in.pelravex.lending.core.models.BaseResponse;
import in.pelravex.lending.core.models.CurrentModuleInfo;
import in.pelravex.lending.core.models.Message;
import in.pelravex.lending.preloan.network.AddressListResponse;
import in.pelravex.lending.preloan.network.DropDownItem;
import in.pelravex.lending.preloan.network.PelraVexPinCodeDetails;
import in.pelravex.lending.preloan.network.KycAddressVerificationRequest;
import in.pelravex.lending.preloan.payload.PreLoanScreenUiFormat;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

public interface PreLoanApi {

    @NotNull
    Call<BaseResponse<Message>> submitPreLoanForm(@NotNull JsonObject jsonObjectPayload);

    @NotNull
    Call<BaseResponse<AddressListResponse>> getUserProfile();

    @NotNull
    Call<BaseResponse<CurrentModuleInfo>> fetchModuleInfo();

    @NotNull
    Call<BaseResponse<PelraVexPinCodeDetails>> fetchLoanStatus(@NotNull String mobile);

    /**
     * Verify and submit take the same request type, so a single built request object can be sent
     * to either call.
     */
    @NotNull
    Call<BaseResponse<Message>> verifyKycAddress(@NotNull KycAddressVerificationRequest kycAddressVerificationRequest);

    @NotNull
    Call<BaseResponse<Message>> submitKycAddress(@NotNull KycAddressVerificationRequest kycAddressVerificationRequest);

    @NotNull
    Call<BaseResponse<AddressListResponse>> getCurrentUserInfo();

    @NotNull
    Call<BaseResponse<List<PreLoanScreenUiFormat>>> fetchScreenUiFormats();

    /**
     * Only type is required. state may be null, and both are plain strings, not typed values.
     */
    @NotNull
    Call<BaseResponse<List<DropDownItem>>> fetchAddressOptions(@NotNull String type, @Nullable String state);
}
