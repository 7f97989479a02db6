package in.pelravex.mobileriskmanager.devicedata.api;

import in.pelravex.common.model.response.StatusMessageResponse;
import in.pelravex.mobileriskmanager.devicedata.model.request.DeviceInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface DeviceApi {

    /**
     * The snapshot's id goes in the batchId header, as with the batches.
     */
    @POST("datasource/individual/device")
    Call<StatusMessageResponse> sendInfo(@Body DeviceInfo deviceInfo, @Header("batchId") String batchId);
}
