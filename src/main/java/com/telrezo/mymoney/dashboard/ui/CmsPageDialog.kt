/*
 * Shows a full-screen dialog that loads a web page in a WebView, under a toolbar with a title and
 * a back button. The title and URL are read back from the fragment arguments each time they are
 * used. onCreate sets the style, onCreateDialog builds the dialog and onCreateView inflates the
 * binding; after that, onActivityCreated configures the WebView, installs a client and starts the
 * load. The client sets the bound loading flag when each page starts and clears it shortly after
 * each page finishes. On a certificate error, it asks the user whether to continue or to close the
 * whole dialog.
 */
package com.telrezo.mymoney.dashboard.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.telrezo.mymoney.R
import com.telrezo.mymoney.databinding.DialogWebViewBinding
import com.telrezo.mymoney.databinding.LayoutDialogSslErrorBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CmsPageDialog() : DialogFragment() {

    // The title and URL are kept in the arguments, so the framework can recreate the dialog with them
    constructor(title: String, url: String) : this() {
        arguments = bundleOf("title" to title, "url" to url)
    }

    /**
     * The !! throws if the arguments hold no "title" string, and requireArguments throws if there
     * are no arguments, as when only the no-argument constructor was used.
     */
    val title: String get() = requireArguments().getString("title")!!
    private val url: String get() = requireArguments().getString("url")!!

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogWebViewBinding


    private fun setUpToolbar() {
        binding.toolbarTitle.text = title
        binding.imgBack.setOnClickListener { dismiss() }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpToolbar()
        // Raised before loadUrl so the indicator is already showing before onPageStarted first
        // fires.
        binding.loading = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.userAgentString =
            "Mozilla/5.0 (Linux; U;`Android 2.0; en-us; Droid Build/ESD20) AppleWebKit/530.17 (KHTML, like" + "Gecko) Version/4.0 Mobile Safari/530.17"
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true



        binding.webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {

                // Runs on the fragment's lifecycle scope, so the delayed reset is cancelled if the
                // fragment is destroyed within the 200 ms.
                lifecycleScope.launch {
                    delay(200)
                    binding.loading = false
                }

            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.loading = true
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError?
            ) {

                // The prompt cannot be dismissed by touching outside it or by going back, so the
                // handler is resolved only through one of its two buttons.
                MaterialDialog(view?.context!!).apply {
                    this.cancelOnTouchOutside(false)
                    this.cancelable(false)
                    // This generic text stays for a null error or any primary error not matched
                    // below; the continue question is then appended to whichever text was chosen.
                    var message = context.resources.getString(R.string.ssl_certificate_error)

                    when (error?.primaryError) {

                        SslError.SSL_EXPIRED -> message =
                            context.resources.getString(R.string.the_certificate_has_expired)

                        SslError.SSL_IDMISMATCH -> message =
                            context.resources.getString(R.string.the_certificate_hostname_mismatch)

                        SslError.SSL_NOTYETVALID -> message =
                            context.resources.getString(R.string.the_certificate_is_not_yet_valid)

                        SslError.SSL_UNTRUSTED -> message =
                            context.resources.getString(R.string.the_certificate_authority_is_not_trusted)

                    }
                    message = message + context.resources.getString(R.string.do_you_want_to_continue_anyway)
                    // This local binding shadows the fragment's binding inside the apply block.
                    val binding = LayoutDialogSslErrorBinding.inflate(this@apply.layoutInflater)
                    binding.txtSubTitle.text = message

                    binding.txtContinue.setOnClickListener {
                        // Continue allows mixed content on this WebView for later loads, proceeds
                        // with the request and closes only the prompt.
                        view!!.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                        handler.proceed()
                        dismiss()
                    }
                    // Cancel stops the request and closes both the prompt and this fragment's
                    // dialog.
                    binding.txtCancel.setOnClickListener {
                        handler.cancel()
                        dismiss()
                        this@CmsPageDialog.dismiss()
                    }
                    setContentView(binding.root)
                    show()
                }

            }
        }
        binding.webView.loadUrl(url)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before onCreateDialog reads theme, which is why it is set here.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the theme set in onCreate; a back press dismisses this dialog directly.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_web_view, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag even if a page is still loading when the fragment is destroyed.
        binding.loading = false
    }

}
