/*
 * Supplies Room with the statement that inserts one cell_info row and binds an entity's nine
 * fields into its placeholders; CellInfoDaoImpl.insertAll runs it for each entity. Because of OR
 * IGNORE, when a row with the same key already exists the stored row stays unchanged and the new
 * one is dropped.
 */
package in.pelravex.mobileriskmanager.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.pelravex.mobileriskmanager.database.entity.CellInfoEntity;

public class CellInfoInsertAdapter extends EntityInsertionAdapter<CellInfoEntity> {

    public CellInfoInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR IGNORE INTO `cell_info` (`hash`,`country_code`,`network_code`,`cell_id`,`area_code`,`network_type`,`strength_level`,`time`,`location_hash`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Placeholder positions 1 to 9 must match the column order in createQuery; the three String
     * fields are checked and bound as NULL when absent, while the others always go through
     * bindLong.
     */
    @Override
    public void bind(SupportSQLiteStatement stmt, CellInfoEntity value) {
        if (value.getHash() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getHash());
        }
        stmt.bindLong(2, value.getCountryCode());
        stmt.bindLong(3, value.getNetworkCode());
        stmt.bindLong(4, value.getCellId());
        stmt.bindLong(5, value.getAreaCode());
        if (value.getNetworkType() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getNetworkType());
        }
        stmt.bindLong(7, value.getStrengthLevel());
        stmt.bindLong(8, value.getTime());
        if (value.getLocationHash() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getLocationHash());
        }
    }
}
