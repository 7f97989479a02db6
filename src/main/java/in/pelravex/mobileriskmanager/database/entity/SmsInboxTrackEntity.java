package in.pelravex.mobileriskmanager.database.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row per SMS id, since sms_id is the primary key. read and time are nullable, so a row can
 * exist before either is known.
 */
@Entity(tableName ="sms_inbox_track")
public final class SmsInboxTrackEntity {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "sms_id")
    private final String smsId;

    @Nullable
    @ColumnInfo(name = "read")
    private final Boolean read;

    @Nullable
    @ColumnInfo(name = "time")
    private final Long time;

    public SmsInboxTrackEntity(@NonNull String smsId, @Nullable Boolean read, @Nullable Long time) {
        this.smsId = smsId;
        this.read = read;
        this.time = time;
    }

    @NonNull
    public String getSmsId() {
        return smsId;
    }

    @Nullable
    public Boolean getRead() {
        return read;
    }

    @Nullable
    public Long getTime() {
        return time;
    }
}
