/*
 * Supplies Room with the per-entity delete statement, keyed on the hash column, and binds each
 * entry's hash to it.
 */
package in.pelravex.logger.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.pelravex.logger.entities.LogEntry;

public class LogDeleteAdapter extends EntityDeletionOrUpdateAdapter<LogEntry> {
    public LogDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(final SupportSQLiteStatement stmt, final LogEntry value) {
        // A null hash binds SQL NULL, and hash = NULL is never true, so such an entry deletes
        // nothing.
        if (value.getHash() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getHash());
        }
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `logs` WHERE `hash` = ?";
    }
}
