// A stand-in for the device's location-settings check, for host-side runs (Robolectric) only. On a phone
// Play services' SettingsClient answers whether the location settings allow a fix; under Robolectric there
// are no Play services, so this shadow of LocationServices.getSettingsClient answers from the device's
// LocationManager (Robolectric's ShadowLocationManager): satisfied while the GPS or network provider is on.
// Its fused location provider answers from the same LocationManager: the newest last known fix.
// A test uses it with @Config(shadows = [ShadowLocationServices::class]).
package devicestub

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

@Implements(LocationServices::class)
class ShadowLocationServices {
    companion object {
        @JvmStatic @Implementation
        fun getSettingsClient(activity: Activity): SettingsClient = DeviceSettings(activity)

        @JvmStatic @Implementation
        fun getSettingsClient(context: Context): SettingsClient = DeviceSettings(context)

        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = deviceFix(activity)

        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = deviceFix(context)

        /**
         * getLastLocation gives the device's newest last known fix; requestLocationUpdates hands it to the
         * callback once, on the callback's looper. Other calls do nothing.
         */
        private fun deviceFix(context: Context) = Proxy.newProxyInstance(
            FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)
        ) { proxy, method, args ->
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val fix = manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                "toString" -> "device fused location"
                "getLastLocation" -> Tasks.forResult(fix)
                else -> {
                    val callback = args?.filterIsInstance<LocationCallback>()?.firstOrNull()
                    if (method.name == "requestLocationUpdates" && callback != null && fix != null) {
                        Handler(args.orEmpty().filterIsInstance<Looper>().firstOrNull() ?: Looper.getMainLooper())
                            .post { callback.onLocationResult(LocationResult.create(listOf(fix))) }
                    }
                    Tasks.forResult<Void>(null)
                }
            }
        } as FusedLocationProviderClient
    }

    private class DeviceSettings(private val context: Context) : SettingsClient {
        override fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            return if (gps || network) Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(
                Status.RESULT_SUCCESS, LocationSettingsStates(gps, network, false, true, true, false))))
            else Tasks.forException(ApiException(Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)))
        }

        override fun getApiKey() = throw UnsupportedOperationException("no Play services here")
    }
}
