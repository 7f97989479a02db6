package in.pelravex.mobileriskmanager.events;

import android.accounts.AccountManager;
import android.app.DownloadManager;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import in.pelravex.common.pref.AccountPref;
import in.pelravex.common.pref.SyncPref;
import in.pelravex.logger.Logger;
import in.pelravex.mobileriskmanager.database.RiskDataStore;
import in.pelravex.mobileriskmanager.executors.AppExecutors;
import in.pelravex.mobileriskmanager.events.model.EventRecord;
import in.pelravex.mobileriskmanager.split.batch.BatchData;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import unnamed.CommonHelpers;

/**
 * Turns broadcast intents into stored event rows and uploads them in batches; run() uploads what
 * is stored without adding an event.
 */
public final class EventData implements Runnable {

    private static final String TAG = EventData.class.getSimpleName();

    /**
     * Per-instance upload counter starting at 1; unlike the persisted batch count, it advances
     * only when a batch is actually uploaded.
     */
    private int batchSequence = 0;

    @NonNull
    private final Logger logger;

    @NonNull
    private final Context context;

    @NonNull
    private final SyncPref syncPref;

    @NonNull
    private final AccountPref accountPref;

    @NonNull
    private final RiskDataStore eventRepository;

    public EventData(@NonNull Context context) {
        this.context = context.getApplicationContext();
        syncPref = new SyncPref(this.context);
        // Every new instance resets the persisted batch count to 0.
        syncPref.saveEventBatchCount(0);
        accountPref = new AccountPref(this.context);
        eventRepository = new RiskDataStore(this.context);
        logger = Logger.getLogger(TAG, 16);

    }

    /**
     * Extra keys are prefixed with the action, e.g. "<action>_android.intent.extra.UID". The
     * result is HashMap.toString(), so entry order is not fixed and null values appear as "null".
     */
    @NonNull
    private String buildEventParams(@NonNull String eventName, @Nullable Bundle eventBundle, @Nullable String schemeSpecificPart) {
        int sdkVersion = Build.VERSION.SDK_INT;
        HashMap<String, Object> logEventMap = new HashMap<>();
        logEventMap.put(eventName, true); // store received event name
        switch (eventName) {
            case Intent.ACTION_PACKAGE_ADDED:
            case Intent.ACTION_PACKAGE_FULLY_REMOVED:
            case Intent.ACTION_PACKAGE_DATA_CLEARED:
            case Intent.ACTION_PACKAGE_REMOVED:
            case Intent.ACTION_PACKAGE_RESTARTED:
            case Intent.ACTION_UID_REMOVED:
            case Intent.ACTION_PACKAGE_CHANGED:
                if (eventBundle != null) {
                    // getInt returns 0 for an absent extra, so a stored 0 can also mean "missing".
                    int uidValue = eventBundle.getInt(Intent.EXTRA_UID);
                    logEventMap.put(CommonHelpers.concatThreeStrings(eventName, "_", Intent.EXTRA_UID), uidValue);
                    logEventMap.put(eventName + "_SCHEME_SPECIFIC_PART", schemeSpecificPart);
                }
                break;
            case SubscriptionManager.ACTION_DEFAULT_SMS_SUBSCRIPTION_CHANGED:
            case SubscriptionManager.ACTION_DEFAULT_SUBSCRIPTION_CHANGED:
            case SubscriptionManager.ACTION_REFRESH_SUBSCRIPTION_PLANS:
                if (eventBundle != null) {
                    // This extra key exists only from API 26; older devices keep just the
                    // event-name entry.
                    if (sdkVersion >= Build.VERSION_CODES.O) {
                        int subscriptionIndex = eventBundle.getInt(SubscriptionManager.EXTRA_SUBSCRIPTION_INDEX);
                        logEventMap.put(CommonHelpers.appendThreeStrings(new StringBuilder(), eventName, "_", SubscriptionManager.EXTRA_SUBSCRIPTION_INDEX), subscriptionIndex);
                    }
                }
                break;
            case TelephonyManager.ACTION_SUBSCRIPTION_CARRIER_IDENTITY_CHANGED:
                if (eventBundle != null) {
                    // The carrier identity extras exist only from API 28.
                    if (sdkVersion >= Build.VERSION_CODES.P) {
                        int carrierId = eventBundle.getInt(TelephonyManager.EXTRA_CARRIER_ID);
                        logEventMap.put(CommonHelpers.concatThreeStrings(eventName, "_", TelephonyManager.EXTRA_CARRIER_ID), carrierId);
                        logEventMap.put(eventName + "_" + TelephonyManager.EXTRA_CARRIER_NAME, eventBundle.getString(TelephonyManager.EXTRA_CARRIER_NAME));
                        int subscriptionId = eventBundle.getInt(TelephonyManager.EXTRA_SUBSCRIPTION_ID);
                        logEventMap.put(CommonHelpers.appendThreeStrings(new StringBuilder(), eventName, "_", TelephonyManager.EXTRA_SUBSCRIPTION_ID), subscriptionId);
                    }
                }
                break;
            // These actions are stored with only the event-name entry, as are unknown actions.
            case Intent.ACTION_MY_PACKAGE_REPLACED:
            case Intent.ACTION_BATTERY_LOW:
            case Intent.ACTION_BATTERY_OKAY:
            case Intent.ACTION_DATE_CHANGED:
            case DownloadManager.ACTION_DOWNLOAD_COMPLETE:
            case DownloadManager.ACTION_NOTIFICATION_CLICKED:
                break;
            case BluetoothDevice.ACTION_UUID:
                if (eventBundle != null) {
                    ParcelUuid bluetoothUUID = eventBundle.getParcelable(BluetoothDevice.EXTRA_UUID);
                    logEventMap.put(eventName + "_" + BluetoothDevice.EXTRA_UUID, bluetoothUUID);
                    BluetoothDevice bluetoothDevice = eventBundle.getParcelable(BluetoothDevice.EXTRA_DEVICE);
                    logEventMap.put(CommonHelpers.appendThreeStrings(new StringBuilder(), eventName, "_", BluetoothDevice.EXTRA_DEVICE), bluetoothDevice);
                }
                break;
            case AccountManager.ACTION_ACCOUNT_REMOVED:
                if (eventBundle != null) {
                    String authAccount = eventBundle.getString(AccountManager.KEY_ACCOUNT_NAME);
                    logEventMap.put(eventName + "_" + AccountManager.KEY_ACCOUNT_NAME, authAccount);
                    String accountType = eventBundle.getString(AccountManager.KEY_ACCOUNT_TYPE);
                    logEventMap.put(CommonHelpers.appendThreeStrings(new StringBuilder(), eventName, "_", AccountManager.KEY_ACCOUNT_TYPE), accountType);
                }
                break;
            default:
                break;
        }
        return logEventMap.toString();
    }

