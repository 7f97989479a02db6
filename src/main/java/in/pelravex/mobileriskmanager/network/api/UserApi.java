package in.pelravex.mobileriskmanager.network.api;

import in.pelravex.mobileriskmanager.create.model.request.CreateUserRequest;
import in.pelravex.mobileriskmanager.create.model.response.CreateUserResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserApi {

    /**
     * Sent with the x-api-key header and no token yet; the reply carries the access token.
     */
    @POST("user/create")
    Call<CreateUserResponse> createUser(@Body CreateUserRequest request);
}
