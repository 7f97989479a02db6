package in.pelravex.mobileriskmanager.events;

import android.accounts.AccountManager;
import android.app.DownloadManager;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

/**
 * Passes the broadcasts EventData knows to EventData.recordEvent. Registered at run time on the
 * application context, so it hears them while the app's process lives.
 */
public final class EventReceiver extends BroadcastReceiver {

    @NonNull
    private final EventData eventData;

    private EventReceiver(@NonNull Context context) {
        eventData = new EventData(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null) {
            eventData.recordEvent(intent, action);
        }
    }

    /**
     * Package broadcasts carry a "package:" URI and are only delivered to a filter with that
     * scheme, so they get a filter of their own.
     */
    public static void register(@NonNull Context context) {
        Context appContext = context.getApplicationContext();
        EventReceiver receiver = new EventReceiver(appContext);

        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_FULLY_REMOVED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_DATA_CLEARED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_RESTARTED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        packageFilter.addDataScheme("package");
        appContext.registerReceiver(receiver, packageFilter);

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_UID_REMOVED);
        filter.addAction(Intent.ACTION_MY_PACKAGE_REPLACED);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        filter.addAction(Intent.ACTION_BATTERY_OKAY);
        filter.addAction(Intent.ACTION_DATE_CHANGED);
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        filter.addAction(SubscriptionManager.ACTION_DEFAULT_SMS_SUBSCRIPTION_CHANGED);
        filter.addAction(SubscriptionManager.ACTION_DEFAULT_SUBSCRIPTION_CHANGED);
        filter.addAction(SubscriptionManager.ACTION_REFRESH_SUBSCRIPTION_PLANS);
        filter.addAction(TelephonyManager.ACTION_SUBSCRIPTION_CARRIER_IDENTITY_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_UUID);
        filter.addAction(AccountManager.ACTION_ACCOUNT_REMOVED);
        appContext.registerReceiver(receiver, filter);
    }
}
