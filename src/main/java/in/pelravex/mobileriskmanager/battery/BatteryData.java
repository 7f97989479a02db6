package in.pelravex.mobileriskmanager.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import in.pelravex.mobileriskmanager.database.RiskDataStore;
import in.pelravex.mobileriskmanager.database.entity.BatteryEntity;

import java.util.List;
import java.util.UUID;

/**
 * Battery readings for the device snapshot: the readings stored since the last accepted snapshot,
 * and a fresh one read from the sticky battery broadcast.
 */
public final class BatteryData {

    /**
     * Most stored readings sent with one snapshot.
     */
    private static final int MAX_STORED_READINGS = 100;

    @NonNull
    private final Context context;

    @NonNull
    private final RiskDataStore store;

    public BatteryData(@NonNull Context context) {
        this.context = context;
        store = new RiskDataStore(context);
    }

    @Nullable
    @WorkerThread
    public List<BatteryEntity> getStoredBatteryInfos() {
        return store.getBatteryReadings(MAX_STORED_READINGS);
    }

    /**
     * Reads the battery state now. Values the broadcast does not carry stay null.
     */
    @NonNull
    public BatteryEntity collectBatteryInfo() {
        BatteryEntity entity = new BatteryEntity();
        entity.setHash(UUID.randomUUID().toString());
        entity.setTime(System.currentTimeMillis());

        // A null receiver only returns the last sticky ACTION_BATTERY_CHANGED, registering nothing.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            entity.setBatteryLevel(battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1));
            entity.setMaxScale(battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1));
            entity.setPresent(battery.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false));
            entity.setTemperature(battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1));
            entity.setVoltage(battery.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1));
            entity.setType(battery.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));
            entity.setBatteryHealth(healthName(battery.getIntExtra(BatteryManager.EXTRA_HEALTH, -1)));
            entity.setPlugged(pluggedName(battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)));
            int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            entity.setStatus(statusName(status));
            entity.setCharging(status == BatteryManager.BATTERY_STATUS_CHARGING
                    || status == BatteryManager.BATTERY_STATUS_FULL);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                entity.setBatteryLow(battery.getBooleanExtra(BatteryManager.EXTRA_BATTERY_LOW, false));
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
            if (batteryManager != null) {
                entity.setChargeTimeRemaining(batteryManager.computeChargeTimeRemaining());
            }
        }
        return entity;
    }

    /**
     * Called once a snapshot with the stored readings has been accepted: they are dropped, and a
     * reading taken now starts the next series.
     */
    public void sync() {
        store.replaceBatteryReadings(collectBatteryInfo());
    }

    @NonNull
    private static String healthName(int health) {
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_GOOD:
                return "good";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return "overheat";
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return "dead";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return "over voltage";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return "failure";
            case BatteryManager.BATTERY_HEALTH_COLD:
                return "cold";
            default:
                return "unknown";
        }
    }

    @NonNull
    private static String pluggedName(int plugged) {
        switch (plugged) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                return "ac";
            case BatteryManager.BATTERY_PLUGGED_USB:
                return "usb";
            case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                return "wireless";
            default:
                return "unplugged";
        }
    }

    @NonNull
    private static String statusName(int status) {
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                return "charging";
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                return "discharging";
            case BatteryManager.BATTERY_STATUS_FULL:
                return "full";
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                return "not charging";
            default:
                return "unknown";
        }
    }
}
