package in.pelravex.mobileriskmanager.database.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * Immutable location fix keyed by hash. Cell and Wi-Fi rows refer to it through their
 * location_hash columns, but no foreign key is declared.
 */
@Entity(tableName = "location")
public final class LocationEntity {

    @SerializedName("hash")
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "hash")
    private final String hash;

    /**
     * Coordinates, altitude, accuracy, speed and bearing are primitives, so they are never null.
     * An absent value can only arrive as 0 or another number chosen by the caller.
     */
    @SerializedName("latitude")
    @ColumnInfo(name = "latitude")
    private final double latitude;

    @SerializedName("longitude")
    @ColumnInfo(name = "longitude")
    private final double longitude;

    @SerializedName("altitude")
    @ColumnInfo(name = "altitude")
    private final double altitude;

    @SerializedName("accuracy")
    @ColumnInfo(name = "accuracy")
    private final float accuracy;

    @SerializedName("speed")
    @ColumnInfo(name = "speed")
    private final float speed;

    @SerializedName("timeInMillis")
    @ColumnInfo(name = "time")
    private final long time;

    /**
     * provider is the only nullable field here, so callers of getProvider must check for null.
     */
    @SerializedName("provider")
    @ColumnInfo(name = "provider")
    @Nullable
    private final String provider;

    @SerializedName("bearing")
    @ColumnInfo(name = "bearing")
    private final float bearing;

    public LocationEntity(@NonNull String hash, double latitude, double longitude,
                          double altitude, float accuracy, float speed, long time, @Nullable String provider, float bearing) {
        this.hash = hash;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.accuracy = accuracy;
        this.speed = speed;
        this.time = time;
        this.provider = provider;
        this.bearing = bearing;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public double getAltitude() {
        return altitude;
    }

    public float getBearing() {
        return bearing;
    }

    @NonNull
    public String getHash() {
        return hash;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Nullable
    public String getProvider() {
        return provider;
    }

    public float getSpeed() {
        return speed;
    }

    public long getTime() {
        return time;
    }
}
