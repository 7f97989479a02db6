package in.pelravex.common.model.request;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One upload of rows of one kind, with the user and sync it belongs to. The id links the upload
 * to its logs and is sent again when the batch is retried.
 */
@Keep
public class BatchRequest<T> {

    @SerializedName("batchId")
    private String id;

    @SerializedName("username")
    @Nullable
    private String username;

    @SerializedName("userHash")
    @Nullable
    private String userHash;

    @SerializedName("sdkVersionName")
    @Nullable
    private String sdkVersionName;

    @SerializedName("syncId")
    @Nullable
    private String syncId;

    @SerializedName("syncMechanism")
    private int syncMechanism;

    @SerializedName("isRealTime")
    private boolean realTime;

    @SerializedName("batchArray")
    @Nullable
    private List<T> batchArray;

    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    @Nullable
    public String getUsername() {
        return username;
    }

    public void setUsername(@Nullable String username) {
        this.username = username;
    }

    @Nullable
    public String getUserHash() {
        return userHash;
    }

    public void setUserHash(@Nullable String userHash) {
        this.userHash = userHash;
    }

    @Nullable
    public String getSdkVersionName() {
        return sdkVersionName;
    }

    public void setSdkVersionName(@Nullable String sdkVersionName) {
        this.sdkVersionName = sdkVersionName;
    }

    @Nullable
    public String getSyncId() {
        return syncId;
    }

    public void setSyncId(@Nullable String syncId) {
        this.syncId = syncId;
    }

    public int getSyncMechanism() {
        return syncMechanism;
    }

    public void setSyncMechanism(int syncMechanism) {
        this.syncMechanism = syncMechanism;
    }

    public boolean isRealTime() {
        return realTime;
    }

    public void setRealTime(boolean realTime) {
        this.realTime = realTime;
    }

    @Nullable
    public List<T> getBatchArray() {
        return batchArray;
    }

    public void setBatchArray(@Nullable List<T> batchArray) {
        this.batchArray = batchArray;
    }
}
