package in.pelravex.mobileriskmanager.location.api;

import in.pelravex.common.model.request.BatchRequest;
import in.pelravex.common.model.response.StatusMessageResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface LocationApi {

    @POST("datasource/individual/location")
    Call<StatusMessageResponse> sendLocations(@Body BatchRequest request, @Header("batchId") String batchId);
}
