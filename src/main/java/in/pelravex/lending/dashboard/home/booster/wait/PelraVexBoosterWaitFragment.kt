/*
 * Shows a waiting screen while the module state is polled, then moves the user on once that state
 * changes. init starts the poll, and StatusObserver writes the header and description on each
 * success. A state other than WAIT switches to a single fetch watched by NavigationObserver, which
 * maps the module name to a destination and navigates there. A failure, an unresolved module name
 * or the poll's timeout each end in showTimeoutState, which swaps the spinner for a static image
 * and timeout text.
 */
package `in`.pelravex.lending.dashboard.home.booster.wait

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.ModuleNames
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.Actions
import `in`.pelravex.lending.core.utils.handleModuleNavigation
import `in`.pelravex.lending.core.utils.startSafeActivity
import `in`.pelravex.lending.dashboard.R
import `in`.pelravex.lending.dashboard.home.booster.wait.poll.BoosterWaitViewModel
import kotlinx.android.synthetic.main.pelravex_fragment_booster_wait.*
import unnamed.CommonHelpers

internal class PelraVexBoosterWaitFragment : PelraVexBaseFragment<BoosterWaitViewModel>() {

    override val layoutId: Int
        get() = R.layout.pelravex_fragment_booster_wait

    override val viewModelClass: Class<BoosterWaitViewModel>
        get() = BoosterWaitViewModel::class.java

    /**
     * Resets the screen to its loading look, then observes a new polling LiveData bound to the
     * view lifecycle, so callbacks stop once the view is destroyed.
     */
    override fun init() {
        progressBar.visibility = View.VISIBLE
        ivLoading.visibility = View.GONE

        viewModel.pollWaitStatus().observe(
            viewLifecycleOwner,
            StatusObserver(this, this)
        )
    }

    override fun setListeners() {
        btnHome.setOnClickListener {
            startSafeActivity(
                Actions.openCreditLineIntent(requireContext()),
                "Booster Wait"
            )
        }
    }

    /**
     * Both constructor arguments receive the same fragment: the plain Fragment is used for toasts,
     * and the typed one for views and private methods.
     */
    private class StatusObserver(
        private val fragment: Fragment,
        private val dashboardFragment: PelraVexBoosterWaitFragment
    ) : Observer<DataResult<CurrentModuleInfo>> {
        override fun onChanged(result: DataResult<CurrentModuleInfo>?) {
            if (result is DataResult.Success) {
                val data = result.data
                dashboardFragment.lblHeader.text = data.currentModule.title
                dashboardFragment.lblDescription.text = data.currentModule.description

                // A WAIT state runs init again, which observes a fresh polling LiveData; the retry
                // count is a ViewModel field, so it carries over instead of restarting at 20.
                if (data.currentModule.state == "WAIT") {
                    dashboardFragment.init()
                } else {
                    dashboardFragment.observeWaitStatus()
                }
            } else if (result is DataResult.Failure) {
                // The toast is skipped when the failure has no message, but the timeout state is
                // shown either way.
                if (!result.error.message.isNullOrEmpty()) {
                    CommonHelpers.showFailureToast(result, fragment)
                }
                dashboardFragment.showTimeoutState()
            }
        }
    }

    private fun observeWaitStatus() {
        viewModel.fetchModuleInfo().observe(
            viewLifecycleOwner,
            NavigationObserver(this, this)
        )
    }

    private class NavigationObserver(
        private val fragment: Fragment,
        private val dashboardFragment: PelraVexBoosterWaitFragment
    ) : Observer<DataResult<CurrentModuleInfo>> {
        override fun onChanged(result: DataResult<CurrentModuleInfo>?) {
            if (result is DataResult.Success) {
                val data = result.data
                // When ModuleNames.named returns null, the screen falls back to the timeout state
                // instead of navigating.
                val module = ModuleNames.named(data.currentModule.moduleName)
                if (module != null) {
                    handleModuleNavigation(
                        dashboardFragment,
                        module
                    )
                } else {
                    dashboardFragment.showTimeoutState()
                }
            } else if (result is DataResult.Failure) {
                if (!result.error.message.isNullOrEmpty()) {
                    CommonHelpers.showFailureToast(result, fragment)
                }
                dashboardFragment.showTimeoutState()
            }
        }
    }

    private fun showTimeoutState() {
        progressBar.visibility = View.GONE
        ivLoading.visibility = View.VISIBLE
        // Overwrites whatever description the last successful poll wrote.
        lblDescription.text = getString(R.string.common_wait_timeout_text)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
