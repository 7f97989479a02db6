package in.pelravex.mobileriskmanager.sync;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import in.pelravex.logger.LogUploadTask;
import in.pelravex.mobileriskmanager.devicedata.DeviceData;
import in.pelravex.mobileriskmanager.events.EventData;
import in.pelravex.mobileriskmanager.executors.AppExecutors;
import in.pelravex.mobileriskmanager.permission.PermissionsData;

/**
 * The periodic sync scheduled by PelraVex.startPeriodicSync: each run hands the collection to the
 * risk manager's executors and returns.
 */
public final class SyncWorker extends Worker {

    public SyncWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        new SyncTask(getApplicationContext()).run();
        return Result.success();
    }

    /**
     * One sync: device data (with battery) on the first executor, stored events on the second,
     * permissions on the third; then the stored SDK logs are uploaded.
     */
    public static final class SyncTask implements Runnable {
        @NonNull
        private final Context context;

        public SyncTask(@NonNull Context context) {
            this.context = context.getApplicationContext();
        }

        @Override
        public void run() {
            AppExecutors.executeFirst(new DeviceData(context));
            AppExecutors.executeSecond(new EventData(context));
            AppExecutors.executeThird(new PermissionsData(context));
            new LogUploadTask().run();
        }
    }
}
