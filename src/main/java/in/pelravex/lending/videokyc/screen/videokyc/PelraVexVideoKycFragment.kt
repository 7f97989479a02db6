/*
 * Shows a progress spinner while the view model supplies a video KYC URL, then opens that URL in a
 * Custom Tab. An observer hides the spinner and either launches the tab or shows a toast. Opening
 * the tab sets pendingLaunch, so the next onResume asks the user whether to go to the dashboard or
 * reopen the session. The back button asks the same question. videoKycUrl is kept so that the
 * cancel button can open the session again.
 */
package `in`.pelravex.lending.videokyc.screen.videokyc

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.activity.addCallback
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.pelravex.lending.core.prefs.LendingCorePref
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.Actions
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.core.utils.startSafeActivity
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.videokyc.R
import `in`.pelravex.lending.videokyc.network.VideoKycUrlResponse
import `in`.pelravex.lending.videokyc.screen.videokyc.viewmodel.VideoKycViewModel
import androidx.lifecycle.Observer

internal class PelraVexVideoKycFragment :
    PelraVexBaseFragment<VideoKycViewModel>() {

    /**
     * Set only by openUrl. It is read only after an isInitialized check, because the back dialog
     * can appear before any URL arrives.
     */
    private lateinit var videoKycUrl: String
    /**
     * True from the moment a tab is launched until the next onResume consumes it. This keeps the
     * first normal resume from showing the dialog.
     */
    private var pendingLaunch = false

    override val layoutId = R.layout.pelravex_fragment_video_kyc
    override val viewModelClass = VideoKycViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the default back behaviour, so leaving the screen always goes through the close
        // dialog.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            showCloseDialog()
        }
    }

    override fun init() {
        LendingCorePref(requireContext())
        // Stays visible until the observer receives a Success or a Failure. Any other result
        // leaves it shown.
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
            View.VISIBLE
    }

    override fun setListeners() {
        // Observing with viewLifecycleOwner ties delivery to the view, so requireView inside the
        // observer has a view to act on.
        viewModel.fetchVideoKycUrl().observe(
            viewLifecycleOwner, VideoKycUrlObserver(this, this)
        )
    }

    override fun onResume() {
        super.onResume()
        // Back from the Custom Tab: ask whether to leave or reopen the session
        if (pendingLaunch) {
            // Cleared before showing the dialog so that a later resume without a new launch does
            // not prompt again.
            pendingLaunch = false
            showCloseDialog()
        }
    }

    /**
     * Not cancelable, so the user must pick one: OK opens the dashboard, and Cancel relaunches the
     * stored URL. If no URL has arrived yet, Cancel only closes the dialog.
     */
    private fun showCloseDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.close_dialog_rationale_title)
            .setMessage(R.string.close_dialog_rationale_message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> openDashboard() }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                if (::videoKycUrl.isInitialized) openUrl(videoKycUrl)
            }
            .show()
    }

    private fun openDashboard() {
        val dashboardIntent = Actions.openDashboardIntent(requireContext())
        startSafeActivity(dashboardIntent, "Dashboard")
    }

    private fun openUrl(url: String) {
        // Set before launching so that returning from the tab triggers the prompt in onResume.
        pendingLaunch = true
        videoKycUrl = url
        CustomTabsIntent.Builder()
            .build()
            .also {
                it.launchUrl(requireContext(), Uri.parse(url))
            }
    }

    private class VideoKycUrlObserver(
        private val fragment: Fragment,
        private val videoKycFragment: PelraVexVideoKycFragment
    ) : Observer<DataResult<VideoKycUrlResponse>> {

        override fun onChanged(result: DataResult<VideoKycUrlResponse>) {
            if (result is DataResult.Success) {
                (result.data).apply {
                    videoKycFragment.requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                        View.GONE
                    // A Success with a blank URL gets a toast and no launch, so no empty Uri is
                    // opened.
                    if (videoKycURL.isBlank()) {
                        videoKycFragment.showToast("Could not start your video KYC session")
                    } else {
                        videoKycFragment.openUrl(videoKycURL)
                    }
                }
            } else if (result is DataResult.Failure) {
                val message = result.error.message
                // A Failure with a null or empty message shows no toast; only the spinner is
                // hidden.
                if (!message.isNullOrEmpty()) {
                    fragment.showToast(message)
                }
                videoKycFragment.requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =
                    View.GONE
            }
        }
    }
}
