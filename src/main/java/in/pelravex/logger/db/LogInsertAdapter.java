/*
 * Supplies Room with the insert statement for a LogEntry and fills its seven placeholders from the
 * entry's getters.
 */
package in.pelravex.logger.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.pelravex.logger.entities.LogEntry;

public class LogInsertAdapter extends EntityInsertionAdapter<LogEntry> {
    public LogInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(final SupportSQLiteStatement stmt, final LogEntry value) {
        // Placeholder positions must follow the column order in createQuery: hash, tag,
        // screen_name, source, name, message, time_in_millis. Each nullable field is bound as SQL
        // NULL when absent rather than passed to a typed bind call.
        if (value.getHash() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getHash());
        }
        if (value.getTag() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getTag());
        }
        if (value.getScreenName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getScreenName());
        }
        if (value.getSource() == null) {
            stmt.bindNull(4);
        } else {
            // The Integer source is unboxed and widened to long.
            stmt.bindLong(4, value.getSource());
        }
        if (value.getName() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getName());
        }
        if (value.getMessage() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getMessage());
        }
        // Time is a primitive long, so it is always bound and has no null branch.
        stmt.bindLong(7, value.getTimeInMillis());
    }

    @Override
    public String createQuery() {
        return "INSERT OR ABORT INTO `logs` (`hash`,`tag`,`screen_name`,`source`,`name`,`message`,`time_in_millis`) VALUES (?,?,?,?,?,?,?)";
    }
}
