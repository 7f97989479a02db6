/*
 * Hosts the bank-connection web session in a WebView. Once the view exists, the fragment asks
 * BankConnectViewModel for a session URL, then loads it with custom chrome and web clients and a
 * JavaScript bridge. The page reports back through the BankConnectAndroid callbacks. On success,
 * the returned entityId is submitted, by one of two calls chosen by the activity-shared
 * StatusViewModel, and the fragment then navigates to the poll screen. Camera or microphone
 * requests and the PDF chooser are held in fields until request codes 202 and 1 bring the matching
 * result back.
 */
package `in`.pelravex.bankconnectmodule.screens.web

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.gson.JsonParser
import `in`.pelravex.bankconnectmodule.R
import `in`.pelravex.bankconnectmodule.e.a.StatusViewModel
import `in`.pelravex.bankconnectmodule.screens.web.viewmodel.BankConnectViewModel
import `in`.pelravex.bankconnectmodule.screens.webhelper.BankConnectAndroid
import `in`.pelravex.bankconnectmodule.screens.webhelper.WebAppInterface
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.utils.Actions
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.startSafeActivity
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.core.webhelper.MainWebChromeClient
import `in`.pelravex.lending.core.webhelper.MainWebViewClient
import unnamed.CommonHelpers

internal class PelraVexBankConnectWebFragment : Fragment(), BankConnectAndroid {

