/*
 * Declares the Room queries over the logs table: a count, two reads, an age-based trim, a single
 * insert and a batch delete. LogDaoImpl implements each one.
 */
package in.pelravex.logger.db;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import in.pelravex.logger.entities.LogEntry;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@Dao
public interface LogDao {

    /**
     * Counts only rows whose hash is non-null.
     */
    @Query("SELECT COUNT(hash) FROM logs")
    long count();

    /**
     * The query sets no order, so SQLite decides which rows come back; a negative limit returns
     * every row.
     */
    @Query("SELECT * FROM logs LIMIT :limit")
    @Nullable
    List<in.pelravex.logger.entities.LogEntry> loadLatest(int limit);

    /**
     * Both bounds are exclusive: minTime 100 and maxTime 200 match times 101 through 199.
     */
    @Query("SELECT * FROM logs WHERE time_in_millis > :minTime AND time_in_millis < :maxTime")
    @Nullable
    List<LogEntry> loadBetween(final long minTime, final long maxTime);

    /**
     * Removes up to limit rows with the oldest times. A limit at or above the row count clears
     * the table.
     */
    @Query("delete from logs where hash in (select hash from logs order by time_in_millis LIMIT :limit)")
    void deleteOldest(final long limit);

    @Insert
    void insert(LogEntry logEntry);

    @Delete
    void deleteAll(List<LogEntry> entries);
}
