package `in`.pelravex.lending.kyc.webhelper

import android.util.Log
import android.webkit.JavascriptInterface
import androidx.annotation.Keep

/**This class receives events from the Javascript code of the KYC web page
 */
internal class KycWebAppInterface(private val kycEventInterface: WebHelperCallback) {

    @JavascriptInterface
    @Keep
    fun successEvent(success: Boolean) {
        if (DEBUG) {
            Log.d(TAG, "successEvent : $success")
        }
        kycEventInterface.onResult(success)
    }

    companion object {
        private val DEBUG = false
        private const val TAG = "KycWebAppInterface"
    }
}
