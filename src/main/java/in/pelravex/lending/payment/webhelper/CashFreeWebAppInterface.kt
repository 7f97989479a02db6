package `in`.pelravex.lending.payment.webhelper

import android.webkit.JavascriptInterface
import androidx.annotation.Keep

/**
 * JavaScript bridge that passes events from the web page on to [WebHelperCallback].
 */
internal class CashFreeWebAppInterface(private val cashFreeEventInterface: WebHelperCallback) {

    /**
     * Forwards the status reported by the web page.
     */
    @Keep
    @JavascriptInterface
    fun successEvent(status: String) {
        // Runs on the WebView's JavaScript bridge thread, not the main thread, and passes the
        // status string on unchanged.
        cashFreeEventInterface.onUrlLoaded(status)
    }

    companion object {
        private const val TAG = "CashFreeWebAppInterface"
        private const val DEBUG = false
    }
}
