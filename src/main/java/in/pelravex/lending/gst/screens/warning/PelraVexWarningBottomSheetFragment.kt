/*
 * Shows a bottom sheet with two buttons: Connect closes it by navigating up, and Skip chains two
 * view-model calls. Skip observes the LiveData from loadMessage; on success it observes
 * loadModuleInfo and opens the bank-connect screen when the current module is BANK, or the
 * dashboard otherwise. A Failure at either step only shows its error message as a toast. The style
 * is set in onCreate, and the click listeners are wired in onActivityCreated, once the view
 * exists.
 */
package `in`.pelravex.lending.gst.screens.warning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.CurrentModuleInfo
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.models.ModuleNames
import `in`.pelravex.lending.core.utils.Actions
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.core.utils.startSafeActivity
import `in`.pelravex.lending.gst.R
import `in`.pelravex.lending.gst.screens.warning.viewmodel.WarningViewModel

class PelraVexWarningBottomSheetFragment :
    BottomSheetDialogFragment() {

    private val viewModel: WarningViewModel by viewModels()

    private fun observeModuleState(
        fetchModuleState: LiveData<DataResult<CurrentModuleInfo>>
    ) {
        // Bound to viewLifecycleOwner, so emissions after the view is destroyed are not delivered
        // and cannot start an activity from a dead view.
        fetchModuleState.observe(
            viewLifecycleOwner,
            Observer {
                if (it is DataResult.Success) {
                    // A name not in ModuleNames gives null here and falls through to the dashboard.
                    val moduleName = ModuleNames.named(it.data.currentModule.moduleName)
                    val intent = when (moduleName) {
                        ModuleNames.BANK -> Actions.openBankConnectIntent(requireContext())
                        else -> {
                            Actions.openDashboardIntent(requireContext())
                        }
                    }
                    // Every Success emission launches the chosen intent through startSafeActivity
                    // with the "GST" tag.
                    startSafeActivity(this, intent, "GST")
                } else if (it is DataResult.Failure) {
                    //show toast that some error occurred
                    it.error.message?.let { it1 -> showToast(this, it1) }
                }
            })
    }

    private fun observeSkipResult(skipGstModule: LiveData<DataResult<Message>>) {
        // Each Skip tap calls loadMessage again and attaches a new observer; Success moves on to
        // loading module info, and a Failure whose message is null shows nothing.
        skipGstModule.observe(viewLifecycleOwner, {
            if (it is DataResult.Success) {
                val response = viewModel.loadModuleInfo()
                observeModuleState(response)
            } else if (it is DataResult.Failure) {
                it.error.message?.let { it1 -> showToast(this, it1) }
            }
        })
    }

    private fun setupClickListeners() {
        // requireView() throws without a view; this runs from onActivityCreated, after
        // onCreateView has inflated the layout.
        requireView().findViewById<MaterialButton>(R.id.btnSkip).setOnClickListener {
            val skipResult = viewModel.loadMessage()
            observeSkipResult(skipResult)
        }

        requireView().findViewById<MaterialButton>(R.id.btnConnect).setOnClickListener {
            // Navigating up dismisses the sheet and returns to the previous destination.
            findNavController().navigateUp()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The safe calls leave the animation unset if the dialog or its window is null.
        dialog?.window?.attributes?.windowAnimations = R.style.FBLendingSlideUpDownAnimation
        setupClickListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle affects only a dialog created after this call, so it is made in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FBLendingBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.pelravex_fragment_warning_bottom_sheet,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