    /**
     * Scoped to this fragment; supplies the session fetch and both entityId submission calls.
     */
    private val webFlowViewModel: BankConnectViewModel by viewModels()
    /**
     * Activity-scoped, so its value is shared with other fragments of the same activity; that
     * value picks the submission call in onSuccess and the destination in onExit.
     */
    private val flowViewModel: StatusViewModel by activityViewModels()
    /**
     * Non-null only while a chooser opened by onShowFileChooser is still waiting for
     * onActivityResult to answer it.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Keeps the page's permission request while the runtime permission dialog is open, so
     * onRequestPermissionsResult can grant or deny it.
     */
    private var pendingPermissionRequest: PermissionRequest? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.pelravex_fragment_bankconnect_web, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Called here because the observer uses viewLifecycleOwner and requireView, which need the
        // created view.
        observeViewModel()
    }

    private fun loadWebPage(url: String) {
        val mainWebChromeClient = object : MainWebChromeClient(
            progressBar = requireView().findViewById(R.id.progressBar)
        ) {
            override fun onPermissionRequest(request: PermissionRequest?) {
                // No super call: WebChromeClient's own denies the request at once, after which
                // grant or deny throws IllegalStateException
                pendingPermissionRequest = request
                // Only video and audio capture map to runtime permissions; for example,
                // [VIDEO_CAPTURE, AUDIO_CAPTURE] becomes [CAMERA, RECORD_AUDIO], and any other
                // resource is dropped.
                val permissions = request?.resources.orEmpty().mapNotNull {
                    when (it) {
                        PermissionRequest.RESOURCE_VIDEO_CAPTURE -> CAMERA
                        PermissionRequest.RESOURCE_AUDIO_CAPTURE -> RECORD_AUDIO
                        else -> null
                    }
                }
                // With nothing to ask the user, no dialog result will ever arrive, so the request
                // is answered here instead.
                if (permissions.isEmpty()) {
                    pendingPermissionRequest = null
                    request?.deny()
                    return
                }
                // The web request is granted or denied in onRequestPermissionsResult
                requestPermissions(permissions.toTypedArray(), 202)
            }

            override fun onPermissionRequestCanceled(request: PermissionRequest?) {
                super.onPermissionRequestCanceled(request)
                // Cleared so that a dialog result arriving later does not act on a request the
                // page already withdrew.
                pendingPermissionRequest = null
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ): Boolean {
                // A chooser still waiting gets null first, so the page's earlier file input is
                // settled before its callback is replaced.
                this@PelraVexBankConnectWebFragment.filePathCallback?.onReceiveValue(null)
                this@PelraVexBankConnectWebFragment.filePathCallback = filePathCallback
                val i = Intent()
                i.type = "application/pdf"
                i.action = Intent.ACTION_GET_CONTENT
                // Request code 1 is the one onActivityResult checks to route the picked file back
                // to the page.
                startActivityForResult(
                    Intent.createChooser(i, "Select a PDF document"),
                    1
                )
                // Returning true tells the WebView that filePathCallback will be answered, here
                // from onActivityResult.
                return true
            }
        }
        requireView().findViewById<WebView>(R.id.webView).webChromeClient =
            mainWebChromeClient
        requireView().findViewById<WebView>(R.id.webView).webViewClient =
            MainWebViewClient(progressBar = requireView().findViewById(R.id.progressBar))
        // The fragment is handed to WebAppInterface as its BankConnectAndroid, and that object is
        // exposed to page JavaScript under the name BankConnectAndroid.
        requireView().findViewById<WebView>(R.id.webView).addJavascriptInterface(
            WebAppInterface(this),
            "BankConnectAndroid"
        )
        requireView().findViewById<WebView>(R.id.webView).settings.apply {
            // Page scripts and the exposed interface both need JavaScript turned on.
            javaScriptEnabled = true
            builtInZoomControls = false
            setSupportZoom(false)
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
            allowFileAccess = true
            domStorageEnabled = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) safeBrowsingEnabled = false
        }
        requireView().findViewById<WebView>(R.id.webView).loadUrl(url)
    }

    private fun finishActivity() {
        requireActivity().finish()
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; any DataResult
        // other than Success or Failure is ignored.
        webFlowViewModel.fetchAccounts().observe(viewLifecycleOwner, {
            when (it) {
                is DataResult.Success -> {
                    trackEvent("BankConnect SDK start", requireContext())
                    loadWebPage(it.data.sessionUrl)
                }

                is DataResult.Failure -> {
                    // A toast appears only when there is a message, but the failure event is
                    // tracked either way.
                    if (!it.error.message.isNullOrEmpty()) {
                        CommonHelpers.showFailureToast(it, this)
                    }
                    val context = requireContext()
                    trackEvent(
                        "BankConnect SDK fail",
                        context,
                        CommonHelpers.createJsonObject(context, "requireContext()").apply {
                            put("reason", it.error.message)
                        }
                    )
                    // No page load follows a failure, so the progress bar is hidden here rather
                    // than by the web clients.
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = GONE
                }
                else -> {}
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 202) {
            // Every permission must be granted; for example, results [GRANTED, DENIED] deny the
            // whole web request, and an empty array, as from a dismissed dialog, also denies it.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                pendingPermissionRequest?.grant(pendingPermissionRequest?.resources)
            } else {
                pendingPermissionRequest?.deny()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1 && filePathCallback != null) {
            var results: Array<Uri>? = null
            // A cancelled pick, or one with no data URI, leaves results null, so the page receives
            // no file.
            if (resultCode == RESULT_OK && data != null && data.dataString != null) {
                results = arrayOf(Uri.parse(data.dataString))
            }
            filePathCallback?.onReceiveValue(results)
            // Cleared so that a later result does not call the same callback a second time.
            filePathCallback = null
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onSuccess(onSuccessResult: String) {
        // The work is posted to the UI thread because it changes views and starts LiveData
        // observers.
        requireActivity().runOnUiThread {
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = VISIBLE
            // The payload must be a JSON object with a string entityId, which is read for tracking
            // and again for submission.
            val json = JsonParser().parse(onSuccessResult).asJsonObject
            val context = requireContext()
            trackEvent(
                "BankConnect SDK success",
                context,
                CommonHelpers.createJsonObject(context, "requireContext()").apply {
                    put("entityID", json.get("entityId").asString)
                }
            )
            trackEvent("BankConnect submit result", requireContext())
            // The two Booster flows submit through fetchMessageStatus; every other flow value uses
            // fetchMessage. Both paths end on the poll screen when they succeed.
            if (flowViewModel.value == "BoosterCreditline" || flowViewModel.value == "BoosterOverdraft") {
                webFlowViewModel.fetchMessageStatus(json.get("entityId").asString)
                    .observe(viewLifecycleOwner, {
                        when (it) {
                            is DataResult.Success -> {
                                trackEvent(
                                    "BankConnect submit result success",
                                    requireContext()
                                )
                                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                                    GONE
                                // The progress bar is hidden before leaving for the poll screen.
                                navigateTo(this, WebFragmentDirections.actionToPollFragment())
                            }

                            is DataResult.Failure -> {
                                if (!it.error.message.isNullOrEmpty()) {
                                    CommonHelpers.showFailureToast(it, this)
                                }
                                val failureContext = requireContext()
                                trackEvent(
                                    "BankConnect submit result fail",
                                    failureContext,
                                    CommonHelpers.createJsonObject(failureContext, "requireContext()").apply {
                                        put("reason", it.error.message)
                                    }
                                )
                                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                                    GONE
                            }
                            else -> {}
                        }
                    })
            } else {
                webFlowViewModel.fetchMessage(json.get("entityId").asString)
                    .observe(viewLifecycleOwner, {
                        when (it) {
                            is DataResult.Success -> {
                                trackEvent(
                                    "BankConnect submit result success",
                                    requireContext()
                                )
                                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                                    GONE
                                navigateTo(this, WebFragmentDirections.actionToPollFragment())

                            }

                            is DataResult.Failure -> {
                                if (!it.error.message.isNullOrEmpty()) {
                                    CommonHelpers.showFailureToast(it, this)
                                }
                                val failureContext = requireContext()
                                trackEvent(
                                    "BankConnect submit result fail",
                                    failureContext,
                                    CommonHelpers.createJsonObject(failureContext, "requireContext()").apply {
                                        put("reason", it.error.message)
                                    }
                                )
                                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                                    GONE
                            }
                            else -> {}
                        }
                    })
            }

        }
    }

    override fun onError(onErrorResult: String) {
        // Nothing here touches views, so unlike onSuccess it does no hop to the UI thread; the
        // payload must be a JSON object with a string reason.
        val json = JsonParser().parse(onErrorResult).asJsonObject
        val context = requireContext()
        trackEvent(
            "BankConnect SDK fail",
            context,
            CommonHelpers.createJsonObject(context, "requireContext()").apply {
                put("reason", json.get("reason").asString)
            }
        )
    }

    override fun onExit(exitCallBack: String) {
        // Switched to the UI thread because starting an activity or finishing this one must happen
        // there.
        requireActivity().runOnUiThread {
            // Booster flows continue in their own screen; any other flow closes the activity
            when (flowViewModel.value) {
                "BoosterCreditline" -> {
                    startSafeActivity(this, Actions.openCreditLineIntent(requireContext()), "BankConnect")
                }
                "BoosterOverdraft" -> {
                    startSafeActivity(this, Actions.openOdIntent(requireContext()), "BankConnect")
                }
                else -> finishActivity()
            }
        }
    }
}
