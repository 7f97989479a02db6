/*
 * Shows a Cashfree payment page in a WebView and turns the page's reported result into app
 * navigation. Once the activity is created, the fragment asks CashfreeViewModel for a URL built
 * from the loanPaymentID argument, configures the WebView and loads that URL. It hands itself, as
 * a WebHelperCallback, to a JavaScript bridge registered under the name CashFreeAndroid. onMessage
 * then maps "SUCCESS" to the credit line payment screen and "FAILED" to the completion screen with
 * status false.
 */
package `in`.pelravex.lending.creditline.screens.cashfree

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.core.webhelper.MainWebChromeClient
import `in`.pelravex.lending.core.webhelper.MainWebViewClient
import `in`.pelravex.lending.creditline.R
import `in`.pelravex.lending.creditline.screens.cashfree.viewmodel.CashfreeViewModel
import `in`.pelravex.lending.creditline.webhelper.CashFreeWebAppInterface
import `in`.pelravex.lending.creditline.webhelper.WebHelperCallback
import kotlinx.android.synthetic.main.pelravex_fragment_credit_line_cashfree_payment.*

class PelraVexCashfreePaymentFragment : Fragment(), WebHelperCallback {

    private val args: CashfreePaymentFragmentArgs by navArgs()
    // Created on first use, which is startPayment, after the fragment is attached, so
    // ViewModelProvider(this) can resolve its store.
    private val viewModel by lazy {
        ViewModelProvider(this).get(
            CashfreeViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.pelravex_fragment_credit_line_cashfree_payment, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView(url: String) {
        webView.webChromeClient = MainWebChromeClient(progressBar)
        webView.webViewClient =
            MainWebViewClient(progressBar)
        // Registered before loadUrl so that scripts on the first loaded page can reach
        // window.CashFreeAndroid.
        webView.addJavascriptInterface(
            CashFreeWebAppInterface(this),
            "CashFreeAndroid"
        )

        webView.settings.apply {
            javaScriptEnabled = true
            builtInZoomControls = false
            setSupportZoom(false)
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
            allowFileAccess = false
            allowContentAccess = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            domStorageEnabled = true
            databaseEnabled = true

            // safeBrowsingEnabled only exists from API 26, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                this.safeBrowsingEnabled = true
            }
        }

        webView.loadUrl(url)


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun startPayment() {
        // Runs after the view exists because configureWebView touches webView, and reads args, so
        // the fragment must have been opened with a loanPaymentID.
        configureWebView(viewModel.buildPaymentUrl(args.loanPaymentID))
    }

    private fun initUi() {

    }

    private fun navigateToComplete() {
        // Navigation is posted to the main thread, so it is safe whichever thread reaches
        // onMessage.
        requireActivity().runOnUiThread {
            navigateTo(CashfreePaymentFragmentDirections.toFragmentComplete(false))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        startPayment()
        initUi()
    }

    override fun onMessage(status: String) {
        // Matching is exact and case-sensitive; any other status is ignored and the WebView stays
        // on screen.
        when (status) {
            "SUCCESS" -> {
                trackEvent("Creditline repayment success", requireContext())
                showToast("Payment Success")
                requireActivity().runOnUiThread {
                    navigateTo(CashfreePaymentFragmentDirections.toCreditLinePayment())
                }
            }
            "FAILED" -> {
                trackEvent("Creditline repayment fail", requireContext())
                showToast("Payment Failed. Please try again")
                navigateToComplete()
            }
        }
    }

}
