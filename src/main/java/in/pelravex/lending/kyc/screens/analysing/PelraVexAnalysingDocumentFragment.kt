/*
 * Shows the KYC processing screen and uses the shouldPoll navigation argument to choose between
 * polling the module status and fetching it once from AnalysingViewModel. Each path attaches its
 * own observer, scoped to the view lifecycle. Both observers write the current module's title and
 * description into the labels, and both show a failure toast when an error carries a message. Only
 * the polling observer leaves for the dashboard by itself; on the one-time path, leaving is left
 * to the home button.
 */
package `in`.pelravex.lending.kyc.screens.analysing

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs

import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.Actions
import `in`.pelravex.lending.core.utils.startSafeActivity
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.kyc.R
import `in`.pelravex.lending.kyc.screens.analysing.viewmodel.AnalysingViewModel

import kotlinx.android.synthetic.main.pelravex_fragment_analysing.*

import unnamed.CommonHelpers

internal class PelraVexAnalysingDocumentFragment :
    PelraVexBaseFragment<AnalysingViewModel>() {
    private val args: AnalysingArgs by navArgs()

    override val layoutId: Int = R.layout.pelravex_fragment_analysing
    override val viewModelClass: Class<AnalysingViewModel> = AnalysingViewModel::class.java

    override fun init() {
        // Shows the progress indicator; the non-polling branch of setListeners hides it again in
        // favour of the wait-state image.
        analysingProgress.visibility = View.VISIBLE
    }

    override fun setListeners() {
        trackEvent("KYC processing", requireContext())
        // Polling hides the home button because ResultObserver decides when to leave. The one-time
        // path swaps the progress bar for the wait-state image and keeps the button.
        if (args.shouldPoll) {
            btnHome.visibility = View.GONE
            viewModel.pollModuleStatus().observe(viewLifecycleOwner, ResultObserver(this, this))
        } else {
            ivLoading.visibility = View.VISIBLE
            analysingProgress.visibility = View.GONE
            viewModel.fetchModuleStatus().observe(viewLifecycleOwner, WaitStateObserver(this, this))
            ivLoading.setImageResource(R.drawable.ic_wait_state_after_kyc)
        }

        btnHome.setOnClickListener { openDashboard() }
    }

    /**
     * Starts the dashboard intent through startSafeActivity, passing "KYC Analysis" along with it.
     */
    private fun openDashboard() {
        startSafeActivity(
            this,
            Actions.openDashboardIntent(requireContext()),
            "KYC Analysis"
        )
    }

    /**
     * Handles the one-time fetch. It only fills in text or shows a toast and never navigates, and
     * results that are neither success nor failure are ignored.
     */
    private class WaitStateObserver(
        private val fragment: Fragment,
        private val screen: PelraVexAnalysingDocumentFragment
    ) : Observer<DataResult<CurrentModuleInfo>> {
        override fun onChanged(moduleInfo: DataResult<CurrentModuleInfo>) {
            when (moduleInfo) {
                is DataResult.Success -> {
                    // Fall back to a generic review message when the module has no text of its own
                    if (moduleInfo.data.currentModule.title.isEmpty() &&
                        moduleInfo.data.currentModule.description.isEmpty()
                    ) {
                        screen.lblHeader.text =
                            "Application under review"
                        screen.lblDescription.text =
                            "Your application is under review. Please check back in sometime to proceed with the journey."
                    } else {
                        screen.lblHeader.text =
                            moduleInfo.data.currentModule.title
                        screen.lblDescription.text =
                            moduleInfo.data.currentModule.description
                    }
                }
                is DataResult.Failure -> {
                    // A failure whose message is null or empty is dropped silently, and the labels
                    // stay unchanged.
                    val message = moduleInfo.error.message
                    if (!message.isNullOrEmpty()) {
                        CommonHelpers.showFailureToast(moduleInfo, fragment)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Handles each polled result; on success, every emission overwrites both labels before the
     * state is checked.
     */
    private class ResultObserver(
        private val fragment: Fragment,
        private val screen: PelraVexAnalysingDocumentFragment,
    ) : Observer<DataResult<CurrentModuleInfo>> {
        override fun onChanged(currentModuleInfo: DataResult<CurrentModuleInfo>) {
            when (currentModuleInfo) {
                is DataResult.Success -> {
                    screen.lblHeader.text = currentModuleInfo.data.currentModule.title
                    screen.lblDescription.text = currentModuleInfo.data.currentModule.description
                    // Stay on this screen while the module is still waiting
                    if (currentModuleInfo.data.currentModule.state == "WAIT") {
                        // For example, state "WAIT" returns here and waits for the next poll
                        // result, while any other state falls through to the dashboard.
                        return
                    }
                }
                is DataResult.Failure -> {
                    val message = currentModuleInfo.error.message
                    if (!message.isNullOrEmpty()) {
                        CommonHelpers.showFailureToast(currentModuleInfo, fragment)
                    }
                }
                else -> return
            }

            // Reached on a successful non-WAIT state or on any failure, with or without a toast;
            // results that are neither success nor failure have already returned.
            screen.openDashboard()
        }
    }

}
