package in.pelravex.mobileriskmanager.create.model.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the user creation: the customer id the risk user is created for.
 */
@Keep
public class CreateUserRequest {

    @SerializedName("username")
    private String username;

    @SerializedName("sdkVersionName")
    private String sdkVersionName;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setSdkVersionName(String sdkVersionName) {
        this.sdkVersionName = sdkVersionName;
    }
}
