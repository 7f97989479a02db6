package in.pelravex.mobileriskmanager.network.api;

import in.pelravex.common.model.response.StatusMessageResponse;
import in.pelravex.mobileriskmanager.create.model.request.FcmRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FcmApi {

    @POST("user/fcm")
    Call<StatusMessageResponse> sendFcmToken(@Body FcmRequest request);
}
