/*
 * Shows the progress bar while a page loads in the attached WebView and hides it when the page
 * finishes.
 */
package `in`.pelravex.lending.core.webhelper

import android.graphics.Bitmap
import android.view.View.GONE
import android.view.View.VISIBLE
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.annotation.Keep

/**
 * MainWebViewClient.kt
 *
 */
@Keep
class MainWebViewClient(private val progressBar: ProgressBar) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        progressBar.visibility = GONE
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        progressBar.visibility = VISIBLE
    }

    /**
     * Each requested URL is loaded into this same view through loadUrl, and false is returned so
     * WebView also handles the navigation itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        view?.loadUrl(request?.url.toString())
        return false
    }

    companion object {
        private val TAG: String = MainWebViewClient::class.java.simpleName
        private const val DBG: Boolean = false
    }
}
