package `in`.pelravex.lending.preloan.screens.addressconfirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.models.ModuleNames
import `in`.pelravex.lending.core.utils.handleModuleNavigation
import `in`.pelravex.lending.preloan.R
import `in`.pelravex.lending.preloan.network.KycAddressVerificationRequest
import `in`.pelravex.lending.preloan.screens.address.viewmodel.AddressViewModel
import `in`.pelravex.lending.preloan.screens.addressconfirm.viewmodel.AddressConfirmViewModel
import unnamed.CommonHelpers

/**
 * Confirms a saved address picked from the address list (args: address, addressType 0 current /
 * 1 business) and saves it for the active loan; the journey's next module decides what follows.
 */
internal class PelraVexConfirmAddressBottomSheet : BottomSheetDialogFragment() {

    private val viewModel: AddressConfirmViewModel by lazy {
        ViewModelProvider(this)[AddressConfirmViewModel::class.java]
    }

    private val addressViewModel: AddressViewModel by lazy {
        ViewModelProvider(requireActivity())[AddressViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FBLendingBottomSheet)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.pelravex_fragment_confirm_address_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val address = requireArguments().getParcelable<KycAddressVerificationRequest>("address")!!
        val addressType = requireArguments().getInt("addressType")
        view.findViewById<TextView>(R.id.lblAddress).text =
            listOf(address.line1, address.line2, address.city, address.state, address.pincode).joinToString(" ")
        view.findViewById<View>(R.id.btnEditAddress).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.btnConfirm).setOnClickListener {
            address.loanApplicationId = viewModel.getActiveLoanId()
            // As in the address form: 0 saves the current address, 1 the business address.
            val result: LiveData<DataResult<Message>> =
                if (addressType == 0) viewModel.verifyAddress(address) else viewModel.submitAddress(address)
            result.observe(viewLifecycleOwner) {
                when (it) {
                    is DataResult.Success -> observeNextModule()
                    is DataResult.Failure -> CommonHelpers.showFailureToast(it, this)
                    else -> {}
                }
            }
        }
    }

    private fun observeNextModule() {
        viewModel.getCurrentModuleInfo().observe(viewLifecycleOwner) {
            when (it) {
                is DataResult.Success -> {
                    val module = ModuleNames.named(it.data.currentModule.moduleName) ?: ModuleNames.EMPTY
                    if (module == ModuleNames.BUSINESS_ADDRESS) {
                        // The list under this sheet switches to the business addresses.
                        addressViewModel.loadingState.value = true
                        dismiss()
                    } else {
                        handleModuleNavigation(this, module)
                    }
                }
                is DataResult.Failure -> CommonHelpers.showFailureToast(it, this)
                else -> {}
            }
        }
    }
}
