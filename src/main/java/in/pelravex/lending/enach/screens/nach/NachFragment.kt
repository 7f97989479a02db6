/*
 * Runs the e-NACH mandate step inside a WebView. On init, the screen view model is asked for a
 * mandate using the mode from the navigation args. The returned invite URL is then loaded, or the
 * dashboard opens if the call fails or the URL is blank. The screen can be left by the close
 * button, by a back press confirmed in a dialog, or by a status callback. Each exit is routed by
 * the activity-scoped view model's statusText to the credit line, overdraft or dashboard screen,
 * and each exit and the start are tracked as events.
 */
package `in`.pelravex.lending.enach.screens.nach

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.Actions
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.core.utils.startSafeActivity
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.core.webhelper.MainWebChromeClient
import `in`.pelravex.lending.core.webhelper.MainWebViewClient
import `in`.pelravex.lending.enach.R
import `in`.pelravex.lending.enach.models.NachRegisterResponse
import `in`.pelravex.lending.enach.ui.viewmodel.NachViewModel as ActivityNachViewModel
import `in`.pelravex.lending.enach.screens.nach.viewmodel.NachViewModel
import `in`.pelravex.lending.core.webhelper.MainEventInterface
import `in`.pelravex.lending.core.webhelper.MainWebAppInterface
import kotlinx.android.synthetic.main.pelravex_nach_fragment.*
import kotlinx.coroutines.launch

/**
 * Nach Screen
 */
class NachFragment : PelraVexBaseFragment<NachViewModel>(), MainEventInterface {

    /**
     * Shared with the host activity and read only at exit time, so statusText set there decides
     * which screen the fragment leaves to.
     */
    private val viewModelLazy: ActivityNachViewModel by activityViewModels()
    /**
     * Supplies mode for fetchMandate and falls back to "NET" when the bundle has no "mode" key.
     */
    private val navArgsLazy: NachFragmentArgs by navArgs()

    override val viewModelClass: Class<NachViewModel> = NachViewModel::class.java

    override val layoutId: Int = R.layout.pelravex_nach_fragment

    override fun setListeners() {
        btnClose.setOnClickListener {
            "Enach exit".trackEvent(requireContext())
            navigateAfterRedirect()
        }
    }

    /**
     * Handles navigation after redirects.
     */
    private fun navigateAfterRedirect() {
        requireActivity().runOnUiThread {
            // Exact string match: for example, "BoosterOverdraft" opens the overdraft intent, and
            // any unmatched value opens the dashboard.
            when (viewModelLazy.statusText) {
                "BoosterCreditline" -> {
                    openCreditLine()
                }

                "BoosterOverdraft" -> {
                    openOverdraft()
                }

                else -> {
                    openDashboard()
                }
            }
        }
    }

    /**
     * Handles the result of the redirect URL request.
     * @param result The result from the view model.
     */
    private fun handleRedirectResult(result: DataResult<NachRegisterResponse>) {
        // Progress only shows the bar; the Success path passes that same bar to the web clients
        // created in openWebPage.
        when (result) {
            is DataResult.Success -> loadUrlOrFail(result.data.inviteUrl)
            is DataResult.Failure -> {
                // A toast appears only when the error carries a message, but the dashboard opens
                // in either case.
                result.error.message?.let { showToast(it) }
                openDashboard()
            }

            is DataResult.Progress -> setProgressVisible(true)
        }
    }

    private fun openWebPage(url: String) {
        "Enach start".trackEvent(requireContext())

        webView.webChromeClient = MainWebChromeClient(progressBar)
        webView.webViewClient = MainWebViewClient(progressBar)
        // Exposes MainWebAppInterface, built with this fragment as its MainEventInterface, to page
        // scripts under the name NachAndroid; it is registered before loadUrl so the loaded page
        // can reach it.
        webView.addJavascriptInterface(MainWebAppInterface(this), "NachAndroid")

        webView.settings.apply {
            javaScriptEnabled = true
            builtInZoomControls = false
            setSupportZoom(false)
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
            allowFileAccess = true
            domStorageEnabled = true

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                safeBrowsingEnabled = false
            }
        }

        webView.loadUrl(url)
    }

    private fun setProgressVisible(visible: Boolean) {
        progressBar.apply {
            visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    private fun loadUrlOrFail(url: String?) {
        // Null, empty and whitespace-only URLs all count as failure; for example, "  " shows the
        // error_empty_url toast and opens the dashboard.
        if (url.isNullOrBlank()) {
            val message = getString(R.string.error_empty_url)
            showToast(message)
            openDashboard()
        } else {
            openWebPage(url)
        }
    }

    override fun init() {
        // Called by the base fragment; the mandate result then arrives asynchronously through
        // lifecycleScope.
        fetchRedirectUrl()
    }


    private fun openCreditLine() {
        val intent = Actions.openCreditLineIntent(requireContext())
        startSafeActivity(intent = intent, screen = "Enach")
    }

    private fun openDashboard() {
        val intent = Actions.openDashboardIntent(requireContext())
        startSafeActivity(intent = intent, screen = "Enach")
    }

    private fun openOverdraft() {
        val intent = Actions.openOdIntent(requireContext())
        startSafeActivity(intent = intent, screen = "Enach")
    }

    /**
     * Fetches the redirect URL and handles the result.
     */
    private fun fetchRedirectUrl() {
        // Bound to the fragment lifecycle, so the fetch is cancelled and its result never handled
        // if the fragment is destroyed first.
        lifecycleScope.launch {
            val result = viewModel.fetchMandate(navArgsLazy.mode)
            handleRedirectResult(result)
        }
    }

    private fun showExitDialog() {
        // Not cancelable, so only OK or Cancel closes it; Cancel leaves the user on the page with
        // nothing tracked.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.close_dialog_rationale_title)
            .setMessage(R.string.close_dialog_rationale_message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _: DialogInterface?, _: Int ->
                "Enach exit".trackEvent(requireContext())
                // Repeats the routing in navigateAfterRedirect inline, so a route change must be
                // made in both places.
                when (viewModelLazy.statusText) {
                    "BoosterCreditline" -> {
                        openCreditLine()
                    }

                    "BoosterOverdraft" -> {
                        openOverdraft()
                    }

                    else -> {
                        openDashboard()
                    }
                }
            }
            .setNegativeButton(android.R.string.cancel) { _: DialogInterface?, _: Int -> }
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so every back press asks for
        // confirmation while the fragment is alive instead of popping it.
        requireActivity().onBackPressedDispatcher.addCallback(
            this@NachFragment
        ) {
            showExitDialog()
        }
    }

    /**
     * Callback from MainEventInterface that may arrive off the main thread, so tracking is posted
     * to the UI thread and navigateAfterRedirect posts its own routing as well.
     */
    override fun status(success: Boolean) {
        requireActivity().runOnUiThread {
            (if (success) "Enach success" else "Enach fail").trackEvent(requireContext())
        }
        navigateAfterRedirect()
    }
}
