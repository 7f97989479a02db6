package in.pelravex.mobileriskmanager.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import in.pelravex.mobileriskmanager.database.entity.BatchEntity;
import in.pelravex.mobileriskmanager.database.entity.BatteryEntity;
import in.pelravex.mobileriskmanager.events.model.EventRecord;
import in.pelravex.mobileriskmanager.executors.AppExecutors;
import in.pelravex.mobileriskmanager.permission.PermissionEntity;

import java.util.List;

/**
 * The risk manager's access to its Room tables. Methods marked WorkerThread run on the caller's
 * thread; the others queue their work on the third executor, so they may be called from the
 * main thread or a network callback.
 */
public final class RiskDataStore {

    public interface EventsCallback {
        void onEventsLoaded(@NonNull List<EventRecord> eventRecords);
    }

    @NonNull
    private final RiskDatabase database;

    public RiskDataStore(@NonNull Context context) {
        database = RiskDatabase.getInstance(context);
    }

    /**
     * The permissions as last accepted by the server.
     */
    @NonNull
    @WorkerThread
    public List<PermissionEntity> getPermissions() {
        return database.permissionDao().loadPermissions();
    }

    public void savePermissions(@NonNull final List<PermissionEntity> permissions) {
        AppExecutors.executeThird(new Runnable() {
            @Override
            public void run() {
                database.permissionDao().insert(permissions);
            }
        });
    }

    /**
     * Hands up to 500 stored events to the callback, on the third executor.
     */
    public void fetchEvents(@NonNull final EventsCallback callback) {
        AppExecutors.executeThird(new Runnable() {
            @Override
            public void run() {
                callback.onEventsLoaded(database.eventDao().loadEvents());
            }
        });
    }

    /**
     * Stores the event, then hands the stored events, this one included, to the callback.
     */
    public void insertEventAndFetch(@NonNull final EventRecord eventRecord,
                                    @NonNull final EventsCallback callback) {
        AppExecutors.executeThird(new Runnable() {
            @Override
            public void run() {
                database.eventDao().insert(eventRecord);
                callback.onEventsLoaded(database.eventDao().loadEvents());
            }
        });
    }

    public void deleteEvents(@NonNull final List<EventRecord> eventRecords) {
        AppExecutors.executeThird(new Runnable() {
            @Override
            public void run() {
                database.eventDao().delete(eventRecords);
            }
        });
    }

    /**
     * Records a batch; a batch id already stored keeps its row.
     */
    @WorkerThread
    public void insertBatch(@NonNull BatchEntity batch) {
        database.batchDao().insert(batch);
    }

    /**
     * Overwrites the stored row of the batch, e.g. with a new status.
     */
    public void updateBatch(@NonNull final BatchEntity batch) {
        AppExecutors.executeThird(new Runnable() {
            @Override
            public void run() {
                database.batchDao().insertOrReplace(batch);
            }
        });
    }

    public void deleteBatch(@NonNull final String batchId) {
        AppExecutors.executeThird(new Runnable() {
            @Override
            public void run() {
                database.batchDao().deleteById(batchId);
            }
        });
    }

    /**
     * At most limit stored battery readings, in a list the caller may add to.
     */
    @NonNull
    @WorkerThread
    public List<BatteryEntity> getBatteryReadings(int limit) {
        return database.batteryDao().getRecent(limit);
    }

    /**
     * Replaces the stored battery readings by the one given.
     */
    public void replaceBatteryReadings(@NonNull final BatteryEntity batteryEntity) {
        AppExecutors.executeThird(new Runnable() {
            @Override
            public void run() {
                database.batteryDao().deleteAll();
                database.batteryDao().insert(batteryEntity);
            }
        });
    }
}
