/*
 * Supplies the SQL for the shared statement that deletes every row in battery. It has no arguments
 * to bind.
 */
package in.pelravex.mobileriskmanager.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class BatteryDeleteStatement extends SharedSQLiteStatement {
    public BatteryDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM battery";
    }
}
