package in.pelravex.logger;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.pelravex.logger.utils.executor.SerialExecutor;
import in.pelravex.logger.entities.LogEntry;
import in.pelravex.logger.database.db.LoggerDatabase;
import in.pelravex.logger.init.LogInitProvider;

import java.util.List;
import java.util.UUID;

/**
 * Every write, delete and query is queued on SerialExecutor and the call returns at once; the
 * database work happens later on the executor's thread.
 */
@Keep
public final class Logger {

    /**
     * Name of the module, class or screen the logs of this Logger are recorded under.
     * */
    @NonNull
    private final String screenName;

    /**
     * Null when the Logger comes from getLogger(String); it is stored in every entry as is.
     */
    @Nullable
    private final Integer dataSourceType;

    /**
     * Private, so loggers come only from getLogger, which builds a new instance on every call.
     */
    private Logger(
            @NonNull String screenName,
            @Nullable Integer dataSourceType
    ) {
        this.screenName = screenName;
        this.dataSourceType = dataSourceType;
    }

    /**
     * <p>
     * Send a DEBUG log message.
     * </p>
     * @param tag
     * </br>
     * Used to identify the source of a log message. It usually identifies
     * the class or activity where the log call occurs.
     * @param msg
     * </br>
     * The message you would like logged.
     */
    public void debug(@Nullable final String tag, @Nullable final String msg) {
        // The id, the timestamp and LogInitProvider.mContext are all read when the task runs, not
        // when debug is called, so a queued entry carries its run time.
        SerialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                LoggerDatabase.getInstance(
                        LogInitProvider.mContext
                ).logDao().insert(
                        new LogEntry(
                                UUID.randomUUID().toString(),
                                "debug",
                                screenName,
                                dataSourceType,
                                tag,
                                msg,
                                System.currentTimeMillis()
                        )
                );
            }
        });
    }

    /**
     * Used to delete the required logs.
     */
    public void deleteLogsList(@NonNull List<LogEntry> entries) {
        // The list is handed over, not copied; changing it before the task runs changes what gets
        // deleted.
        SerialExecutor.execute(new LogDeleteTask(entries));
    }

    /**
     * Trims the stored logs down to 10000 entries when there are more.
     */
    public void deleteOldLogsIfNeeded() {
        // With 10250 entries stored, 250 are removed; at 10000 or fewer, nothing is removed.
        SerialExecutor.execute(new LogPruneTask());
    }

    /**
     * <p>
     * Send an ERROR log message.
     * </p>
     * @param msg
     * </br>
     * The message you would like logged.
     */
    public void error(@Nullable final String msg) {
        // The one-argument form stores a null tag; the level is saved as "error".
        SerialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                LoggerDatabase.getInstance(
                        LogInitProvider.mContext
                ).logDao().insert(
                        new LogEntry(
                                UUID.randomUUID().toString(),
                                "error",
                                screenName,
                                dataSourceType,
                                null,
                                msg,
                                System.currentTimeMillis()
                        )
                );
            }
        });
    }

    /**
     * <p>
     * Send an ERROR log message.
     * </p>
     * @param tag
     * </br>
     * Used to identify the source of a log message. It usually identifies
     * the class or activity where the log call occurs.
     * @param msg
     * </br>
     * The message you would like logged.
     */
    public void error(@Nullable final String tag, @Nullable final String msg) {
        SerialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                LoggerDatabase.getInstance(
                        LogInitProvider.mContext
                ).logDao().insert(
                        new LogEntry(
                                UUID.randomUUID().toString(),
                                "error",
                                screenName,
                                dataSourceType,
                                tag,
                                msg,
                                System.currentTimeMillis()
                        )
                );
            }
        });
    }

    /**
     * Stored with level "fail" and a null tag, separate from "error".
     */
    public void fail(@Nullable final String msg) {
        SerialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                LoggerDatabase.getInstance(
                        LogInitProvider.mContext
                ).logDao().insert(
                        new LogEntry(
                                UUID.randomUUID().toString(),
                                "fail",
                                screenName,
                                dataSourceType,
                                null,
                                msg,
                                System.currentTimeMillis()
                        )
                );
            }
        });
    }

    /**
     * Used to find the required logs.
     */
    public void findOldLogs(int logSize, @NonNull LogResultCallback callback) {
        // logSize goes to the DAO's loadLatest; the callback runs on the executor thread and gets
        // an empty list rather than null.
        SerialExecutor.execute(new LogFindOldTask(logSize, callback));
    }

    /**
     * <p>
     * Send an INFO log message.
     * </p>
     * @param msg
     * </br>
     * The message you would like logged.
     */
    public void info(@Nullable final String msg) {
        SerialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                LoggerDatabase.getInstance(
                        LogInitProvider.mContext
                ).logDao().insert(
                        new LogEntry(
                                UUID.randomUUID().toString(),
                                "info",
                                screenName,
                                dataSourceType,
                                null,
                                msg,
                                System.currentTimeMillis()
                        )
                );
            }
        });
    }

    /**
     * Queries logs whose timestamp is within the given time range.
     */
    public void queryLogsInRange(long startTime, long endTime, @NonNull LogResultCallback callback) {
        // The callback runs on the executor thread, not the caller's, and gets an empty list when
        // the DAO returns null.
        SerialExecutor.execute(new LogRangeQueryTask(startTime, endTime, callback));
    }

    /**
     * <p>
     * Send a rare error (wtf) log message.
     * </p>
     * @param msg
     * </br>
     * The message you would like logged.
     */
    public void rareError(@Nullable final String msg) {
        // Stored with level "wtf" and a null tag.
        SerialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                LoggerDatabase.getInstance(
                        LogInitProvider.mContext
                ).logDao().insert(
                        new LogEntry(
                                UUID.randomUUID().toString(),
                                "wtf",
                                screenName,
                                dataSourceType,
                                null,
                                msg,
                                System.currentTimeMillis()
                        )
                );
            }
        });
    }

    /**
     * <p>
     * Send an WARNING log message.
     * </p>
     * @param msg
     * </br>
     * The message you would like logged.
     */
    public void warn(@Nullable final String msg) {
        // The one-argument form stores a null tag; the level is saved as "warn".
        SerialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                LoggerDatabase.getInstance(
                        LogInitProvider.mContext
                ).logDao().insert(
                        new LogEntry(
                                UUID.randomUUID().toString(),
                                "warn",
                                screenName,
                                dataSourceType,
                                null,
                                msg,
                                System.currentTimeMillis()
                        )
                );
            }
        });
    }

    /**
     * <p>
     * Send an WARNING log message.
     * </p>
     * @param tag
     * </br>
     * Used to identify the source of a log message. It usually identifies
     * the class or activity where the log call occurs.
     * @param msg
     * </br>
     * The message you would like logged.
     */
    public void warn(@Nullable final String tag, @Nullable final String msg) {
        SerialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                LoggerDatabase.getInstance(
                        LogInitProvider.mContext
                ).logDao().insert(
                        new LogEntry(
                                UUID.randomUUID().toString(),
                                "warn",
                                screenName,
                                dataSourceType,
                                tag,
                                msg,
                                System.currentTimeMillis()
                        )
                );
            }
        });
    }

    /**
     * Note: Module is an equivalent to the screens or the classes name
     *
     * @return a Logger object for the module/class name provided
     */
    @NonNull
    public static Logger getLogger(@NonNull String module) {
        // No caching: two calls with the same module give two separate loggers writing under the
        // same screenName.
        return new Logger(module, null);
    }

    @NonNull
    public static Logger getLogger(@NonNull String module, @NonNull Integer dataSourceType) {
        return new Logger(module, dataSourceType);
    }

    /**
     * Called on the executor thread with a non-null list, so callers must move any UI work back to
     * their own thread.
     */
    public interface LogResultCallback {
        void onResult(@NonNull List<LogEntry> result);
    }
}
