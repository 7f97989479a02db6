package in.pelravex.mobileriskmanager.devicedata;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.WorkerThread;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import in.pelravex.common.network.BaseResponseCallback;
import in.pelravex.common.pref.AccountPref;
import in.pelravex.common.pref.FlowDataPref;
import in.pelravex.common.pref.SyncPref;
import in.pelravex.common.utils.CommonUtil;
import in.pelravex.logger.Logger;
import in.pelravex.mobileriskmanager.internal.utils.DeviceUtils;
import in.pelravex.mobileriskmanager.battery.BatteryData;
import in.pelravex.mobileriskmanager.database.entity.BatteryEntity;
import in.pelravex.mobileriskmanager.common.network.ApiHelper;
import in.pelravex.mobileriskmanager.devicedata.model.request.DeviceInfo;
import in.pelravex.mobileriskmanager.devicedata.utils.StorageSizeUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.TimeZone;

/**
 * Collects a snapshot of device, SIM, network, storage and battery data and sends it in one
 * request. Meant to be run off the main thread.
 */
public final class DeviceData implements Runnable {

    private static final String TAG = DeviceData.class.getSimpleName();

    @NonNull
    private final Context context;

    @NonNull
    private final AccountPref accountPref;

    @NonNull
    private final SyncPref syncPref;

    @NonNull
    private final FlowDataPref flowDataPref;

    @NonNull
    private final Logger logger;

    @NonNull
    private final BatteryData batteryData;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public DeviceData(@NonNull Context context) {
        this.context = context;
        accountPref = new AccountPref(context);
        syncPref = new SyncPref(context);
        flowDataPref = new FlowDataPref(context);
        logger = Logger.getLogger(TAG);
        batteryData = new BatteryData(context);
    }

