package `in`.pelravex.lending.core.webhelper

import android.webkit.JavascriptInterface

import androidx.annotation.Keep

/*** @suppress MainWebAppInterface.kt
 *  Use Interface class mainly for communicating from web to native modules.
 *
 */
@Keep
class MainWebAppInterface(private val mainEventInterface: MainEventInterface) {

    /**
     * Exposed to page JavaScript. WebView calls it off the main thread, so status also runs off
     * the main thread.
     */
    @Keep
    @Suppress("unused", "KDocUnresolvedReference")
    @JavascriptInterface
    fun successEvent(success: Boolean) {
        mainEventInterface.status(success)
    }

    companion object {
        private const val TAG = "MainWebAppInterface"
        private const val DBG = false
    }
}
