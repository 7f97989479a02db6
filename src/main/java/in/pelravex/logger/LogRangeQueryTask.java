/*
 * Looks up log entries between startTime and endTime through the DAO's loadBetween and reports
 * them to the callback; Logger.queryLogsInRange queues it on SerialExecutor.
 */
package in.pelravex.logger;

import in.pelravex.logger.entities.LogEntry;
import in.pelravex.logger.database.db.LoggerDatabase;
import in.pelravex.logger.init.LogInitProvider;

import java.util.ArrayList;
import java.util.List;

public class LogRangeQueryTask implements Runnable {
    public final long startTime;
    public final long endTime;
    public final Logger.LogResultCallback callback;

    public LogRangeQueryTask(long startTime, long endTime, Logger.LogResultCallback callback) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<LogEntry> result = LoggerDatabase.getInstance(
                LogInitProvider.mContext
        ).logDao().loadBetween(startTime, endTime);
        // Null from the DAO is replaced by an empty list, so callers can iterate the result
        // without a null check.
        callback.onResult(
                result != null ? result : new ArrayList<LogEntry>()
        );
    }
}