    private void syncEventData() {
        logger.info("Sync Event Data");
        eventRepository.fetchEvents(this::onEventsLoaded);
    }

    private void saveEvent(@NonNull String eventName, @Nullable String eventParams) {
        // prepare event record to insert
        EventRecord eventRecord = new EventRecord();
        // A random UUID is the primary key, so identical events in the same millisecond do not
        // collide.
        eventRecord.setHash(UUID.randomUUID().toString());
        eventRecord.setEventName(eventName);
        eventRecord.setEventDescription(eventParams);
        eventRecord.setEventTime(System.currentTimeMillis());
        // insert event to event repository and collect data
        eventRepository.insertEventAndFetch(eventRecord, this::onEventsLoaded);
    }

    private void processEventBatch(@NonNull List<EventRecord> eventRecordList) {
        // The persisted count rises for every batch, even when no upload follows.
        int batchCount = syncPref.getEventBatchCount();
        syncPref.saveEventBatchCount(++batchCount);
        // Nothing is uploaded until a user hash exists.
        if (accountPref.getUserHash() != null) {
            uploadBatch(eventRecordList, ++batchSequence);
        }
    }

    @Override
    public void run() {
        syncEventData();
    }

    private void onEventsLoaded(List<EventRecord> eventRecords) {
        processEventBatch(eventRecords);
    }

    /**
     * Package broadcasts carry a "package:" URI, whose scheme-specific part is the package name;
     * intents without data store null.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void recordEvent(@NonNull Intent intent, @NonNull String action) {
        logger.info("Sync Event Data");
        String schemeSpecificPart = null;
        Bundle extras = intent.getExtras();
        if (intent.getData() != null)
            schemeSpecificPart = intent.getData().getSchemeSpecificPart();
        saveEvent(action, buildEventParams(action, extras, schemeSpecificPart));
    }

    public void uploadBatch(@NonNull List<EventRecord> eventRecordList, int sequenceNumber) {
        // Batch creation and start run on the second executor, so batches from all instances start
        // one at a time in order.
        AppExecutors.executeSecond(new Runnable() {
            @Override
            public void run() {
                new BatchData(EventData.this.context,
                        EventData.this.syncPref,
                        EventData.this.accountPref,
                        EventData.this.eventRepository,
                        eventRecordList,
                        sequenceNumber,
                        1,
                        System.currentTimeMillis(),
                        System.currentTimeMillis(),
                        UUID.randomUUID().toString(),
                        16,
                        "Broadcast Event").start();
            }
        });
    }

    /**
     * Static accessors expose private state to callers outside this class.
     */
    public static Context getContext(EventData eventData){
        return eventData.context;
    }

    public static SyncPref getSyncPref(EventData eventData){
        return eventData.syncPref;
    }

    public static AccountPref getAccountPref(EventData eventData){
        return eventData.accountPref;
    }

    public static RiskDataStore getEventRepository(EventData eventData){
        return eventData.eventRepository;
    }

    public static void onEventsLoaded(EventData eventData, List<EventRecord> eventRecords){
        eventData.onEventsLoaded(eventRecords);
    }

}
