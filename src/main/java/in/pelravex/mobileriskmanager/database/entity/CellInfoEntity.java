package in.pelravex.mobileriskmanager.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * Immutable snapshot of one cell reading, keyed by hash. A second reading with the same hash
 * collides on the primary key.
 */
@Entity(tableName = "cell_info")
public final class CellInfoEntity {

    @SerializedName("hash")
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "hash")
    private final String hash;

    /**
     * Codes, cell id and strength are primitive ints with no null state, so a missing value must
     * arrive as some int the caller picks.
     */
    @SerializedName("countryCode")
    @ColumnInfo(name = "country_code")
    private final int countryCode;

    @SerializedName("networkCode")
    @ColumnInfo(name = "network_code")
    private final int networkCode;

    @SerializedName("cellId")
    @ColumnInfo(name = "cell_id")
    private final int cellId;

    @SerializedName("areaCode")
    @ColumnInfo(name = "area_code")
    private final int areaCode;

    @SerializedName("networkType")
    @ColumnInfo(name = "network_type")
    private final String networkType;

    @SerializedName("strengthLevel")
    @ColumnInfo(name = "strength_level")
    private final int strengthLevel;

    @SerializedName("timeInMillis")
    @ColumnInfo(name = "time")
    private final long time;

    /**
     * Stored as location_hash but serialized as locationId. This entity declares no foreign key,
     * so Room never checks that the value matches a row in the location table, and it may be null.
     */
    @SerializedName("locationId")
    @ColumnInfo(name = "location_hash")
    private final String locationHash;

    public CellInfoEntity(@NonNull String hash, int countryCode, int networkCode, int cellId, int areaCode, String networkType, int strengthLevel, long time, String locationHash) {
        this.hash = hash;
        this.countryCode = countryCode;
        this.networkCode = networkCode;
        this.cellId = cellId;
        this.areaCode = areaCode;
        this.networkType = networkType;
        this.strengthLevel = strengthLevel;
        this.time = time;
        this.locationHash = locationHash;
    }

    public int getAreaCode() {
        return areaCode;
    }

    public int getCountryCode() {
        return countryCode;
    }

    @NonNull
    public String getHash() {
        return hash;
    }

    public int getCellId() {
        return cellId;
    }

    public int getStrengthLevel() {
        return strengthLevel;
    }

    public String getLocationHash() {
        return locationHash;
    }

    public int getNetworkCode() {
        return networkCode;
    }

    public String getNetworkType() {
        return networkType;
    }

    public long getTime() {
        return time;
    }
}
