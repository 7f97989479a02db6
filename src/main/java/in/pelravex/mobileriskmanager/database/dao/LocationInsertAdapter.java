package in.pelravex.mobileriskmanager.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.pelravex.mobileriskmanager.database.entity.LocationEntity;

/**
 * Binds a LocationEntity to INSERT OR IGNORE; bind positions 1 to 9 follow the column list in
 * createQuery.
 */
public class LocationInsertAdapter extends EntityInsertionAdapter<LocationEntity> {
    public LocationInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, LocationEntity entity) {
        statement.bindString(1, entity.getHash());
        statement.bindDouble(2, entity.getLatitude());
        statement.bindDouble(3, entity.getLongitude());
        statement.bindDouble(4, entity.getAltitude());
        statement.bindDouble(5, entity.getAccuracy());
        statement.bindDouble(6, entity.getSpeed());
        statement.bindLong(7, entity.getTime());
        if (entity.getProvider() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getProvider());
        }
        statement.bindDouble(9, entity.getBearing());
    }

    /**
     * A row that conflicts on the hash is skipped and the stored one kept.
     */
    @Override
    public String createQuery() {
        return "INSERT OR IGNORE INTO `location` (`hash`,`latitude`,`longitude`,`altitude`,`accuracy`,`speed`,`time`,`provider`,`bearing`) VALUES (?,?,?,?,?,?,?,?,?)";
    }
}
