/*
 * Supplies the INSERT OR REPLACE statement for sms_inbox_track and binds an entity's sms_id, read
 * flag and time, each of which may be null; SmsInboxTrackDaoImpl.insert runs it once per entity.
 */
package in.pelravex.mobileriskmanager.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.pelravex.mobileriskmanager.database.entity.SmsInboxTrackEntity;

public class SmsInboxTrackInsertAdapter extends EntityInsertionAdapter<SmsInboxTrackEntity> {

    public SmsInboxTrackInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `sms_inbox_track` (`sms_id`,`read`,`time`) VALUES (?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, SmsInboxTrackEntity value) {
        if (value.getSmsId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getSmsId());
        }
        // The read flag is stored as 0/1, or null when unknown
        final Integer _tmp;
        // Boolean.TRUE becomes 1, Boolean.FALSE becomes 0 and null stays null, matching
        // loadSmsInboxTracks, which reads any non-zero value back as true.
        _tmp = value.getRead() == null ? null : value.getRead() ? 1 : 0;
        if (_tmp == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, _tmp);
        }
        // time is checked for null before unboxing, since bindLong takes a primitive long.
        if (value.getTime() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, value.getTime());
        }
    }
}
