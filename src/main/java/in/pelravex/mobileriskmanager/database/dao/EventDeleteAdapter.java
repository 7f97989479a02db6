/*
 * Supplies the statement that deletes one event row by hash and binds each record's hash;
 * EventDaoImpl.delete runs it for every record in its list.
 */
package in.pelravex.mobileriskmanager.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.pelravex.mobileriskmanager.events.model.EventRecord;

public class EventDeleteAdapter  extends EntityDeletionOrUpdateAdapter<EventRecord> {

    public EventDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `event` WHERE `hash` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, EventRecord value) {
        // A null hash binds NULL, which `hash` = ? never matches, so that record deletes nothing.
        if (value.getHash() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getHash());
        }
    }
}
