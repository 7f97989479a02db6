/*
 * Dismisses the given dialog when the web page inside it asks the WebView to close its window.
 */
package `in`.pelravex.lending.core.webhelper

import android.app.Dialog
import android.webkit.WebChromeClient
import android.webkit.WebView

class DialogCloseChromeClient(val dialog: Dialog) : WebChromeClient() {
    override fun onCloseWindow(window: WebView) {
        dialog.dismiss()
    }
}
