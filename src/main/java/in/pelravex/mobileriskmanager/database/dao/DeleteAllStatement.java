/*
 * Holds the reusable statement that empties sms_inbox_track; SmsInboxTrackDaoImpl.deleteAll
 * acquires, executes and releases it.
 */
package in.pelravex.mobileriskmanager.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class DeleteAllStatement extends SharedSQLiteStatement {

    public DeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM sms_inbox_track";
    }
}
