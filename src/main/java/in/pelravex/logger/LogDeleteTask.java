/*
 * Deletes the given log entries from the logger database when run. The list is stored by
 * reference, so edits made to it before the task runs take effect.
 */
package in.pelravex.logger;

import in.pelravex.logger.entities.LogEntry;
import in.pelravex.logger.database.db.LoggerDatabase;
import in.pelravex.logger.init.LogInitProvider;

import java.util.List;

public class LogDeleteTask implements Runnable {
    public final List<LogEntry> entries;

    public LogDeleteTask(List<LogEntry> entries) {
        this.entries = entries;
    }

    @Override
    public void run() {
        LoggerDatabase.getInstance(
                LogInitProvider.mContext
        ).logDao().deleteAll(entries);
    }
}
