/*
 * Shows one web page full-screen inside a dialog fragment, with the URL taken from the fragment
 * arguments. onViewCreated derives the toolbar title from the URL, configures the WebView and
 * hands navigation to the nested WebViewClient, which drives the binding's loading flag, answers
 * certificate errors and decides which links leave the dialog. The toolbar title text acts as
 * shared state: when it equals the bill-payments label, downloads, a script bridge and external
 * link routing are switched on. Back presses walk the WebView history before clearing it,
 * destroying it and dismissing. binding is set in onCreateView, and the back handler and client
 * callbacks read it afterwards.
 */
package com.telrezo.mymoney.domorecommon.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.MailTo
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.afollestad.materialdialogs.MaterialDialog
import com.telrezo.mymoney.MainActivity
import com.telrezo.mymoney.R
import com.telrezo.mymoney.databinding.DialogHelpAndSupportBinding
import com.telrezo.mymoney.databinding.LayoutDialogSslErrorBinding

/**
 * The no-argument constructor is the one the framework calls when it recreates the fragment;
 * callers use the String constructor.
 */
class DoMoreCommonDialog() : DialogFragment() {

    // The URL is kept in the arguments, so the framework can recreate the dialog with it
    constructor(urlToLoad: String) : this() {
        arguments = bundleOf("urlToLoad" to urlToLoad)
    }

    /**
     * Read from the arguments on every access; requireArguments throws if none were set, and the
     * !! throws if the key is absent.
     */
    private val urlToLoad: String get() = requireArguments().getString("urlToLoad")!!

    /**
     * These values are compared against urlToLoad by exact string equality to choose the title,
     * the back icon and the link handling.
     */
    companion object {
        const val helpAndSupportUrl =
            "https://images.indiainfoline.com/mailers/landingpage/mymoney-help-support/index.html"
        const val UDHYAM_AADHAR = "https://udyamregistration.gov.in/UdyamRegistration.aspx"
        const val CLEAR_TAX = "https://cleartax.in/MyAccount/start"
    }

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogHelpAndSupportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateDialog, so this style is already in the theme value passed
        // to the Dialog below.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            @Deprecated("Deprecated in Java", ReplaceWith("super.onBackPressed()"))
            override fun onBackPressed() {
                // Back first steps through the page history, and only an empty history closes the
                // dialog.
                if (binding.helpWebview.canGoBack()) {
                    binding.helpWebview.goBack()
                } else {
                    // Once destroy() runs, the WebView cannot be used again, so dismiss follows
                    // straight after.
                    binding.helpWebview.apply {
                        clearFormData()
                        clearSslPreferences()
                        clearCache(false)
                        clearFormData()
                        destroy()
                    }
                    dismiss()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_help_and_support,
            container,
            false
        )
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgBack.setOnClickListener { dismiss() }

        // The first matching branch wins, and any URL matching none of them also gets the
        // bill-payments label, so it takes the bill-payments path further down.
        binding.toolbarTitle.text = when {
            urlToLoad == CLEAR_TAX -> getString(R.string.lbl_clear_tax)
            urlToLoad.contains("bbps") -> getString(R.string.lbl_bill_payments)
            urlToLoad == UDHYAM_AADHAR -> getString(R.string.lbl_udhyam_registration)
            urlToLoad == helpAndSupportUrl -> getString(R.string.lbl_help_and_support)
            else -> getString(R.string.lbl_bill_payments)
        }

        // Only the help page keeps the layout's default icon; both icons dismiss the dialog.
        if (urlToLoad != helpAndSupportUrl) {
            binding.imgBack.setImageResource(R.drawable.ic_close)
        }
        // The settings are applied before loadUrl, so the first load already uses them.
        binding.helpWebview.settings.apply {
            setSupportZoom(false)
            javaScriptEnabled = true
            blockNetworkLoads = false
            blockNetworkImage = false
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = true
            allowContentAccess = true
            loadsImagesAutomatically = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            databaseEnabled = true
            userAgentString =
                "Mozilla/5.0 (Linux; U;`Android 2.0; en-us; Droid Build/ESD20) AppleWebKit/530.17 (KHTML, likeGecko) Version/4.0 Mobile Safari/530.17"
        }

        binding.helpWebview.webChromeClient = WebChromeClient()
        // The fragment is passed in so the client can reach its binding, its urlToLoad and
        // dismiss().
        binding.helpWebview.webViewClient = WebViewClient(this)
        binding.helpWebview.loadUrl(urlToLoad)

        // This tests the title chosen above, not the URL, so the fallback branch also enables
        // these features.
        if (binding.toolbarTitle.text == getString(R.string.lbl_bill_payments)) {
            // Each download URL is handed to whatever app handles ACTION_VIEW; the other listener
            // arguments are ignored.
            binding.helpWebview.setDownloadListener { url, _, _, _, _ ->
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                startActivity(i)
            }
            // Page script can call unload() on the object named "Android".
            binding.helpWebview.addJavascriptInterface(
                WebAppInterface(requireContext())
                , "Android"
            )
        }
    }

