/*
 * Runs an eKYC step inside a WebView. init shows the spinner, setListeners observes the view
 * model's loadData stream, and handleResult either loads the returned redirect URL or shows the
 * error as a toast. The page gets a JavaScript bridge named "KycAndroid" that is built around this
 * fragment as its WebHelperCallback. On a successful onResult, the fragment sets eKYC and
 * address-proof flags, marks Address_Proof as UPLOADED in the stored document-status JSON, then
 * opens address confirmation. On failure it shows a toast and pops back, and back presses ask for
 * confirmation before leaving.
 */
package `in`.pelravex.lending.kyc.screens.ekyc

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.activity.addCallback
import androidx.annotation.MainThread
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.JsonParser
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.showToast as showToastExt
import `in`.pelravex.lending.core.webhelper.MainWebChromeClient
import `in`.pelravex.lending.core.webhelper.MainWebViewClient
import `in`.pelravex.lending.kyc.R
import `in`.pelravex.lending.kyc.network.EKycUrlResponse
import `in`.pelravex.lending.kyc.screens.ekyc.viewmodel.EkycViewModel
import `in`.pelravex.lending.kyc.webhelper.KycWebAppInterface
import `in`.pelravex.lending.kyc.webhelper.WebHelperCallback
import kotlinx.coroutines.launch

class PelraVexEkycFragment : PelraVexBaseFragment<EkycViewModel>(), WebHelperCallback {

    /**
     * Stateless singleton used as the Cancel listener: the dialog dismisses itself on the button
     * click, so nothing else needs to happen.
     */
    object NoOpDialogClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // No action needed for "Cancel"
        }
    }

    override val layoutId: Int = R.layout.pelravex_fragment_ekyc
    override val viewModelClass = EkycViewModel::class.java

    /**
     * Set in init; onVerificationSucceeded reads it, so reaching that method before init would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var pref: LendingCorePref

    companion object {
        private val TAG: String = PelraVexEkycFragment::class.java.simpleName
        /**
         * Compile-time off switch; while false, the Progress branch in handleResult does nothing.
         */
        private val DEBUG_MODE = false
    }

    private fun navigateBack() {
        // Pops the back stack from lifecycleScope, so the pop is dropped if the fragment's
        // lifecycle is already destroyed.
        lifecycleScope.launch {
            findNavController().popBackStack()
        }
    }

    private fun handleResult(result: DataResult<EKycUrlResponse>) {
        // Success and Failure both hide the spinner that init showed, while Progress only logs.
        // Any other DataResult subtype is ignored.
        when(result){
            is DataResult.Success -> {
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                    View.GONE
                loadUrlIfValid(result.data.redirectURL)
            }

            is DataResult.Progress -> {
                if (DEBUG_MODE){
                    Log.d(TAG, "Handling result progress....")
                }
            }

            is DataResult.Failure -> {
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                    View.GONE
                // A failure with a null message hides the spinner but shows no toast.
                result.error.message?.let {
                    showToastExt(it)
                }
            }

            else -> Unit
        }
    }

    private fun loadUrlIfValid(url: String?) {
        // Null, empty or whitespace-only values such as "  " show an error toast and leave the
        // WebView blank.
        if (url.isNullOrBlank()) {
            showToastExt(getString(R.string.error_empty_url))
        } else {
            loadWebPage(url)
        }
    }

    private fun showCloseDialog() {
        // Not cancelable, so the user must pick OK, which pops back, or Cancel, which stays on the
        // page.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.close_dialog_rationale_title)
            .setMessage(R.string.close_dialog_rationale_message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { dialogInterface, id ->
                navigateBack()
            }
            .setNegativeButton(android.R.string.cancel, PelraVexEkycFragment.NoOpDialogClickListener)
            .show()
    }

    /**
     * Loads a URL in the WebView and sets up the appropriate client and settings.
     *
     * @param url The URL to load in the WebView.
     */
    private fun loadWebPage(url: String) {
        requireView().findViewById<WebView>(R.id.webView).apply {
            // The chrome client and the view client both get the same progress bar.
            webChromeClient = MainWebChromeClient(
                requireView().findViewById(R.id.progressBar))
            webViewClient = MainWebViewClient(
                requireView().findViewById(R.id.progressBar))
            // Page scripts reach the fragment through window.KycAndroid; the bridge receives this
            // fragment as its callback.
            addJavascriptInterface(
                KycWebAppInterface(
                    this@PelraVexEkycFragment
                ),
                "KycAndroid"
            )

            settings.apply {
                javaScriptEnabled = true
                builtInZoomControls = false
                setSupportZoom(false)
                javaScriptCanOpenWindowsAutomatically = true
                setSupportMultipleWindows(true)
                setAppCacheEnabled(true)
                allowFileAccess = false
                allowContentAccess = true
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
                domStorageEnabled = true
                databaseEnabled = true

                // Safe Browsing is switched on only on API 26 and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    @Suppress("DEPRECATION")
                    safeBrowsingEnabled = true
                }
            }
            loadUrl(url)
        }
    }

    @MainThread
    private fun navigateToConfirmAddress() {
        // The status JSON is updated before navigating, so the next screen already sees
        // Address_Proof as UPLOADED.
        markAddressProofUploaded()
        navigateTo(EkycFragmentDirections.actionToConfirmAddress())
    }

    private fun showToast(message: String?) {
        message?.let { showToastExt(it) }
    }

    /**
     * Called by onResult(true); the flags are written at once and navigation is launched on
     * lifecycleScope.
     */
    private fun onVerificationSucceeded() {
        // Save the flag as true for ekyc completed.
        pref.ekycFlow = true
        pref.addressProofStatus = true
        lifecycleScope.launch {
            navigateToConfirmAddress()
        }
    }

    private fun markAddressProofUploaded() {
        val prefs = LendingCorePref(requireContext())
        // asJsonObject throws if the stored string is not a JSON object. Adding the property
        // overwrites any existing key, so {"PAN":"UPLOADED"} becomes
        // {"PAN":"UPLOADED","Address_Proof":"UPLOADED"}.
        val dynamicDocumentStatus = JsonParser().parse(prefs.dynamicDocumentStatus).asJsonObject
        dynamicDocumentStatus.addProperty("Address_Proof","UPLOADED")
        prefs.dynamicDocumentStatus = Gson().toJson(dynamicDocumentStatus)
    }

    /**
     * WebHelperCallback entry point: true leads on to address confirmation, false shows a toast
     * and leaves the screen.
     */
    override fun onResult(success: Boolean) {
        if (success) {
            onVerificationSucceeded()
        } else {
            showToast("Kyc verification failed. Try again")
            navigateBack()
        }
    }

    override fun init() {
        // The spinner stays visible until handleResult receives Success or Failure.
        pref = LendingCorePref(requireContext())
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
            View.VISIBLE
    }

    override fun setListeners() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.loadData().observe(viewLifecycleOwner, Observer(::handleResult))
    }

    /**
     * Initializes the fragment.
     *
     * @param savedInstanceState The saved instance state of the fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so it intercepts back presses only while the fragment
        // is at least started, and it replaces default back navigation with the confirmation
        // dialog.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
        ) {
            showCloseDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
