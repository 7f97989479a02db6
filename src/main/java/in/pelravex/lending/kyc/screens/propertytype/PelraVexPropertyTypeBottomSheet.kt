/*
 * Shows a bottom sheet where the user marks the residence as owned or rented, then sends the
 * address from the navigation arguments for verification. A tap on submit shows the progress bar,
 * which also blocks repeat taps, and fills in the request. The view model's verifyAddress LiveData
 * is then observed. On success the sheet sets the address status flag in preferences and moves on
 * to the dynamic KYC screen. On failure it may show a toast and hides the progress bar.
 */
package `in`.pelravex.lending.kyc.screens.propertytype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.utils.showToast
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.kyc.R
import `in`.pelravex.lending.kyc.screens.propertytype.viewmodel.AddressVerificationViewModel
import kotlinx.android.synthetic.main.pelravex_fragment_property_type_bottom_sheet.*
import unnamed.CommonHelpers

class PelraVexPropertyTypeBottomSheet : BottomSheetDialogFragment() {

    /**
     * Read lazily from the arguments bundle through fromBundle, so a missing or null address
     * throws on first access.
     */
    private val navArgs: PelraVexPropertyTypeBottomSheetArgs by navArgs()
    /**
     * Scoped to this fragment, so each sheet instance gets its own view model.
     */
    private val viewModel: AddressVerificationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the dialog's default frame so the given sheet style controls the
        // look.
        setStyle(
            STYLE_NO_FRAME,
            R.style.FBLendingBottomSheet
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater
            .inflate(
                R.layout.pelravex_fragment_property_type_bottom_sheet,
                container,
                false
            )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The safe calls leave the animation unset if the dialog or its window is absent.
        dialog?.window?.attributes?.windowAnimations =
            R.style.FBLendingSlideUpDownAnimation

        // Bound only after the view exists, since btnSubmit and progressBar are looked up in the
        // fragment's view.
        bindSubmitButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun bindSubmitButton() {
        btnSubmit.setOnClickListener {
            // A visible progress bar means a request is already in flight.
            if (progressBar.visibility == View.VISIBLE) return@setOnClickListener
            // Set before the call so later taps are ignored until an outcome hides it; each path
            // in submitOwnership, including the no-selection return, hides it again.
            progressBar.visibility = View.VISIBLE
            submitOwnership()
        }
    }

    private fun submitOwnership() {
        // Residence type sent with the request: 1 = owned, 2 = rented
        val ownershipType = if (rtOwned.isChecked) {
            1
        } else if (rtRented.isChecked) {
            2
        } else {
            progressBar.visibility = View.GONE
            showToast("Select Ownership")
            return
        }

        // The residence type and active loan id are written onto the address object from the
        // navigation arguments before it is sent.
        val request = navArgs.address
        request.residenceType = ownershipType
        request.loanApplicationId = viewModel.pref.activeLoanId

        // Tied to viewLifecycleOwner so results stop arriving once the sheet's view is destroyed.
        viewModel.verifyAddress(request).observe(viewLifecycleOwner, object : Observer<DataResult<*>> {
            override fun onChanged(result: DataResult<*>?) {
                if (result is DataResult.Success<*>) {
                    val response = result.data as Message
                    trackEvent("Address proof review submit", requireContext())
                    progressBar.visibility = View.GONE
                    // Stored before navigating so the address step counts as done for later
                    // screens.
                    viewModel.pref.currentAddressStatus = true
                    findNavController().navigate(
                        PelraVexPropertyTypeBottomSheetDirections.actionPelraVexPropertyTypeBottomSheetToPelraVexDynamicKycFragment()
                    )
                } else if (result is DataResult.Failure<*>) {
                    // Handle when there's message
                    val errorMessage = result.error.message
                    // The toast appears only for a non-empty message, but the progress bar below
                    // is hidden either way.
                    if (!errorMessage.isNullOrEmpty()) {
                        CommonHelpers.showFailureToast(result, this@PelraVexPropertyTypeBottomSheet)
                    }

                    val status = result.error
                    progressBar.visibility = View.GONE
                }
            }
        })
    }
}
