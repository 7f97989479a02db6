package in.pelravex.logger.database.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import in.pelravex.logger.db.LogDao;
import in.pelravex.logger.entities.LogEntry;

/**
 * Room database of the logger.
 * <p>
 * Provides a singleton instance of the Room database for storing log entries.
 * Access to the instance is synchronized and the database falls back to destructive migrations.
 * </p>
 */
@Database(entities = {LogEntry.class}, version = 3)
public abstract class LoggerDatabase extends RoomDatabase {

    /**
     * Returns the DAO used to perform operations on the logs table.
     */
    @NonNull
    public abstract LogDao logDao();



    // The one shared database, guarded by the class lock that getInstance holds.
    private static LoggerDatabase instance;

    /**
     * Returns the singleton instance of {@link LoggerDatabase}.
     * <p>
     * If the database instance does not exist, it will be created using
     * {@link Room#databaseBuilder(Context, Class, String)}.
     * </p>
     *
     * @param context Application context
     * @return Singleton instance of {@link LoggerDatabase}
     */
    public static synchronized @NonNull LoggerDatabase getInstance(@NonNull Context context) {
        if (instance != null) {
            return instance;
        }
        // Only the first caller's context is used; later calls ignore their argument. When the
        // stored version differs from 3 and no migration exists, Room drops the logs table, so
        // stored logs are lost.
        instance = Room.databaseBuilder(context, LoggerDatabase.class, "logger")
                       .fallbackToDestructiveMigration()
                       .build();
        return instance;    }

}
