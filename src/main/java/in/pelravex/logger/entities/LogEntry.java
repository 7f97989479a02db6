package in.pelravex.logger.entities;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a log entity to be stored in the local SQLite database.
 * <p>
 * Each instance corresponds to a single log entry. The entity is annotated
 * with Room annotations to define table name, primary key and column mappings.
 * </p>
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@Entity(tableName = "logs")
public final class LogEntry {

    /**
     * Boxed so that an absent source is stored as SQL NULL rather than 0. The source column is a
     * nullable INTEGER.
     */
    @Nullable
    @ColumnInfo(name = "source")
    @SerializedName("source")
    private Integer source;

    @Nullable
    @ColumnInfo(name = "name")
    @SerializedName("name")
    private String name;

    @Nullable
    @ColumnInfo(name = "message")
    @SerializedName("message")
    private String message;

    /**
     * The table declares tag and screen_name NOT NULL, so a null here cannot be stored.
     */
    @NonNull
    @ColumnInfo(name = "tag")
    @SerializedName("tag")
    private String tag;

    /**
     * The column name and the JSON key differ: screen_name in the table, screenName in JSON.
     * Renaming one does not change the other.
     */
    @NonNull
    @ColumnInfo(name = "screen_name")
    @SerializedName("screenName")
    private String screenName;

    /**
     * Unique identifier for the log entry.
     * <p>
     * This is the primary key in the database, so two entries with the same
     * hash cannot be stored side by side.
     * </p>
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "hash")
    @SerializedName("hash")
    private String hash;

    /**
     * Timestamp when the log entry was created (epoch millis).
     */
    @ColumnInfo(name = "time_in_millis")
    @SerializedName("timeInMillis")
    private long timeInMillis;



    /**
     * Creates a new {@code LogEntry} with the provided data.
     *
     * @param hash        Unique hash identifying this log.
     * @param tag         Tag of the log message.
     * @param screenName  Name of the screen where the log originated.
     * @param source      Optional source indicator for the log.
     * @param name        Optional descriptive event name.
     * @param message     Optional log message text.
     * @param timeInMillis Timestamp when the log was created.
     */
    public LogEntry(@NonNull String hash,
                    @NonNull String tag,
                    @NonNull String screenName,
                    @Nullable Integer source,
                    @Nullable String name,
                    @Nullable String message,
                    long timeInMillis) {
        // Values are stored as given. The NonNull annotations are not checked at runtime, and an
        // empty hash is accepted like any other key.
        this.hash = hash;
        this.tag = tag;
        this.screenName = screenName;
        this.source = source;
        this.name = name;
        this.message = message;
        // This is a primitive long, so it is never null and maps to the NOT NULL time_in_millis
        // column. A missing value would be stored as 0.
        this.timeInMillis = timeInMillis;
    }


    /**
     * @return The optional source indicator for this log.
     */
    @Nullable
    public Integer getSource() {
        return source;
    }

    /**
     * @return The optional descriptive event name.
     */
    @Nullable
    public String getName() {
        return name;
    }

    /**
     * @return The optional log message text.
     */
    @Nullable
    public String getMessage() {
        return message;
    }

    /**
     * @return The tag of the log message.
     */
    @NonNull
    public String getTag() {
        return tag;
    }

    /**
     * @return The name of the screen where the log originated.
     */
    @NonNull
    public String getScreenName() {
        return screenName;
    }

    /**
     * @return The unique hash identifying this log entry.
     */
    @NonNull
    public String getHash() {
        return this.hash;
    }

    /**
     * @return The timestamp when this log entry was created, in epoch millis.
     */
    public long getTimeInMillis() {
        return this.timeInMillis;
    }



}
