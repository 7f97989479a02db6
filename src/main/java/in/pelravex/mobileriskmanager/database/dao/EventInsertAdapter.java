/*
 * Supplies the INSERT OR REPLACE statement for the event table and binds an EventRecord's four
 * fields; EventDaoImpl.insert runs it, and a record whose key already exists replaces the stored
 * row.
 */
package in.pelravex.mobileriskmanager.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.pelravex.mobileriskmanager.events.model.EventRecord;

public class EventInsertAdapter extends EntityInsertionAdapter<EventRecord> {

    public EventInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `event` (`hash`,`event_name`,`event_description`,`event_time`) VALUES (?,?,?,?)";
    }

    /**
     * Positions 1 to 4 follow the column list in createQuery; the three Strings bind NULL when
     * absent, while event_time is always bound as a number.
     */
    @Override
    public void bind(SupportSQLiteStatement stmt, EventRecord value) {
        if (value.getHash() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getHash());
        }
        if (value.getEventName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getEventName());
        }
        if (value.getEventDescription() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getEventDescription());
        }
        stmt.bindLong(4, value.getEventTime());
    }
}
