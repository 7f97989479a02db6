/*
 * Shows the saved addresses for either the current or the business address and lets the user pick
 * one to confirm or add a new one. The list view model holds an address-type counter that drives
 * the screen. Whenever it changes, AddressTypeObserver sets the headings and subscribes to the
 * matching list, and each result observer hands a successful response to handleAddressData, which
 * rebuilds the RecyclerView adapter. The counter is set from the current module reported at init,
 * and also from the activity-scoped AddressViewModel, whose loading flag set to true marks a
 * business owner.
 */
package `in`.pelravex.lending.preloan.screens.addresslist

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.ModuleNames
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.handleModuleNavigation
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.preloan.R
import `in`.pelravex.lending.preloan.network.AddressListResponse
import `in`.pelravex.lending.preloan.network.KycAddressVerificationRequest
import `in`.pelravex.lending.preloan.screens.address.viewmodel.AddressViewModel
import `in`.pelravex.lending.preloan.screens.addresslist.adapter.AddressListAdapter
import `in`.pelravex.lending.preloan.screens.addresslist.viewmodel.AddressListViewModel
import kotlinx.android.synthetic.main.pelravex_fragment_address_list.*
import unnamed.CommonHelpers

// Address type values: 0 = current address, 1 = business address
class PelraVexAddressListFragment : PelraVexBaseFragment<AddressListViewModel>() {

    /**
     * Copies showDropdown from the last successful list response; it stays false until one arrives
     * and is passed on when adding a new address.
     */
    private var businessAddress: Boolean = false
    override val layoutId: Int = R.layout.pelravex_fragment_address_list
    override val viewModelClass: Class<AddressListViewModel> = AddressListViewModel::class.java

    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same
     * activity; the lazy lookup is only valid once the fragment is attached.
     */
    private val addressViewModel: AddressViewModel by lazy {
        ViewModelProvider(requireActivity())[AddressViewModel::class.java]
    }


    override fun init() {
        observeCurrentModule()
    }

    /**
     * Only the two address modules keep the user on this screen, by setting the counter, which
     * then fires AddressTypeObserver; any other module, including the empty fallback, goes to
     * handleModuleNavigation.
     */
    private fun handleModuleSelection(moduleInfo: ModuleNames) {
        when (moduleInfo) {
            ModuleNames.CURRENT_ADDRESS -> {
                viewModel.getCounter().value = 0
            }

            ModuleNames.BUSINESS_ADDRESS -> {
                viewModel.getCounter().value = 1
            }

            else -> {
                handleModuleNavigation(this@PelraVexAddressListFragment, moduleInfo)
            }
        }
    }

    private fun handleAddressData(data: AddressListResponse) {
        val list = data.addressList
        businessAddress = data.showDropdown
        showAddressList(list)
    }

    /**
     * A new adapter is created for every successful response, so the list shown matches the latest
     * response and is not merged with earlier ones.
     */
    private fun showAddressList(list: List<KycAddressVerificationRequest>) {
        val adapter = AddressListAdapter()
        adapter.setItems(list)
        // Position i indexes the list captured here, while the counter is read at tap time, so the
        // confirm screen gets the address type in force when the item is tapped.
        adapter.onItemClickListener = { _: View, i: Int ->
            navigateTo(
                this,
                AddressListFragmentDirections.toConfirmAddress(
                    list[i],
                    viewModel.getCounter().value!!
                )
            )
        }
        rvAddressList.adapter = adapter
    }

    private fun observeCurrentModule() {
        viewModel.getCurrentModuleInfo().observe(viewLifecycleOwner) {
            when (it) {
                is DataResult.Success -> {
                    // A moduleName that matches no ModuleNames constant falls back to the empty
                    // module (the dashboard).
                    handleModuleSelection(
                        ModuleNames.named(it.data.currentModule.moduleName)
                            ?: ModuleNames.EMPTY
                    )
                }

                is DataResult.Failure -> {
                    /*no-op*/
                }
                else -> {}
            }
        }
    }


    override fun setListeners() {
        addressViewModel.loadingState.observe(viewLifecycleOwner, BusinessStatusObserver())
        viewModel.getCounter().observe(viewLifecycleOwner, AddressTypeObserver())
        txtAddNewAddress.setOnClickListener {
            // Resetting the shared loading flag to false before leaving means
            // BusinessStatusObserver gets false, not true, if this view observes the flag again.
            addressViewModel.loadingState.value = false
            navigateTo(
                this,
                AddressListFragmentDirections.toAddressVerification(
                    viewModel.getCounter().value!!,
                    businessAddress
                )
            )
        }
    }

    inner class BusinessStatusResultObserver : Observer<DataResult<AddressListResponse>> {
        override fun onChanged(value: DataResult<AddressListResponse>) {
            when (value) {
                is DataResult.Failure -> {
                    // A toast appears only when the error carries a non-empty message; failures
                    // without one show nothing.
                    if (value.error.message.isNullOrEmpty().not()) {
                        CommonHelpers.showFailureToast(value, this@PelraVexAddressListFragment)
                    }
                    value.error
                }

                is DataResult.Success -> {
                    handleAddressData(value.data)
                }
                else -> {}
            }
        }
    }

    /**
     * Reacts only to true: it forces the counter to 1, sets the business headings and subscribes
     * to the cached list; false leaves the screen unchanged.
     */
    inner class BusinessStatusObserver : Observer<Boolean> {
        override fun onChanged(isBusinessOwner: Boolean) {
            if (isBusinessOwner) {
                viewModel.getCounter().value = 1
                lblHeader.text = "Business Address"
                lblDesc.text =
                    "Add your business address"
                viewModel.getCachedAddressList().observe(
                    viewLifecycleOwner,
                    BusinessStatusResultObserver()
                )
            }

        }

    }

    inner class AddressTypeObserver : Observer<Int?> {
        override fun onChanged(value: Int?) {
            // Any value other than 1, including 0 and null, selects the current address and a
            // getAddressList call; only 1 selects the cached list.
            if (value != 1) {
                lblHeader.text = "Current Address"
                lblDesc.text = "Add your current address"
                viewModel.getAddressList().observe(viewLifecycleOwner, CurrentAddressResultObserver())
            } else {
                lblHeader.text = "Business Address"
                lblDesc.text =
                    "Add your business address"
                viewModel.getCachedAddressList().observe(
                    viewLifecycleOwner,
                    BusinessAddressResultObserver()
                )
            }
        }
    }

    inner class BusinessAddressResultObserver : Observer<DataResult<AddressListResponse>> {
        override fun onChanged(value: DataResult<AddressListResponse>) {
            when (value) {
                is DataResult.Failure -> {
                    if (value.error.message.isNullOrEmpty().not()) {
                        CommonHelpers.showFailureToast(value, this@PelraVexAddressListFragment)
                    }
                    value.error
                }

                is DataResult.Success -> {
                    handleAddressData(value.data)
                }
                else -> {}
            }
        }
    }

    /**
     * Handles results the same way as the other two result observers; this is the one attached for
     * the current address list.
     */
    inner class CurrentAddressResultObserver : Observer<DataResult<AddressListResponse>> {
        override fun onChanged(value: DataResult<AddressListResponse>) {
            when (value) {
                is DataResult.Failure -> {
                    if (value.error.message.isNullOrEmpty().not()) {
                        CommonHelpers.showFailureToast(value, this@PelraVexAddressListFragment)
                    }
                    value.error
                }

                is DataResult.Success -> {
                    handleAddressData(value.data)
                }
                else -> {}
            }
        }
    }
}
