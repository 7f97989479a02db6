package in.pelravex.mobileriskmanager.split.batch;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import in.pelravex.common.model.request.BatchRequest;
import in.pelravex.common.network.BaseResponseCallback;
import in.pelravex.common.pref.AccountPref;
import in.pelravex.common.pref.SyncPref;
import in.pelravex.logger.Logger;
import in.pelravex.mobileriskmanager.common.network.ApiHelper;
import in.pelravex.mobileriskmanager.database.RiskDataStore;
import in.pelravex.mobileriskmanager.database.entity.BatchEntity;
import in.pelravex.mobileriskmanager.events.model.EventRecord;

import java.util.List;

/**
 * One upload of stored events. The batch is recorded in the batch table while it is in flight;
 * once the server accepts it, its events and its row are deleted, otherwise the row is kept with
 * status FAILED and the events stay for the next sync.
 */
public final class BatchData {

    private static final String TAG = BatchData.class.getSimpleName();

    public static final String STATUS_SENDING = "SENDING";
    public static final String STATUS_FAILED = "FAILED";

    /**
     * Endpoint of the event batches, relative to the risk API base.
     */
    private static final String EVENTS_KEY = "datasource/individual/events";

    @NonNull
    private final SyncPref syncPref;
    @NonNull
    private final AccountPref accountPref;
    @NonNull
    private final RiskDataStore store;
    @NonNull
    private final List<EventRecord> records;
    private final int sequenceNumber;
    private final int attemptCount;
    private final long startTime;
    private final long endTime;
    @NonNull
    private final String batchId;
    private final int type;
    @NonNull
    private final String label;
    @NonNull
    private final Logger logger;

    public BatchData(@NonNull Context context,
                     @NonNull SyncPref syncPref,
                     @NonNull AccountPref accountPref,
                     @NonNull RiskDataStore store,
                     @NonNull List<EventRecord> records,
                     int sequenceNumber,
                     int attemptCount,
                     long startTime,
                     long endTime,
                     @NonNull String batchId,
                     int type,
                     @NonNull String label) {
        this.syncPref = syncPref;
        this.accountPref = accountPref;
        this.store = store;
        this.records = records;
        this.sequenceNumber = sequenceNumber;
        this.attemptCount = attemptCount;
        this.startTime = startTime;
        this.endTime = endTime;
        this.batchId = batchId;
        this.type = type;
        this.label = label;
        logger = Logger.getLogger(TAG, type);
    }

    /**
     * An empty list sends nothing.
     */
    @WorkerThread
    public void start() {
        if (records.isEmpty()) {
            logger.info(label + " has no rows to send");
            return;
        }
        store.insertBatch(new BatchEntity(batchId, type, startTime, endTime, STATUS_SENDING, attemptCount));
        logger.debug("Batch Sequence", String.valueOf(sequenceNumber));

        final BatchRequest<EventRecord> request = new BatchRequest<>();
        request.setId(batchId);
        request.setUsername(accountPref.getUsername());
        request.setUserHash(accountPref.getUserHash());
        request.setSdkVersionName("2.11.2");
        request.setSyncId(syncPref.getSyncId());
        request.setSyncMechanism(syncPref.getSyncMechanism());
        request.setRealTime(syncPref.isRealTime());
        request.setBatchArray(records);

        ApiHelper.getInstance().sendBatch(EVENTS_KEY, request, label, new BaseResponseCallback() {
            @Override
            public void onSuccess() {
                logger.debug("Batch Id", batchId);
                store.deleteEvents(records);
                store.deleteBatch(batchId);
            }

            @Override
            public void onFail() {
                logger.error("Batch Id", batchId);
                markFailed();
            }

            @Override
            public void onError() {
                logger.error("Batch Id", batchId);
                markFailed();
            }
        });
    }

    private void markFailed() {
        store.updateBatch(new BatchEntity(batchId, type, startTime, endTime, STATUS_FAILED, attemptCount));
    }
}
