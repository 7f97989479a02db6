/*
 * Declares the Retrofit call that posts a batch request, with the batch id as a header. The POST
 * has no relative path, so the url argument is the full target.
 */
package in.pelravex.logger.network.api;

import in.pelravex.common.model.request.BatchRequest;
import in.pelravex.common.model.response.StatusMessageResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface LogApi {

    @POST
    Call<StatusMessageResponse> uploadBatch(@Url String url, @Body BatchRequest request, @Header("batchId") String batchId);
}
