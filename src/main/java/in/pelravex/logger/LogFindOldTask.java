/*
 * Calls the log DAO's loadLatest with size and hands the result to the callback;
 * Logger.findOldLogs queues it on SerialExecutor.
 */
package in.pelravex.logger;

import in.pelravex.logger.entities.LogEntry;
import in.pelravex.logger.database.db.LoggerDatabase;
import in.pelravex.logger.init.LogInitProvider;

import java.util.ArrayList;
import java.util.List;

public class LogFindOldTask implements Runnable {
    public final int size;
    public final Logger.LogResultCallback callback;

    public LogFindOldTask(int size, Logger.LogResultCallback callback) {
        this.size = size;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<LogEntry> result = LoggerDatabase.getInstance(
                LogInitProvider.mContext
        ).logDao().loadLatest(size);
        // A null result becomes an empty list, so the callback always gets a non-null list, on
        // whichever thread runs this task.
        callback.onResult(
                result != null ? result : new ArrayList<LogEntry>()
        );
    }
}
