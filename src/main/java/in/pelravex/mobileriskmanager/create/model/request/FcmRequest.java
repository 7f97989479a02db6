package in.pelravex.mobileriskmanager.create.model.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The device's FCM token for the risk user.
 */
@Keep
public class FcmRequest {

    @SerializedName("username")
    private String username;

    @SerializedName("fcmToken")
    private String fcmToken;

    public FcmRequest(String username, String fcmToken) {
        this.username = username;
        this.fcmToken = fcmToken;
    }
}
