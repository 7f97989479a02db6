/*
 * Holds the trim query as a reusable shared statement. Its single placeholder takes the number of
 * oldest rows to remove.
 */
package in.pelravex.logger.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class LogDeleteStatement extends SharedSQLiteStatement {
    public LogDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "delete from logs where hash in (select hash from logs order by time_in_millis LIMIT ?)";
    }
}
