/*
 * Fills the booster dashboard from the view model's module info, or forwards to the wait screen
 * when the current module is waiting. The loaded module is kept on the view model so that the
 * apply button's click handler can choose which external flow to open by module name.
 */
package `in`.pelravex.lending.dashboard.home.booster.dashboard

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.Actions
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.startSafeActivity
import `in`.pelravex.lending.dashboard.R
import `in`.pelravex.lending.dashboard.home.booster.dashboard.adapter.StepperTimelineAdapter
import `in`.pelravex.lending.dashboard.home.booster.dashboard.viewmodel.BoosterDashboardViewModel
import unnamed.CommonHelpers

internal class PelraVexBoosterDashboardFragment : PelraVexBaseFragment<BoosterDashboardViewModel>() {

    override val layoutId: Int = R.layout.pelravex_fragment_booster_dashboard
    override val viewModelClass: Class<BoosterDashboardViewModel> = BoosterDashboardViewModel::class.java

    override fun init() {
        viewModel.loadModuleInfo().observe(viewLifecycleOwner, { loadModuleInfo ->
            when(loadModuleInfo) {
                is DataResult.Success -> {
                    // A module in the WAIT state sends the user straight to the wait screen, and
                    // the progress bar, stored module and stepper are left untouched.
                    if (loadModuleInfo.data.currentModule.state == "WAIT") {
                       navigateTo(BoosterDashboardDirections.toWaitFragment())
                    } else {
                        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                        // This value is stored for the apply button's click handler in
                        // setListeners, and while it is null, clicks on the apply button do
                        // nothing.
                        viewModel.currentModule = loadModuleInfo.data
                        requireView().findViewById<View>(R.id.clBoosterStepper).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.lblBoosterBanner).text = loadModuleInfo.data.currentModule.title
                        requireView().findViewById<TextView>(R.id.lblBoosterDesc).text = loadModuleInfo.data.currentModule.description
                        requireView().findViewById<View>(R.id.clBoosterStepper).findViewById<MaterialButton>(R.id.btnApply).text = loadModuleInfo.data.currentModule.actionText
                        // Each successful result builds a new adapter from its stepper list, which
                        // replaces the previous one.
                        val timeLineAdapter = StepperTimelineAdapter(loadModuleInfo.data.stepper)
                        requireView().findViewById<View>(R.id.clBoosterStepper).findViewById<RecyclerView>(R.id.rvTimeline).adapter = timeLineAdapter
                    }
                }
                is DataResult.Failure -> {
                    // A toast is shown only for a non-empty error message, but the progress bar is
                    // hidden whatever the message is.
                    if(loadModuleInfo.error.message.isNullOrEmpty().not()) {
                        CommonHelpers.showFailureToast(loadModuleInfo, this)
                    }
                    loadModuleInfo.error
                    requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                }
                else -> {}
            }
        })
    }

    override fun setListeners() {
        requireView().findViewById<View>(R.id.clBoosterStepper).findViewById<MaterialButton>(R.id.btnApply).setOnClickListener {
            viewModel.currentModule?.let {
                // Only the ESIGN and BANKCONNECT module names open an activity, so any other name
                // leaves the click without effect.
                when (it.currentModule.moduleName) {
                    "ESIGN" -> {
                        // The state argument goes through toString on a nullable value, so a
                        // missing argument or a missing arguments bundle passes the text "null".
                        startSafeActivity(
                            Actions.openEsignIntent(requireContext(), arguments?.getString("state").toString()),
                            "Booster"
                        )
                    }
                    "BANKCONNECT" -> {
                        startSafeActivity(
                            Actions.openBankConnectIntent(requireContext(), arguments?.getString("state").toString()),
                            "Booster"
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
