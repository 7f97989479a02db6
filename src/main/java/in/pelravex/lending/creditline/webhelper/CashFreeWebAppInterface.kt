/*
 * Lets JavaScript in a WebView call successEvent with a status string, which is passed unchanged
 * to the WebHelperCallback given at construction.
 */
package `in`.pelravex.lending.creditline.webhelper

import android.webkit.JavascriptInterface

import androidx.annotation.Keep

class CashFreeWebAppInterface(private val cashFreeEventInterface: WebHelperCallback) {
    companion object {
        private val DEBUG = false
        private const val TAG = "CashFreeWebAppInterface"
    }

    @Keep
    @JavascriptInterface
    fun successEvent(status: String) {
        cashFreeEventInterface.onMessage(status)
    }
}
