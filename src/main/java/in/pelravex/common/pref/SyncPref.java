package in.pelravex.common.pref;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * State of the current sync: its id and mechanism, sent with every upload, the time between
 * periodic syncs, and the count of event batches made.
 */
@Keep
public final class SyncPref {

    /**
     * The sync was started by the periodic schedule.
     */
    public static final int SYNC_MECHANISM_PERIODIC = 1;

    private static final String PREF_NAME = "pelravex_risk_sync";
    private static final String KEY_SYNC_ID = "sync_id";
    private static final String KEY_SYNC_MECHANISM = "sync_mechanism";
    private static final String KEY_REAL_TIME = "real_time";
    private static final String KEY_SYNC_FREQUENCY = "sync_frequency";
    private static final String KEY_EVENT_BATCH_COUNT = "event_batch_count";

    /**
     * 12 hours, in seconds.
     */
    private static final long DEFAULT_SYNC_FREQUENCY = 43200L;

    @NonNull
    private final SharedPreferences pref;

    public SyncPref(@NonNull Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    @Nullable
    public String getSyncId() {
        return pref.getString(KEY_SYNC_ID, null);
    }

    public void saveSyncId(@Nullable String syncId) {
        pref.edit().putString(KEY_SYNC_ID, syncId).apply();
    }

    public int getSyncMechanism() {
        return pref.getInt(KEY_SYNC_MECHANISM, SYNC_MECHANISM_PERIODIC);
    }

    public void saveSyncMechanism(int syncMechanism) {
        pref.edit().putInt(KEY_SYNC_MECHANISM, syncMechanism).apply();
    }

    public boolean isRealTime() {
        return pref.getBoolean(KEY_REAL_TIME, false);
    }

    public void saveRealTime(boolean realTime) {
        pref.edit().putBoolean(KEY_REAL_TIME, realTime).apply();
    }

    /**
     * @return seconds between two periodic syncs
     */
    public long getSyncFrequency() {
        return pref.getLong(KEY_SYNC_FREQUENCY, DEFAULT_SYNC_FREQUENCY);
    }

    public void saveSyncFrequency(long seconds) {
        pref.edit().putLong(KEY_SYNC_FREQUENCY, seconds).apply();
    }

    public int getEventBatchCount() {
        return pref.getInt(KEY_EVENT_BATCH_COUNT, 0);
    }

    public void saveEventBatchCount(int count) {
        pref.edit().putInt(KEY_EVENT_BATCH_COUNT, count).apply();
    }
}
