/*
 * Declares the KYC requests as Retrofit Call factories, with each response body wrapped in
 * BaseResponse. Six methods take a loanApplicationId string as their first argument. All six
 * submitting methods, update included, answer with a Message; the lookups return typed data or a
 * raw JsonObject.
 */
package in.pelravex.lending.kyc.data;

import com.google.gson.JsonObject;

import in.pelravex.lending.core.database.entities.DynamicKycData;
import in.pelravex.lending.core.models.BaseResponse;
import in.pelravex.lending.core.models.CurrentModuleInfo;
import in.pelravex.lending.core.models.Message;
import in.pelravex.lending.kyc.network.DropDownItem;
import in.pelravex.lending.kyc.network.EKycUrlRequest;
import in.pelravex.lending.kyc.network.EKycUrlResponse;
import in.pelravex.lending.kyc.network.PelraVexPinCodeDetails;
import in.pelravex.lending.kyc.network.KycAddressVerificationRequest;
import in.pelravex.lending.kyc.network.KycSubmitMediaRequest;
import in.pelravex.lending.kyc.network.KycUploadMediaRequest;
import in.pelravex.lending.kyc.network.LegalLogsRequest;
import in.pelravex.lending.kyc.network.ManualReviewRequest;
import in.pelravex.lending.kyc.network.MediaId;

import java.util.List;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

/**
 * Remote KYC calls, each handed back as a Retrofit {@link Call}.
 * */
public interface KycApi {

    @NotNull Call<BaseResponse<CurrentModuleInfo>> getCurrentModuleInfo();

    @NotNull Call<BaseResponse<EKycUrlResponse>> fetchKycResult(@NotNull EKycUrlRequest ekycUrlRequest);

    @NotNull Call<BaseResponse<Message>> submitKycForm(@NotNull KycSubmitMediaRequest aadharCardRequest);

    @NotNull
    Call<BaseResponse<Message>> submitLegalLogs(@NotNull LegalLogsRequest legalLogsRequest);

    /**
     * Submit and update take the same request type, and getAddressVerification returns that type,
     * so a fetched value can be passed back to update.
     */
    @NotNull Call<BaseResponse<Message>> submitAddressVerification(@NotNull KycAddressVerificationRequest addressVerificationRequest);

    @NotNull Call<BaseResponse<Message>> updateAddressVerification(@NotNull KycAddressVerificationRequest addressVerificationRequest);

    @NotNull Call<BaseResponse<KycAddressVerificationRequest>> getAddressVerification(@NotNull String loanApplicationId);

    /**
     * Consent travels in a ManualReviewRequest rather than a type of its own.
     */
    @NotNull Call<BaseResponse<Message>> submitKycConsent(@NotNull ManualReviewRequest manualReviewRequest);

    @NotNull Call<BaseResponse<Message>> submitKycDetails(@NotNull KycUploadMediaRequest kycDetailsRequest);

    /**
     * Despite its name, the payload it declares is a pin-code details type, not a status value.
     */
    @NotNull Call<BaseResponse<PelraVexPinCodeDetails>> getKycStatus(@NotNull String loanApplicationId);

    /**
     * The Call still has to be executed.
     */
    @NotNull
    Call<BaseResponse<DynamicKycData>> fetchDynamicKyc(@NotNull String loanApplicationId);

    /**
     * documentType is the only nullable argument in the interface; every other reference parameter
     * is NotNull.
     */
    @NotNull Call<BaseResponse<List<DropDownItem>>> getKycMedia(@NotNull String loanApplicationId, @Nullable String documentType);

    /**
     * The report arrives as an untyped JsonObject, so callers read its fields by name; mediaId is
     * a plain string here.
     */
    @NotNull Call<BaseResponse<JsonObject>> getKycReport(@NotNull String loanApplicationId, @NotNull String documentType, @NotNull String mediaId);

    /**
     * Year and month are passed as strings, and isRetry as a primitive boolean that cannot be
     * null; the answer carries a MediaId.
     */
    @NotNull Call<BaseResponse<MediaId>> checkKycStatus(@NotNull String loanApplicationId, @NotNull String year, @NotNull String month, boolean isRetry);


}
