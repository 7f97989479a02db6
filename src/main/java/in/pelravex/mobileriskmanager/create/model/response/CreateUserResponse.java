package in.pelravex.mobileriskmanager.create.model.response;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to the user creation: the access token later requests carry as a bearer token, and the
 * user hash the uploads are tagged with.
 */
@Keep
public class CreateUserResponse {

    @SerializedName("accessToken")
    @Nullable
    private String accessToken;

    @SerializedName("userHash")
    @Nullable
    private String userHash;

    @Nullable
    public String getAccessToken() {
        return accessToken;
    }

    @Nullable
    public String getUserHash() {
        return userHash;
    }
}
