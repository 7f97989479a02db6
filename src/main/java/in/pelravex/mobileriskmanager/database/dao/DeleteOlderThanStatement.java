/*
 * Holds the reusable statement that deletes sms_inbox_track rows with time at or before a cutoff;
 * SmsInboxTrackDaoImpl.deleteOlderThan binds the cutoff at position 1.
 */
package in.pelravex.mobileriskmanager.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteOlderThanStatement extends SharedSQLiteStatement {

    public DeleteOlderThanStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM sms_inbox_track WHERE time <= ?";
    }
}
