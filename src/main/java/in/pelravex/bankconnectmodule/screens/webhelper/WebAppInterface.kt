/*
 * Forwards each JavaScript callback string unchanged to a BankConnectAndroid delegate. Once this
 * object is added to a WebView, the page can call only the methods marked @JavascriptInterface.
 */
package `in`.pelravex.bankconnectmodule.screens.webhelper

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import org.json.JSONException

/**
 * Bridge exposed to the web page's JavaScript; forwards its callbacks to [eventInterface].
 */
@Keep
class WebAppInterface(private val eventInterface: BankConnectAndroid) {

    /**
     * WebView calls these methods on its own background thread, so the delegate must move any UI
     * work to the main thread itself.
     */
    @JavascriptInterface
    @Keep
    @Throws(JSONException::class)
    fun onError(onErrorCallBack: String) = eventInterface.onError(onErrorCallBack)

    @JavascriptInterface
    @Keep
    fun onExit(exitCallBack: String) = eventInterface.onExit(exitCallBack)

    @JavascriptInterface
    @Keep
    fun onSuccess(onSuccessCallBack: String) = eventInterface.onSuccess(onSuccessCallBack)

    companion object {
        private const val DBG = false
        private const val TAG = "WebAppInterface"
    }

}
