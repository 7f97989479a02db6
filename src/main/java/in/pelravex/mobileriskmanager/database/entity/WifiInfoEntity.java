package in.pelravex.mobileriskmanager.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * Immutable Wi-Fi reading keyed by hash. The JSON key for time is timeInMillis and for
 * location_hash is locationId, so column and payload names differ.
 */
@Entity(tableName = "wifi_info")
public final class WifiInfoEntity {

    @SerializedName("hash")
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "hash")
    private final String hash;

    @SerializedName("bssId")
    @ColumnInfo(name = "bss_id")
    private final String bssId;

    @SerializedName("ssId")
    @ColumnInfo(name = "ss_id")
    private final String ssId;

    @SerializedName("strengthLevel")
    @ColumnInfo(name = "strength_level")
    private final int strengthLevel;

    @SerializedName("timeInMillis")
    @ColumnInfo(name = "time")
    private final long time;

    /**
     * No foreign key is declared, so Room doesn't check that this hash exists in the location
     * table. It may also be null.
     */
    @SerializedName("locationId")
    @ColumnInfo(name = "location_hash")
    private final String locationHash;

    public WifiInfoEntity(@NonNull String hash, String bssId, String ssId, int strengthLevel, long time, String locationHash) {
        this.hash = hash;
        this.bssId = bssId;
        this.ssId = ssId;
        this.strengthLevel = strengthLevel;
        this.time = time;
        this.locationHash = locationHash;
    }

    public String getBssId() {
        return bssId;
    }

    @NonNull
    public String getHash() {
        return hash;
    }

    public int getStrengthLevel() {
        return strengthLevel;
    }

    public String getLocationHash() {
        return locationHash;
    }

    public String getSsId() {
        return ssId;
    }

    public long getTime() {
        return time;
    }
}