    class WebViewClient(val context: DoMoreCommonDialog) : android.webkit.WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Paired with onPageStarted so the layout's loading state follows each page load.
            context.binding.loading = false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            context.binding.loading = true
        }

        /**
         * The prompt cannot be dismissed by touch or back, so one of its two buttons settles the
         * handler.
         */
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler,
            error: SslError?
        ) {
            val typeOfError: Int? = error?.primaryError

            val dialog = MaterialDialog(view?.context!!).apply {
                cancelOnTouchOutside(false)
                cancelable(false)
            }
            // This generic text stays when the primary error is null or is any code other than the
            // four matched below.
            var strError: String? = dialog.context.resources.getString(R.string.ssl_certificate_error)

            when (typeOfError) {
                SslError.SSL_UNTRUSTED -> strError = dialog.context.resources.getString(R.string.the_certificate_authority_is_not_trusted)
                SslError.SSL_EXPIRED -> strError = dialog.context.resources.getString(R.string.the_certificate_has_expired)
                SslError.SSL_IDMISMATCH -> strError = dialog.context.resources.getString(R.string.the_certificate_hostname_mismatch)
                SslError.SSL_NOTYETVALID -> strError = dialog.context.resources.getString(R.string.the_certificate_is_not_yet_valid)
            }

            val message = StringBuilder()

            // The reason text is appended directly before the question asking whether to continue.
            message.append(strError)
                .append(dialog.context.resources.getString(R.string.do_you_want_to_continue_anyway))

            val binding = LayoutDialogSslErrorBinding.inflate(dialog.layoutInflater)
            binding.txtSubTitle.text = message.toString()
            binding.txtContinue.setOnClickListener {
                val webSettings = context.binding.helpWebview.settings
                // This mixed-content mode stays on the WebView for the rest of its life, not just
                // for this page.
                webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                handler.proceed()
                dialog.dismiss()
            }
            binding.txtCancel.setOnClickListener {
                handler.cancel()
                dialog.dismiss()
                // Cancel closes both the prompt and the whole dialog.
                context.dismiss()
            }
            dialog.setContentView(binding.root)
            dialog.show()
        }

        /**
         * Returning true means the WebView does not load the URL itself, and false lets it
         * continue.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // In bill-payments mode, links whose host contains the checked substring stay in the
            // WebView, and every other link opens in an outside app.
            if (context.binding.toolbarTitle.text == context.getString(R.string.lbl_bill_payments)) {
                val uri = Uri.parse(url)
                if (uri.host?.contains(".setu.co") == true) { return false }
                let {
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    context.startActivity(i)
                }
                return true
            } else if (context.urlToLoad == helpAndSupportUrl) {
                when {
                    // The mailto link is rebuilt with to, subject and body as query parameters,
                    // and a missing subject or body becomes an empty string.
                    url!!.contains("mailto:") -> {
                        val mailTo: MailTo = MailTo.parse(url)
                        val uri = Uri.parse("mailto:").buildUpon()
                            .appendQueryParameter("to", mailTo.to)
                            .appendQueryParameter("subject", mailTo.subject ?: "")
                            .appendQueryParameter("body", mailTo.body ?: "")
                            .build()
                        val emailIntent = Intent(Intent.ACTION_SENDTO)
                        emailIntent.data = uri
                        // With no app that can send mail, nothing opens, yet true is still
                        // returned, so the link is swallowed.
                        if (emailIntent.resolveActivity(view?.context?.packageManager!!) != null) {
                            view!!.context.startActivity(emailIntent)
                        }
                        return true
                    }
                    // A link back to the help page itself closes the dialog instead of reloading
                    // it.
                    url.contains(helpAndSupportUrl) -> {
                        context.dismiss()
                        return true
                    }
                }
            }
            // Every other link is loaded explicitly in the same WebView; a null url throws here.
            view?.loadUrl(url!!)
            return true
        }
    }

    /**
     * mContext is the fragment context passed in at creation, and unload() starts MainActivity
     * from it.
     */
    class WebAppInterface(var mContext: Context) : AppCompatActivity() {
        @JavascriptInterface
        fun unload() {
            val mainIntent = Intent(mContext, MainActivity::class.java)
            mContext.startActivity(mainIntent)
        }
    }
}
