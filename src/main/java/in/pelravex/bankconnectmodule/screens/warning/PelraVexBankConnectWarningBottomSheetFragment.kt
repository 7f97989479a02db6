package `in`.pelravex.bankconnectmodule.screens.warning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import `in`.pelravex.bankconnectmodule.R
import `in`.pelravex.bankconnectmodule.screens.warning.viewmodel.WarningViewModel
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.ModuleNames
import `in`.pelravex.lending.core.utils.handleModuleNavigation
import `in`.pelravex.lending.core.utils.trackEvent
import unnamed.showFailureToast

/** Asks before skipping bank connect; skipping moves the journey to its next module. */
class PelraVexBankConnectWarningBottomSheetFragment : BottomSheetDialogFragment() {

    private val viewModel: WarningViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FBLendingBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.pelravex_fragment_warning_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialButton>(R.id.btnConnect).setOnClickListener { findNavController().navigateUp() }
        view.findViewById<MaterialButton>(R.id.btnSkip).setOnClickListener {
            trackEvent("Bankconnect skip", requireContext())
            viewModel.skipBankConnect().observe(viewLifecycleOwner) { skip ->
                when (skip) {
                    is DataResult.Success -> viewModel.getCurrentModuleInfo().observe(viewLifecycleOwner) {
                        if (it is DataResult.Success) handleModuleNavigation(ModuleNames.named(it.data.currentModule.moduleName) ?: ModuleNames.EMPTY)
                        else if (it is DataResult.Failure && !it.error.message.isNullOrEmpty()) it.showFailureToast(this)
                    }
                    is DataResult.Failure -> if (!skip.error.message.isNullOrEmpty()) skip.showFailureToast(this)
                    else -> {}
                }
            }
        }
    }
}
