package in.pelravex.mobileriskmanager.events.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

/**
 * Room table "event"; the column names equal the JSON names, so stored and serialized keys match.
 */
@Entity(tableName = "event")
public class EventRecord {
    @SerializedName("event_name")
    @ColumnInfo(name = "event_name")
    private String eventName;

    /**
     * Holds the parameter map string; may be null.
     */
    @SerializedName("event_description")
    @ColumnInfo(name = "event_description")
    @Nullable
    private String eventDescription;

    public @Nullable String getEventDescription() {
        return eventDescription;
    }

    public void setEventDescription(@Nullable String eventDescription) {
        this.eventDescription = eventDescription;
    }

    /**
     * Epoch milliseconds, as set when the event is saved.
     */
    @SerializedName("event_time")
    @ColumnInfo(name = "event_time")
    private long eventTime;

    /**
     * Primary key; it must be set before insert, and EventData fills it with a random UUID.
     */
    @SerializedName("hash")
    @ColumnInfo(name = "hash")
    @PrimaryKey
    @NonNull
    private String hash;

    @NotNull
    public String getHash() {
        return hash;
    }

    public void setHash(@NotNull String hash) {
        this.hash = hash;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public long getEventTime() {
        return eventTime;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }


}
