package in.pelravex.common.model.response;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to an upload: status "OK" means accepted; any other status comes with a message.
 */
@Keep
public class StatusMessageResponse {

    @SerializedName("status")
    @Nullable
    private String status;

    @SerializedName("message")
    @Nullable
    private String message;

    @Nullable
    public String getStatus() {
        return status;
    }

    @Nullable
    public String getMessage() {
        return message;
    }
}
