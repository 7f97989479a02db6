package in.pelravex.mobileriskmanager.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "sms_incoming")
public final class SmsIncomingEntity {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "sms_id")
    private final String smsId;

    @ColumnInfo(name = "sender")
    private final String sender;

    @ColumnInfo(name = "body")
    private final String body;

    /**
     * status, time and contactId are boxed and may be null. Unboxing a null getter result throws
     * NullPointerException.
     */
    @ColumnInfo(name = "status")
    private final Integer status;

    @ColumnInfo(name = "time")
    private final Long time;

    @ColumnInfo(name = "contact_id")
    private final Integer contactId;

    public SmsIncomingEntity(@NonNull String smsId, String sender, String body, Integer status, Long time, Integer contactId) {
        this.smsId = smsId;
        this.sender = sender;
        this.body = body;
        this.status = status;
        this.time = time;
        this.contactId = contactId;
    }

    public String getBody() {
        return body;
    }

    public Integer getContactId() {
        return contactId;
    }

    @NonNull
    public String getSmsId() {
        return smsId;
    }

    public String getSender() {
        return sender;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getTime() {
        return time;
    }
}