    /**
     * Returns null when Play Services is unavailable or the call fails. Each failure is logged,
     * not thrown.
     */
    @Nullable
    @WorkerThread
    private AdvertisingIdClient.Info getAdvertisingIdInfo() {
        try {
            return AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (IOException e) {
            logger.warn("Advertising Id IO Exception Cause", String.valueOf(e.getCause()));
            logger.error("Advertising Id IO Exception Message", e.getMessage());
        } catch (GooglePlayServicesNotAvailableException e) {
            logger.warn(
                "Advertising Id Play Services Not Available Exception Cause",
                String.valueOf(e.getCause())
            );
            logger.warn(
                "Advertising Id Play Services Not Available Exception Message",
                e.getMessage()
            );
        } catch (GooglePlayServicesRepairableException e) {
            logger.warn(
                "Advertising Id Play Services Repairable Exception Cause",
                String.valueOf(e.getCause())
            );
            logger.warn(
                "Advertising Id Play Services Repairable Exception Message",
                e.getMessage()
            );
        }

        return null;
    }

    /**
     * Maps SubscriptionManager roaming constants to text. Any other value falls into the last
     * branch.
     */
    @NonNull
    private String getDataRoamingStatus(int status) {
        if (status == SubscriptionManager.DATA_ROAMING_ENABLE)
            return "data roaming is enabled";
        else if (status == SubscriptionManager.DATA_ROAMING_DISABLE)
            return "data roaming is disabled";
        else
            return "ata roaming unknown";
    }

    @Nullable
    private String sanitizeValue(@Nullable String value) {
        if (value == null)
            return null;

        return DeviceUtils.maskNumber(value);
    }

    /**
     * Returns null when the locale has no three-letter country code, instead of throwing.
     */
    @Nullable
    private String getCountryIso3(@NonNull Locale locale) {
        try {
            return locale.getISO3Country();
        } catch (MissingResourceException e) {
            logger.error("Missing Resource Exception Cause", String.valueOf(e.getCause()));
            logger.error("Missing Resource Exception Message", e.getMessage());
        }

        return null;
    }

    private void sendDeviceInfo(@NonNull DeviceInfo info) {

        ApiHelper.getInstance().sendDeviceInfo(info, "Device Data", new BaseResponseCallback() {

            @Override
            public void onSuccess() {
                logger.debug("Batch Id", info.getHash());
                // Battery data is synced only after the device info has been accepted.
                batteryData.sync();
            }

            @Override
            public void onFail() {
                logger.error("Batch Id", info.getHash());
                super.onFail();
            }

            @Override
            public void onError() {
                logger.error("Batch Id", info.getHash());
                super.onError();
            }
        });

    }

    /**
     * Returns null when the locale has no three-letter language code, instead of throwing.
     */
    @Nullable
    private String getLanguageIso3(@NonNull Locale locale) {
        try {
            return locale.getISO3Language();
        } catch (MissingResourceException e) {
            logger.error("Missing Resource Exception Cause", String.valueOf(e.getCause()));
            logger.error("Missing Resource Exception Message", e.getMessage());
        }

        return null;
    }

    /**
     * Returns the stored battery readings with one fresh reading appended at the end. If the
     * stored list is null, no fresh reading is taken and null is returned.
     */
    @Nullable
    @WorkerThread
    private List<BatteryEntity> getBatteryDataList() {

        List<BatteryEntity> batteryEntities = batteryData.getStoredBatteryInfos();

        if (batteryEntities != null) {
            batteryEntities.add(batteryData.collectBatteryInfo());
        }

        return batteryEntities;
    }

    /**
     * Both the telephony block and the subscription block depend on this permission. Without it,
     * all SIM fields stay empty.
     */
    private boolean hasPhoneStatePermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @SuppressLint({"MissingPermission", "HardwareIds"})
    private void collectAndSyncDeviceData() {

        int sdkVersion = Build.VERSION.SDK_INT;
        logger.info("Sync Device Data");

        // Nothing is collected or sent unless this is a flow device, so the whole method returns
        // early here.
        if (!flowDataPref.isFlowDevice())
            return;

        DeviceInfo deviceInfo = new DeviceInfo();

        deviceInfo.setSupportedAbis(Arrays.toString(Build.SUPPORTED_ABIS));

        ActivityManager.MemoryInfo memoryInfo = new android.app.ActivityManager.MemoryInfo();

        ActivityManager activityManager = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        } else {
            logger.rareError("Activity Manager is null");
        }

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        int widthPixels;
        int heightPixels;

        if (windowManager != null) {
            DisplayMetrics dm = new DisplayMetrics();
            Display display = windowManager.getDefaultDisplay();

            if (display != null) {

                // Real metrics include the areas taken by system decorations, so they can exceed
                // the app's usable size.
                display.getRealMetrics(dm);

                widthPixels = dm.widthPixels;
                deviceInfo.setWidthPixels(widthPixels);

                heightPixels = dm.heightPixels;
                deviceInfo.setHeightPixels(heightPixels);
            }
        } else {
            logger.rareError("Window Manager is null");
            // Without a window manager, the resource display metrics are used instead.
            widthPixels = context.getResources().getDisplayMetrics().widthPixels;
            deviceInfo.setWidthPixels(widthPixels);

            heightPixels = context.getResources().getDisplayMetrics().heightPixels;
            deviceInfo.setHeightPixels(heightPixels);
        }

        // Divides bytes by 0x100000 (1,048,576) to get whole mebibytes, rounding down. For
        // example, 3,221,225,472 bytes gives 3072, and 1,572,864 bytes gives 1. If the activity
        // manager was null, memoryInfo keeps its zero defaults and both values are 0.
        long ramAvailable = memoryInfo.availMem / 0x100000L;
        long ramTotal = memoryInfo.totalMem / 0x100000L;

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        if (tm != null && hasPhoneStatePermission()) {

            // The SIM serial, device id and subscriber id are read only below Android 10. From Q
            // on, these calls are restricted for ordinary apps.
            if (sdkVersion < Build.VERSION_CODES.Q) {

                String sIds0 = tm.getSimSerialNumber();
                String imei = tm.getDeviceId();
                String subscriberId = tm.getSubscriberId();

                deviceInfo.setSimId(sIds0);
                deviceInfo.setImei(imei);
                deviceInfo.setSubscriberId(subscriberId);
            }

            deviceInfo.setNetworkType(DeviceUtils.getNetworkGeneration(tm.getNetworkType()));
        } else {
            logger.rareError("Telephony Manager is null");
        }

        // SubscriptionManager exists from API 22. Older devices fall back to the single-line
        // TelephonyManager getters further below.
        if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP_MR1) {

            if (hasPhoneStatePermission()) {

                SubscriptionManager sm = SubscriptionManager.from(context);
                List<SubscriptionInfo> subsInfoList = sm.getActiveSubscriptionInfoList();

                if (subsInfoList != null) {

                    SubscriptionInfo subscriptionInfo;

                    // Only the first two active subscriptions are recorded, into the first and "2"
                    // fields. Any further entries are skipped.
                    for (int i = 0; i < subsInfoList.size(); i++) {
                        subscriptionInfo = subsInfoList.get(i);
                        CharSequence displayName = subscriptionInfo.getCarrierName();

                        if (i == 0) {
                            int simSlotIndex = subscriptionInfo.getSimSlotIndex();
                            deviceInfo.setsIndex(simSlotIndex);

                            String dataRoamingStatus = getDataRoamingStatus(subscriptionInfo.getDataRoaming());
                            deviceInfo.setsDataRoaming(dataRoamingStatus);

                            String number0 = subscriptionInfo.getNumber();
                            // Phone numbers go through maskNumber before they are stored. A null
                            // number stays null.
                            deviceInfo.setsNumber(sanitizeValue(number0));

                            if (displayName != null)
                                deviceInfo.setsCarrierName(displayName.toString());

                            String countryIso0 = subscriptionInfo.getCountryIso();
                            deviceInfo.setsCountryIso(countryIso0);

                        } else if (i == 1) {
                            int simSlotIndex1 = subscriptionInfo.getSimSlotIndex();
                            deviceInfo.setsIndex2(simSlotIndex1);

                            String dataRoamingStatus1 = getDataRoamingStatus(subscriptionInfo.getDataRoaming());
                            deviceInfo.setsDataRoaming2(dataRoamingStatus1);

                            String number1 = subscriptionInfo.getNumber();
                            deviceInfo.setsNumber2(sanitizeValue(number1));

                            if (displayName != null)
                                deviceInfo.setsCarrierName2(displayName.toString());

                            String countryIso1 = subscriptionInfo.getCountryIso();
                            deviceInfo.setsCountryIso2(countryIso1);
                        }
                    }
                } else {
                    logger.warn("Active Subscription Info List is null");
                }
            }
        } else if (tm != null) {

            //Below 22 api
            String number0 = tm.getLine1Number();
            deviceInfo.setsNumber(sanitizeValue(number0));

            String simOperatorName = tm.getSimOperatorName();
            deviceInfo.setsCarrierName(simOperatorName);

            String simCountryIso = tm.getSimCountryIso();
            deviceInfo.setsCountryIso(simCountryIso);
        }

