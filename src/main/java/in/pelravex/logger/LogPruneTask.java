/*
 * Caps the log table at 10000 rows: with 10250 rows it calls deleteOldest(250); with 10000 or
 * fewer it deletes nothing.
 */
package in.pelravex.logger;

import in.pelravex.logger.db.LogDao;
import in.pelravex.logger.database.db.LoggerDatabase;
import in.pelravex.logger.init.LogInitProvider;

public class LogPruneTask implements Runnable {
    @Override
    public void run() {
        LogDao dao = LoggerDatabase.getInstance(
                LogInitProvider.mContext
        ).logDao();
        long total = dao.count();
        if (total > 10000L) {
            dao.deleteOldest(total - 10000L);
        }
    }
}
