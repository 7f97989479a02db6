package com.telrezo.mymoney

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.provider.Settings
import devicestub.FakeAndroidKeyStore
import org.robolectric.Shadows.shadowOf

/**
 * The app as the tests and the launcher start it (robolectric.properties): the device keystore
 * stand-in is in place before the app's own start reads its encrypted preferences, and the device
 * has an ANDROID_ID and the installed app a signature, as on a real one. Robolectric starts no ContentProvider of the manifest, so
 * this starts them as the system would, by initOrder, before the app's onCreate.
 */
class TestMyMoneyApplication : MyMoneyApplication() {
    override fun onCreate() {
        FakeAndroidKeyStore.install()
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978")
        shadowOf(packageManager).getInternalMutablePackageInfo(packageName).signatures = arrayOf(Signature("3082"))
        // The app runs in its default process (WorkManager runs work only there) and the device is online:
        // its network validated, as WorkManager's CONNECTED constraint asks on API 26+.
        org.robolectric.shadows.ShadowApplication.setProcessName(packageName)
        applicationInfo.processName = packageName
        val cm = getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(android.net.NetworkCapabilities.TRANSPORT_CELLULAR)
            shadowOf(it).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // ...and connected, and the app runs in its default process (named after the package): WorkManager runs work only then.
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
            android.net.ConnectivityManager.TYPE_MOBILE, 0, true, android.net.NetworkInfo.State.CONNECTED))
        applicationInfo.processName = packageName
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach { (Class.forName(it.name).newInstance() as ContentProvider).attachInfo(this, it) }
        super.onCreate()
    }

    /**
     * Robolectric ends each test here. A call that the last screen started lands now, while the app is
     * whole, and not in the next test's start, where the cleared environment fails it.
     */
    override fun onTerminate() {
        TestApp.settle()
        super.onTerminate()
    }
}
