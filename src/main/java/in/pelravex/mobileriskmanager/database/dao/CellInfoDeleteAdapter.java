/*
 * Supplies Room with the statement that deletes a cell_info row by hash and binds each entity's
 * hash into it; CellInfoDaoImpl.delete runs it once per entity.
 */
package in.pelravex.mobileriskmanager.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.pelravex.mobileriskmanager.database.entity.CellInfoEntity;

public class CellInfoDeleteAdapter extends EntityDeletionOrUpdateAdapter<CellInfoEntity> {

    public CellInfoDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `cell_info` WHERE `hash` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, CellInfoEntity value) {
        // A null hash is bound as NULL, and since `hash` = NULL is never true in SQL, such an
        // entity deletes nothing.
        if (value.getHash() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getHash());
        }
    }
}
