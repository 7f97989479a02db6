/*
 * Shows a bottom sheet with a progress bar while bureau stage 1 runs, then routes the user to the
 * screen of their current onboarding module. After the activity is created, the sheet observes the
 * view model's status poll. A Success whose status is anything but "waiting" starts a second
 * observation, of the module info, and that result picks either a navigation destination or an
 * activity to launch. A failure in either step shows a toast when it has a message and dismisses
 * the sheet; a status failure also logs the reason and navigates up.
 */
package `in`.pelravex.lending.onboarding.screens.waiting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.ModuleNames
import `in`.pelravex.lending.core.utils.Actions
import `in`.pelravex.lending.core.utils.startSafeActivity
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.onboarding.R
import `in`.pelravex.lending.onboarding.network.ExperianReport
import `in`.pelravex.lending.onboarding.screens.waiting.viewmodel.WaitingViewModel
import kotlinx.android.synthetic.main.pelravex_fragment_pan_verify.*
import unnamed.CommonHelpers

/**
 * Bottom sheet shown while bureau stage 1 is processed; afterwards it opens
 * the screen of the current module.
 */

internal class PelraVexPanVerifyFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to this fragment, so the same WaitingViewModel is returned across configuration
     * changes; it is first created when observeBureauStatus runs.
     */
    private val viewModel: WaitingViewModel by lazy {
        ViewModelProvider(this).get(
            WaitingViewModel::class.java
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog already exists at this point, so its window can take the slide animation, and
        // tapping outside the sheet cannot close it while the check runs.
        dialog?.window?.attributes?.windowAnimations = R.style.FBLendingSlideUpDownAnimation
        dialog?.setCanceledOnTouchOutside(false)
        // The bar stays visible until an observer hides it, on a failure or on a module result.
        progressBar.visibility = View.VISIBLE
        observeBureauStatus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it sits in onCreate
        // rather than with the other dialog setup.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FBLendingBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Fires each time the view is created, so a recreated view logs another start.
        trackEvent("Bureau stage 1 start", requireContext())
        return inflater.inflate(
            R.layout.pelravex_fragment_pan_verify, container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeBureauStatus() {
        // Observing with viewLifecycleOwner delivers updates only while this fragment's view is
        // active and removes the observer when the view is destroyed.
        viewModel.pollStatus(requestId = 1)
            .observe(viewLifecycleOwner, BureauStatusObserver(this, this))
    }

    private fun observeModuleState() {
        viewModel
            .fetchModuleInfo()
            .observe(viewLifecycleOwner, ModuleStateObserver(this, this))
    }

    /**
     * Only PAN_INFO stays inside this navigation graph. Every other listed module launches an
     * activity through startSafeActivity, and unlisted constants fall through to the dashboard;
     * for example, both GST and BUSINESS_INFO open the GST intent.
     */
    private fun openModuleScreen(moduleState: ModuleNames) {
        when (moduleState) {
            ModuleNames.PAN_INFO -> {
                findNavController().navigate(
                    PelraVexPanVerifyFragmentDirections.toPelraVexPanInfo()
                )
                return
            }
            ModuleNames.BUSINESS_INFO, ModuleNames.GST -> {
                startSafeActivity(this, Actions.openGstIntent(requireContext()), "Launcher")
            }
            ModuleNames.REPAYMENT -> {
                startSafeActivity(
                    this,
                    Actions.openPaymentIntent(requireContext()),
                    "Launcher"
                )
            }
            ModuleNames.BANKCONNECT -> {
                startSafeActivity(
                    this,
                    Actions.openBankConnectIntent(requireContext()),
                    "Launcher"
                )
            }
            ModuleNames.CREDITLINE -> {
                startSafeActivity(this, Actions.openCreditLineIntent(requireContext()), "Launcher")
            }
            else -> {
                startSafeActivity(this, Actions.openDashboardIntent(requireContext()), "Launcher")
            }
        }
    }

    /**
     * Nested so it can reach the outer class's private observeModuleState. T is unchecked, so the
     * Success cast throws ClassCastException if the LiveData carries any other type than the
     * report.
     */
    private class BureauStatusObserver<T>(
        val fragment: Fragment,
        val panFragment: PelraVexPanVerifyFragment
    ) : Observer<DataResult<T>> {
        override fun onChanged(dataResult: DataResult<T>?) {
            when (dataResult) {
                is DataResult.Success -> {
                    val response = dataResult.data as ExperianReport
                    // Any string other than "waiting" counts as finished. A "waiting" status
                    // leaves the progress bar spinning, and this observer takes no further action.
                    if (response.status != "waiting") {
                        trackEvent("Bureau stage 1 success", panFragment.requireContext())
                        panFragment.observeModuleState()
                    }
                }
                is DataResult.Failure -> {
                    // The toast is skipped when the message is null or empty, but the failure is
                    // still logged and the sheet is still closed.
                    if (dataResult.error.message?.isNotEmpty() == true) {
                        CommonHelpers.showFailureToast(dataResult, fragment)
                    }
                    val error = dataResult.error
                    val context = panFragment.requireContext()

                    val properties = CommonHelpers.createJsonObject(context, "requireContext()")
                    properties.put("reason", error.message)

                    trackEvent("Bureau stage  1 fail", context, properties)
                    // Unlike a module failure, a status failure both navigates up and dismisses
                    // the sheet.
                    panFragment.findNavController().navigateUp()
                    panFragment.dismiss()
                    panFragment.progressBar.visibility = View.GONE
                }
                else -> {}
            }
        }
    }

    /**
     * Attached only after a finished status. The Success cast assumes the LiveData carries
     * CurrentModuleInfo.
     */
    private class ModuleStateObserver<T>(
        val fragment: Fragment,
        val panFragment: PelraVexPanVerifyFragment
    ) : Observer<DataResult<T>> {
        override fun onChanged(dataResult: DataResult<T>?) {
            when (dataResult) {
                is DataResult.Success -> {
                    val moduleInfo = dataResult.data as CurrentModuleInfo
                    // The bar is hidden before routing, whichever screen is chosen.
                    panFragment.progressBar.visibility = View.GONE
                    // A moduleName that matches no constant name opens the dashboard.
                    val moduleName = ModuleNames.named(moduleInfo.currentModule.moduleName)
                    if (moduleName != null) {
                        panFragment.openModuleScreen(moduleName)
                    } else {
                        startSafeActivity(
                            panFragment,
                            Actions.openDashboardIntent(panFragment.requireContext()),
                            "Launcher"
                        )
                    }
                }
                is DataResult.Failure -> {
                    if (dataResult.error.message?.isNotEmpty() == true) {
                        CommonHelpers.showFailureToast(dataResult, fragment)
                    }
                    dataResult.error
                    // A failure here dismisses the sheet without navigating up.
                    panFragment.progressBar.visibility = View.GONE
                    panFragment.dismiss()
                }
                else -> {}
            }
        }
    }
}
