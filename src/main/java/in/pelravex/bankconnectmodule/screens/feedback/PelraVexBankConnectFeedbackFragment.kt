/*
 * Shows the outcome of a bank connect attempt, chosen by the success flag in its navigation
 * arguments. On success it logs the result, hides the action button, failure group and progress
 * animation, and observes the current module info so it can move to whichever module the server
 * names next. On failure it logs that instead, shows the button and failure group with the passed
 * error text, and the button reopens bank connect through startSafeActivity. Server failures that
 * carry a message appear as a toast.
 */
package `in`.pelravex.bankconnectmodule.screens.feedback

import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import `in`.pelravex.bankconnectmodule.R
import `in`.pelravex.bankconnectmodule.screens.feedback.viewmodel.CurrentModuleInfoViewModel
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.ModuleNames
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.Actions
import `in`.pelravex.lending.core.utils.handleModuleNavigation
import `in`.pelravex.lending.core.utils.startSafeActivity
import `in`.pelravex.lending.core.utils.trackEvent
import org.json.JSONObject
import unnamed.Outlines

class PelraVexBankConnectFeedbackFragment : PelraVexBaseFragment<CurrentModuleInfoViewModel>() {
    private val navArgs: PelraVexBankConnectFeedbackFragmentArgs by navArgs()

    override val layoutId = R.layout.pelravex_fragment_bankconnect_feedback
    override val viewModelClass = CurrentModuleInfoViewModel::class.java

    override fun init() {
        // Both branches send the same event name, with the result property set to either success
        // or failed.
        if (navArgs.success) {
            trackEvent(
                "Bankconnect result",
                requireContext(),
                JSONObject().put("result", "success"),
            )
            requireView().findViewById<MaterialButton>(R.id.btnAction).isVisible = false
            requireView().findViewById<Group>(R.id.failBankGroup).isVisible = false
            requireView().findViewById<LottieAnimationView>(R.id.ivProgress).isVisible = false
            observeResult()
        } else {
            trackEvent(
                "Bankconnect result",
                requireContext(),
                JSONObject().put("result", "failed"),
            )
            requireView().findViewById<MaterialButton>(R.id.btnAction).isVisible = true
            requireView().findViewById<Group>(R.id.failBankGroup).isVisible = true
            requireView().findViewById<LottieAnimationView>(R.id.ivProgress).isVisible = false
            // The text comes from the required error argument, which fromBundle ensures is
            // non-null.
            requireView().findViewById<TextView>(R.id.txtMessage).text = navArgs.error
        }
    }

    private fun observeResult() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // late result cannot reach a view that is gone.
        viewModel.getCurrentModuleInfo().observe(viewLifecycleOwner) {
            when (it) {
                is DataResult.Success<CurrentModuleInfo> -> {
                    // A module name that matches no ModuleNames constant leaves the screen where it is.
                    val moduleName = it.data.currentModule.moduleName
                    ModuleNames.named(moduleName)
                        ?.let { module -> handleModuleNavigation(this, module = module) }
                }
                is DataResult.Failure<CurrentModuleInfo> -> {
                    // A failure whose message is null or empty stays silent; any other failure is
                    // passed to Outlines.showFailureToast.
                    if (!it.error.message.isNullOrEmpty()) Outlines.showFailureToast(it, this)
                }
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setListeners() {
        requireView().findViewById<MaterialButton>(R.id.btnAction).setOnClickListener {
            // The same button either repeats the module lookup or, after a failure, launches the
            // bank connect intent again.
            if (navArgs.success) {
                observeResult()
            } else {
                startSafeActivity(
                    Actions.openBankConnectIntent(this.requireContext()),
                    "Feedback",
                )
            }
        }
    }
}
