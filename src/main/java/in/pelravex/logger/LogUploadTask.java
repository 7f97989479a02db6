package in.pelravex.logger;

import androidx.annotation.NonNull;

import in.pelravex.common.model.request.BatchRequest;
import in.pelravex.common.network.BaseResponseCallback;
import in.pelravex.common.pref.AccountPref;
import in.pelravex.logger.entities.LogEntry;
import in.pelravex.logger.init.LogInitProvider;
import in.pelravex.logger.network.LogUploader;

import java.util.List;
import java.util.UUID;

/**
 * Sends up to 500 stored log entries in one batch. Entries the server accepted are deleted, and
 * the table is then trimmed; on failure they stay for the next run.
 */
public class LogUploadTask implements Runnable {

    private static final int BATCH_SIZE = 500;

    /**
     * Endpoint of the log batches, relative to the log service base.
     */
    private static final String LOGS_KEY = "logs";

    @NonNull
    private final Logger logger = Logger.getLogger("LogUploadTask");

    @Override
    public void run() {
        logger.findOldLogs(BATCH_SIZE, new Logger.LogResultCallback() {
            @Override
            public void onResult(@NonNull final List<LogEntry> result) {
                if (result.isEmpty()) {
                    return;
                }
                AccountPref accountPref = new AccountPref(LogInitProvider.mContext);
                final BatchRequest<LogEntry> batch = new BatchRequest<>();
                batch.setId(UUID.randomUUID().toString());
                batch.setUsername(accountPref.getUsername());
                batch.setUserHash(accountPref.getUserHash());
                batch.setSdkVersionName("0.3.3");
                batch.setBatchArray(result);
                LogUploader.getInstance().sendBatch(LOGS_KEY, batch, "Logs", new BaseResponseCallback() {
                    @Override
                    public void onSuccess() {
                        logger.deleteLogsList(result);
                        logger.deleteOldLogsIfNeeded();
                    }
                });
            }
        });
    }
}
