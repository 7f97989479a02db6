/*
 * Shows a review-status screen: on init it observes the view model's current-module LiveData and
 * fills the header and description labels from the module's title and description, or with a fixed
 * under-review message when both are empty. Failures that carry a message raise a toast, and other
 * results are ignored. The home button opens the dashboard. Observation is tied to
 * viewLifecycleOwner, so updates stop once the view is destroyed.
 */
package `in`.pelravex.lending.enach.screens.analysing

import android.widget.TextView
import com.google.android.material.button.MaterialButton
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.Actions
import `in`.pelravex.lending.core.utils.startSafeActivity
import `in`.pelravex.lending.enach.R
import `in`.pelravex.lending.enach.screens.analysing.viewmodel.AnalysingViewModel
import unnamed.CommonHelpers

class PelraVexAnalysingFragment : PelraVexBaseFragment<AnalysingViewModel>() {

    override val layoutId: Int = R.layout.pelravex_fragment_enach_analysing
    override val viewModelClass = AnalysingViewModel::class.java

    override fun init() {
        viewModel.loadCurrentModule().observe(viewLifecycleOwner) {
            when (it) {
                is DataResult.Success -> {
                    // The fallback applies only when both title and description are empty; an
                    // empty title with a non-empty description takes the else branch and leaves
                    // the header blank.
                    if (it.data.currentModule.title.isEmpty() && it.data.currentModule.description.isEmpty()) {
                        requireView().findViewById<TextView>(R.id.lblHeader).text =
                            "Application under review"
                        requireView().findViewById<TextView>(R.id.lblDescription).text =
                            "Your application is under review. Please check back in sometime to proceed with the journey."
                    } else {
                        requireView().findViewById<TextView>(R.id.lblHeader).text =
                            it.data.currentModule.title
                        requireView().findViewById<TextView>(R.id.lblDescription).text =
                            it.data.currentModule.description
                    }
                }

                is DataResult.Failure -> {
                    // Only failures that carry a message are shown to the user
                    if (!it.error.message.isNullOrEmpty()) {
                        CommonHelpers.showFailureToast(it, this)
                    }
                }

                else -> {}
            }
        }
    }

    override fun setListeners() {
        requireView().findViewById<MaterialButton>(R.id.btnHome).setOnClickListener {
            // context is null once the fragment is detached, and in that case the tap does
            // nothing.
            context?.let { ctx -> startSafeActivity(Actions.openDashboardIntent(ctx), "EMandate Analysis") }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
