/*
 * Supplies the statement that deletes one sms_inbox_track row by sms_id and binds each entity's
 * sms_id; SmsInboxTrackDaoImpl.delete runs it for every entity in the list.
 */
package in.pelravex.mobileriskmanager.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.pelravex.mobileriskmanager.database.entity.SmsInboxTrackEntity;

public class SmsInboxTrackDeleteAdapter extends EntityDeletionOrUpdateAdapter<SmsInboxTrackEntity> {

    public SmsInboxTrackDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `sms_inbox_track` WHERE `sms_id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, SmsInboxTrackEntity value) {
        // A null sms_id binds NULL, which `sms_id` = ? never matches, so nothing is deleted for
        // that entity.
        if (value.getSmsId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getSmsId());
        }
    }
}
