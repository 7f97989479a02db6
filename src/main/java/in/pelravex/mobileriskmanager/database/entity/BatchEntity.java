package in.pelravex.mobileriskmanager.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row per batch. batch_id is the primary key, so each batch needs its own id. Every field is
 * final and has no setter, so changing the status or attempt count means building a new instance
 * for the same id.
 */
@Entity(tableName = "batch")
public final class BatchEntity {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "batch_id")
    private final String batchId;

    @ColumnInfo(name = "type")
    private final int type;

    @ColumnInfo(name = "start_time")
    private final long startTime;

    @ColumnInfo(name = "end_time")
    private final long endTime;

    @NonNull
    @ColumnInfo(name = "status")
    private final String status;

    @ColumnInfo(name = "attempt_count")
    private final int attemptCount;

    public BatchEntity(@NonNull String batchId, int type, long startTime, long endTime, @NonNull String status, int attemptCount) {
        this.batchId = batchId;
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.status = status;
        this.attemptCount = attemptCount;
    }

    public int getAttemptCount() {
        return attemptCount;
    }

    @NonNull
    public String getBatchId() {
        return batchId;
    }

    @NonNull
    public String getStatus() {
        return status;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getType() {
        return type;
    }
}