        // Falls back to -1 when the setting is absent. The value is sent later as a string.
        int prefer = Settings.Global.getInt(context.getContentResolver(), Settings.Global.NETWORK_PREFERENCE, -1);

        if (sdkVersion >= Build.VERSION_CODES.N) {
            // BOOT_COUNT exists only from API 24. Below that the boot count is left unset, and -1
            // means the setting was not found.
            int bootCount = Settings.Global.getInt(context.getContentResolver(), Settings.Global.BOOT_COUNT, -1);
            deviceInfo.setBootCount(bootCount);
        }

        // The WifiManager is taken from the application context rather than the given context.
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        if (wm != null) {

            WifiInfo winfo = wm.getConnectionInfo();

            String ssid = winfo.getSSID();
            deviceInfo.setSsId(ssid);

            int linkSpeed = winfo.getLinkSpeed();
            deviceInfo.setLinkSpeed(linkSpeed);
        } else {
            logger.rareError("Wifi Manager is null");
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {

            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

            if (networkInfo != null) {

                String networkInfoStateName = networkInfo.getState().name();
                deviceInfo.setStateName(networkInfoStateName);

                String apn = networkInfo.getExtraInfo();
                deviceInfo.setExtraInfo(apn);

                String reason = networkInfo.getReason();
                deviceInfo.setReason(reason);

                String typeName = networkInfo.getTypeName();
                deviceInfo.setTypeName(typeName);

                String subtypeName = networkInfo.getSubtypeName();
                deviceInfo.setSubTypeName(subtypeName);
            }
        } else {
            logger.rareError("Connectivity Manager is null");
        }

        // The hash mixes in the current time in milliseconds, so two runs on the same device still
        // produce different ids. The same value is stored as both the id and the hash, and the
        // callbacks log it as the batch id.
        String hash = CommonUtil.getMd5Hash(deviceInfo.getUsername() + ramAvailable + Build.FINGERPRINT + sdkVersion + System.currentTimeMillis());

        deviceInfo.setId(hash);
        deviceInfo.setUsername(accountPref.getUsername());
        deviceInfo.setUserHash(accountPref.getUserHash());
        deviceInfo.setSyncId(syncPref.getSyncId());
        deviceInfo.setSyncMechanism(syncPref.getSyncMechanism());
        deviceInfo.setHash(hash);
        deviceInfo.setManufacturer(Build.MANUFACTURER);
        deviceInfo.setFingerprint(Build.FINGERPRINT);
        deviceInfo.setBrand(Build.BRAND);
        deviceInfo.setDevice(Build.DEVICE);
        deviceInfo.setModel(Build.MODEL);


        String serial;
        // Build.getSerial needs READ_PHONE_STATE on O through P. Below O the static Build.SERIAL
        // field is used. From Q on, no serial is set.
        if (sdkVersion >= Build.VERSION_CODES.O && sdkVersion < Build.VERSION_CODES.Q) {

            if (hasPhoneStatePermission()) {
                serial = Build.getSerial();
                deviceInfo.setSerial(serial);
            }

        } else if (sdkVersion < Build.VERSION_CODES.O){
            serial = Build.SERIAL;
            deviceInfo.setSerial(serial);
        }

        deviceInfo.setSdk(sdkVersion);

        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceInfo.setAndroidId(androidId);

        deviceInfo.setRamAvailable(ramAvailable);
        deviceInfo.setRamTotal(ramTotal);

        long availableInternalSize = StorageSizeUtils.getDataAvailableBytes() / 0x100000L;
        deviceInfo.setAvailableInternalSize(availableInternalSize);

        long totalInternalSize = StorageSizeUtils.getDataTotalBytes() / 0x100000L;
        deviceInfo.setTotalInternalSize(totalInternalSize);

        // External and internal sizes use the same mebibyte division as the RAM values.
        long availableExternalSize = StorageSizeUtils.getExternalAvailableBytes() / 0x100000L;
        deviceInfo.setAvailableExternalSize(availableExternalSize);

        long totalExternalSize = StorageSizeUtils.getExternalTotalBytes() / 0x100000L;
        deviceInfo.setTotalExternalSize(totalExternalSize);

        String displayLanguage = getLanguageIso3(Locale.getDefault());
        deviceInfo.setDisplayLanguage(displayLanguage);

        String displayCountry = getCountryIso3(Locale.getDefault());
        deviceInfo.setDisplayCountry(displayCountry);

        String timeZoneId = TimeZone.getDefault().getID();
        deviceInfo.setTimeZoneName(timeZoneId);

        deviceInfo.setPreferredNetworkMode(String.valueOf(prefer));

        long buildTime = Build.TIME;
        deviceInfo.setOsLastUpdatedAt(buildTime);

        long elapsedRealtime = SystemClock.elapsedRealtime();
        deviceInfo.setElapsedTime(elapsedRealtime);
        deviceInfo.setRealTime(syncPref.isRealTime());
        deviceInfo.setSdkVersionName("2.11.2");
        deviceInfo.setMcc(context.getResources().getConfiguration().mcc);
        deviceInfo.setMnc(context.getResources().getConfiguration().mnc);
        deviceInfo.setHasPermanentMenuKey(ViewConfiguration.get(context).hasPermanentMenuKey());

        // This is a blocking Play Services call, which is why the surrounding work belongs on a
        // worker thread. A null result leaves the advertising id and limit-tracking fields unset.
        AdvertisingIdClient.Info info = getAdvertisingIdInfo();

        if (info != null) {
            deviceInfo.setAdvertisingId(info.getId());
            deviceInfo.setLimitAdTracking(info.isLimitAdTrackingEnabled());
        } else {
            logger.warn("Advertising Id is null");
        }

        List<BatteryEntity> batteryInfo = getBatteryDataList();
        deviceInfo.setBatteryDataArray(batteryInfo);

        sendDeviceInfo(deviceInfo);

    }

    @Override
    public void run() {
        collectAndSyncDeviceData();
    }
}
