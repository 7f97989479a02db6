package in.pelravex.mobileriskmanager.split.batch.api;

import in.pelravex.common.model.request.BatchRequest;
import in.pelravex.common.model.response.StatusMessageResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface BatchUploader {

    /**
     * The key is the endpoint path relative to the risk API base, e.g.
     * "datasource/individual/permissions".
     */
    @POST
    Call<StatusMessageResponse> uploadBatch(@Url String key, @Body BatchRequest request, @Header("batchId") String batchId);
}
