/*
 * Declares the GST calls of the lending flow: module info, the GST number list, status, business
 * details for a GST number, and sending business info, confirmation, cancellation, status and new
 * requests. Each method returns a Retrofit Call wrapping a BaseResponse, so nothing is sent until
 * the caller runs execute or enqueue on it.
 */
package in.pelravex.lending.gst.b;

import in.pelravex.lending.core.models.BaseResponse;
import in.pelravex.lending.core.models.CurrentModuleInfo;
import in.pelravex.lending.core.models.Message;
import in.pelravex.lending.gst.api.AddGstNumberRequest;
import in.pelravex.lending.gst.api.BusinessInfoResponse;
import in.pelravex.lending.gst.api.BusinessPanVerifyResponse;
import in.pelravex.lending.gst.api.ConnectGstinRequest;
import in.pelravex.lending.gst.api.GstInListResponse;
import in.pelravex.lending.gst.api.UpdateBusinessInfoRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

public interface GstApi
{
    @NotNull
    Call<BaseResponse<CurrentModuleInfo>> fetchModuleInfo();

    @NotNull
    Call<BaseResponse<GstInListResponse>> fetchGstList();

    @NotNull
    Call<BaseResponse<BusinessInfoResponse>> fetchGstStatus();

    @NotNull
    Call<BaseResponse<Message>> updateBusinessInfo(@NotNull UpdateBusinessInfoRequest updateBusinessInfoRequest);

    @NotNull
    Call<BaseResponse<Message>> submitConfirmation();

    @NotNull
    Call<BaseResponse<Message>> cancelRequest();

    @NotNull
    Call<BaseResponse<Message>> submitStatus(@NotNull ConnectGstinRequest connectGstinRequest);

    @NotNull
    Call<BaseResponse<Message>> submitRequest(@NotNull AddGstNumberRequest addGstNumberRequest);

    /**
     * The only method keyed by a plain caller value; the others take no argument or a request
     * object.
     */
    @NotNull
    Call<BaseResponse<BusinessPanVerifyResponse>> fetchDetails(@NotNull String gstNumber);
}
