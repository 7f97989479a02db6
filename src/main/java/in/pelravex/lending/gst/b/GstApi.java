package in.pelravex.lending.gst.b;

import in.pelravex.lending.core.models.BaseResponse;
import in.pelravex.lending.core.models.CurrentModuleInfo;
import in.pelravex.lending.core.models.Message;
import in.pelravex.lending.gst.d.AddGstNumberRequest;
import in.pelravex.lending.gst.d.BusinessInfoResponse;
import in.pelravex.lending.gst.d.BusinessPanVerifyResponse;
import in.pelravex.lending.gst.d.ConnectGstinRequest;
import in.pelravex.lending.gst.d.GstInListResponse;
import in.pelravex.lending.gst.d.UpdateBusinessInfoRequest;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;

public interface GstApi
{
    /**
     * Not suspending; the caller must execute or enqueue the returned Call itself.
     */
    @NotNull
    Call<BaseResponse<CurrentModuleInfo>> fetchModuleInfo();

    @Nullable
    Object fetchGstList(@NotNull Continuation<? super Call<BaseResponse<GstInListResponse>>> continuation);

    @Nullable
    Object fetchGstStatus(@NotNull Continuation<? super Call<BaseResponse<BusinessInfoResponse>>> continuation);

    @Nullable
    Object updateBusinessInfo(@NotNull UpdateBusinessInfoRequest updateBusinessInfoRequest, @NotNull Continuation<? super Call<BaseResponse<Message>>> continuation);

    @Nullable
    Object submitConfirmation(@NotNull Continuation<? super Call<BaseResponse<Message>>> continuation);

    @Nullable
    Object cancelRequest(@NotNull Continuation<? super Call<BaseResponse<Message>>> continuation);

    @Nullable
    Object submitStatus(@NotNull ConnectGstinRequest connectGstinRequest, @NotNull Continuation<? super Call<BaseResponse<Message>>> continuation);

    @Nullable
    Object submitRequest(@NotNull AddGstNumberRequest addGstNumberRequest, @NotNull Continuation<? super Call<BaseResponse<Message>>> continuation);

    @Nullable
    Object fetchDetails(@NotNull String gstNumber, @NotNull Continuation<? super Call<BaseResponse<BusinessPanVerifyResponse>>> continuation);
}
