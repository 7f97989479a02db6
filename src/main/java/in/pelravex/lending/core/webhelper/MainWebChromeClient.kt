/*
 * Handles page script requests to open a new window by building a fullscreen popup WebView inside
 * an AlertDialog and handing it back to WebView through the transport message. onCreateWindow
 * passes each request to createFullScreenPopup. The class keeps at most one popup at a time in
 * builder and webviewPop: each new request dismisses the old dialog and destroys its WebView
 * before the new one is installed. The shared progress bar is shown while the popup loads a page
 * and hidden when loading finishes. The remaining overrides only call the base class.
 */
package `in`.pelravex.lending.core.webhelper

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.annotation.Keep

/**
 * MainWebChromeClient.kt
 *
 * Mainly to have communication bridge between javascript and native modules with needed/overriding features.
 *
 */
@Keep
open class MainWebChromeClient(private val progressBar: ProgressBar) : WebChromeClient() {

    /**
     * Dialog showing the current popup; null until the first popup is created.
     */
    private var builder: AlertDialog? = null
    /**
     * WebView of the current popup, replaced and destroyed whenever another popup opens.
     */
    private var webviewPop: WebView? = null
    /**
     * Sent as the user agent of popups built by createFullScreenPopup only.
     */
    private val uanormal = "Mozilla/5.0 (Linux; U; Android 2.3.3; en-gb; " +
            "Nexus S Build/GRI20) AppleWebKit/533.1 (KHTML, like Gecko) " +
            "Version/4.0 Mobile Safari/533.1"

    /**
     * Opens the new window in a plain Dialog instead of a fullscreen one, and
     * DialogCloseChromeClient dismisses that dialog when the page closes the window. Setting the
     * view on the transport and then sending the message lets WebView load the new window's
     * content into it.
     */
    private fun createWindow(context: Context, resultMsg: Message?) {
        val view = WebView(context)
        val settings: WebSettings = view.settings
        settings.setJavaScriptEnabled(true)
        val dialog = Dialog(context)
        dialog.setContentView(view)
        dialog.show()
        view.setWebChromeClient(DialogCloseChromeClient(dialog))
        (resultMsg?.obj as WebView.WebViewTransport).webView = view
        resultMsg.sendToTarget()
    }

    private fun createFullScreenPopup(context: Context, resultMsg: Message?) {
        val view = WebView(context)
        view.webChromeClient = WebChromeClient()
        view.settings.javaScriptEnabled = true
        view.settings.setSavePassword(true)
        view.settings.setSaveFormData(true)
        view.settings.userAgentString = uanormal
        view.isVerticalScrollBarEnabled = false
        view.isHorizontalScrollBarEnabled = false
        // Tears down any earlier popup first, so only one popup dialog and one popup WebView exist
        // at a time.
        builder?.dismiss()
        webviewPop?.destroy()
        webviewPop = view
        webviewPop!!.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                progressBar.visibility = GONE
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                progressBar.visibility = VISIBLE
            }

            // Returns false for http and https links so the popup WebView loads them itself. Any
            // other scheme is handed to an app through a browsable VIEW intent, and true is
            // returned even when starting the activity throws. Clearing the component and selector
            // stops the intent from naming a specific target.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val urlNewString = url
                return if (!urlNewString.startsWith("http://") && !urlNewString.startsWith("https://")) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        view.context.startActivity(intent)
                    } catch (e: Exception) {
                    }
                    true
                } else false
            }
        }
        builder = AlertDialog.Builder(
            context,
            android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen
        ).create()
        builder?.setView(webviewPop)
        // Close destroys the popup WebView and dismisses the dialog; cancelling the dialog instead
        // destroys the view built in this call.
        builder?.setButton(DialogInterface.BUTTON_NEGATIVE, "Close", object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                if (webviewPop != null) {
                    webviewPop!!.destroy()
                }
                dialog?.dismiss()
            }
        })
        builder?.setOnCancelListener { view.destroy() }
        builder?.show()
        // Clearing these flags lets the dialog window take focus and show the soft keyboard, so
        // form fields in the popup can be typed into.
        builder?.window?.clearFlags(FLAG_ALT_FOCUSABLE_IM or FLAG_NOT_FOCUSABLE)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Third-party cookies are enabled for the popup WebView only.
        cookieManager.setAcceptThirdPartyCookies(webviewPop, true)
        // Only a WebViewTransport can carry the new WebView back; sending the message afterwards
        // makes WebView load the requested window into the popup.
        if (resultMsg?.obj is WebView.WebViewTransport) {
            (resultMsg.obj as WebView.WebViewTransport).webView = webviewPop
        }
        resultMsg?.sendToTarget()
    }

    override fun onCloseWindow(window: WebView?) {
        super.onCloseWindow(window)
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // A popup is built only when the source view and its context exist, but true is returned
        // in every case, which tells WebView the request was taken.
        if (view != null && view.context != null) {
            createFullScreenPopup(view.context, resultMsg)
        }
        return true
    }

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        return super.onJsAlert(view, url, message, result)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }

    companion object {
        private val TAG: String = MainWebChromeClient::class.java.simpleName
        private const val DBG: Boolean = false
    }
}
