package `in`.pelravex.lending.payment.screens.payment

import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.activity.addCallback

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.Actions
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.core.utils.startSafeActivity
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.core.webhelper.MainWebChromeClient
import `in`.pelravex.lending.core.webhelper.MainWebViewClient
import `in`.pelravex.lending.payment.R
import `in`.pelravex.lending.payment.screens.payment.viewmodel.PaymentWebViewModel
import `in`.pelravex.lending.payment.webhelper.CashFreeWebAppInterface
import `in`.pelravex.lending.payment.webhelper.WebHelperCallback

class PelraVexCashFreePaymentFragment :
    PelraVexBaseFragment<PaymentWebViewModel>(), WebHelperCallback {

  override val layoutId = R.layout.fragment_pelravex_payment

  override val viewModelClass = PaymentWebViewModel::class.java

  override fun init() {
    trackEvent("EMI payment start", requireContext())
    loadPaymentUrl(viewModel.getPaymentUrl())
  }

  override fun setListeners() {}

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Back never pops this screen directly. It asks for confirmation, and OK opens the payment
    // intent. Because the callback is bound to this fragment's lifecycle, it is removed when the
    // fragment is destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(this) {
      showCloseDialog()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * showCloseDialog displays a non-cancelable confirmation dialog. If the user selects "OK",
   * the openPaymentIntent function is called. If the user selects "Cancel", the dialog is
   * dismissed.
   */
  private fun showCloseDialog() {
    MaterialAlertDialogBuilder(requireContext())
        .setTitle(R.string.close_dialog_rationale_title)
        .setMessage(R.string.close_dialog_rationale_message)
        .setCancelable(false)
        .setPositiveButton(android.R.string.ok) { _, _ ->
          openPaymentIntent()
        }.setNegativeButton(android.R.string.cancel) { _, _ -> }.show()
  }

  /**
   * openPaymentIntent is a function that opens the payment intent.
   *
   * It builds the intent with Actions.openPaymentIntent and starts it from this fragment
   * through startSafeActivity.
   */
  private fun openPaymentIntent() {
    Actions.openPaymentIntent(requireContext()).apply {
      // The label makes startSafeActivity run on the fragment, because inside apply the receiver
      // is the intent.
      this@PelraVexCashFreePaymentFragment.startSafeActivity(this, "Payment")
    }
  }

  /**
   * loadPaymentUrl() - This function is used to load a payment url into a web view.
   * @param url - The payment url.
   */
  private fun loadPaymentUrl(url: String) {
    requireView().findViewById<WebView>(R.id.webView).apply {
      // Both clients drive the same progress bar.
      this.webChromeClient = MainWebChromeClient(requireView().findViewById<ProgressBar>(R.id.progressBar))
      this.webViewClient = MainWebViewClient(requireView().findViewById<ProgressBar>(R.id.progressBar))
      // Page script reaches this object as CashFreeAndroid. This fragment is passed in as its
      // WebHelperCallback.
      this.addJavascriptInterface(CashFreeWebAppInterface(this@PelraVexCashFreePaymentFragment), "CashFreeAndroid")
      with(this.settings) {
        this.javaScriptEnabled = true
        this.builtInZoomControls = false
        this.setSupportZoom(false)
        this.javaScriptCanOpenWindowsAutomatically = true
        this.setSupportMultipleWindows(true)
        this.allowFileAccess = false
        this.allowContentAccess = true
        this.allowFileAccessFromFileURLs = false
        this.allowUniversalAccessFromFileURLs = false
        this.domStorageEnabled = true
        this.databaseEnabled = true
        // safeBrowsingEnabled exists only from API 26 (O), so it is skipped on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          this.safeBrowsingEnabled = true
        }

      }
      this.loadUrl(url)
    }
  }

  /**
   * onUrlLoaded handles the payment status reported by the web page.
   *
   * @param status The reported status. "SUCCESS" and "FAILED" are tracked and shown as a toast;
   * the payment intent is opened in every case.
   */
  override fun onUrlLoaded(status: String) {
    // JavaScript interface calls arrive on a WebView background thread, so toasts and navigation
    // are posted to the main thread.
    requireActivity().runOnUiThread {
      when (status) {
        "SUCCESS" -> {
          trackEvent("EMI payment success", requireContext())
          showToast("Payment Success")
        }

        "FAILED" -> {
          trackEvent("EMI payment fail", requireContext())
          showToast("Payment Failed. Please try again")
        }
      }
      // This runs for every status. Values other than SUCCESS and FAILED show no toast and track
      // no event.
      openPaymentIntent()
    }
  }

}
