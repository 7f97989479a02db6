package in.pelravex.mobileriskmanager.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statement that empties the location table; it takes no bind arguments.
 */
public class LocationDeleteStatement extends SharedSQLiteStatement {
    public LocationDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM location";
    }
}
