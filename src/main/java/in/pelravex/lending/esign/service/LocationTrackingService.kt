/*
 * Started, unbound Android service that tracks device location and forwards each fix to the
 * signing repository. onStartCommand registers locationCallback with the fused provider on the
 * main looper, each batch passes through processLocations for reverse geocoding, and sendLocation
 * hands the result to repo. onDestroy removes that same callback, so updates end with the service.
 */
package `in`.pelravex.lending.esign.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.IBinder
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import `in`.pelravex.lending.esign.c.SignRepository
import `in`.pelravex.lending.esign.di.SignComponentProvider
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LocationTrackingService : Service() {

    @Inject
    lateinit var repo: SignRepository

    /**
     * Injection runs in the constructor, so the SignComponentProvider component must exist before
     * the system creates this service.
     */
    init {
        SignComponentProvider.getComponent().injectCommonViewModel(this)
    }

    /**
     * Lazy because the service context is not attached while the constructor runs; the client is
     * built on first use.
     */
    private val fusedLocationClient: FusedLocationProviderClient? by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // With a null intent or no such extra, no updates are registered.
        val locationRequest = intent?.getParcelableExtra<LocationRequest>("bundle-extra-location-request")

        locationRequest?.let { requestLocationUpdates(it) }

        return START_NOT_STICKY
    }

    override fun onDestroy() {
        stopLocationUpdates()
        super.onDestroy()
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates(locationRequest: LocationRequest) {
        fusedLocationClient?.requestLocationUpdates(locationRequest,
            locationCallback,
            Looper.getMainLooper())
    }

    /**
     * One instance serves both register and remove, and removal only matches the same object.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            processLocations(locationResult.locations)
        }
    }

    companion object {

        private val TAG = LocationTrackingService::class.java.simpleName

        private const val DEBUG = false
    }

    private fun sendLocation(lat: Double?, long: Double?, height: Double?, accuracy: Float?, location: String?) {
        // GlobalScope is not tied to the service, so a send already started keeps running after
        // onDestroy.
        GlobalScope.launch {

            repo.signDocument(
                lat.toString(),
                long.toString(),
                height.toString(),
                accuracy.toString(),
                location.toString()
            )

        }
    }

    private fun stopLocationUpdates() {
        fusedLocationClient?.removeLocationUpdates(locationCallback)
    }

    private fun processLocations(locationsList: List<Location>) {
        locationsList.forEach { location ->
            if (DEBUG) location.latitude
            if (DEBUG) location.longitude
            if (DEBUG) location.accuracy

            val geocoder = Geocoder(this, Locale.US)
            // maxResults is 1, so the list holds zero or one address and the loop below runs at
            // most once, with index 0. With no network or geocoder service the list is empty.
            val list: List<Address> = try {
                geocoder.getFromLocation(location.latitude, location.longitude, 1)
            } catch (e: IOException) {
                emptyList()
            }
            // Keeps the formatted text of the last address returned
            var add: String? = null
            for ((index, _) in list.withIndex()) {
                val obj = list[index]
                // The loop index doubles as the address-line index; with one result it is 0, the
                // first line. A null locality, postal code or country is appended as the text
                // null.
                add = obj.getAddressLine(index)
                add += "\n${obj.locality}"
                add += "\n${obj.postalCode}"
                add += "\n${obj.countryName}"
            }

            // One send per location; Kotlin's toString turns a null add or reading into the text
            // "null".
            sendLocation(location.latitude, location.longitude, location.altitude, location.accuracy, add)
        }
    }
}
