package com.telrezo.mymoney.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Whether the device has a network: NOT_CONNECTED, or the kind of connection it has.
 */
object NetworkUtil {
    const val NOT_CONNECTED = 0
    const val WIFI = 1
    const val MOBILE = 2

    fun getConnectionStatus(context: Context): Int {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return NOT_CONNECTED
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> MOBILE
            else -> NOT_CONNECTED
        }
    }
}
