/*
 * Shows the address fetched from the user's address proof and lets the user confirm it or go back
 * to edit it. init sets the description text and the edit button's visibility from
 * viewModel.ekycFlow, then observes verifyAddress(). AddressObserver writes each successful result
 * into the fragment's address field and fills the address views, or sends an incomplete address to
 * the verification screen. The submit listener reads that same field, so in the eKYC flow a tap
 * does nothing until a success has arrived. Outside eKYC, a complete address goes to dynamic KYC
 * or to property type, depending on pref.currentAddressStatus, and an incomplete one goes back to
 * editing.
 */
package `in`.pelravex.lending.kyc.screens.confirmaddress

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.trackEvent
import `in`.pelravex.lending.kyc.R
import `in`.pelravex.lending.kyc.network.KycAddressVerificationRequest
import `in`.pelravex.lending.kyc.screens.confirmaddress.viewmodel.ConfirmAddressViewModel
import unnamed.CommonHelpers

class PelraVexConfirmAddressFragment :
    PelraVexBaseFragment<ConfirmAddressViewModel>() {
    /**
     * Set only by AddressObserver on a Success, before its completeness check; it stays null until
     * then.
     */
    private var address: KycAddressVerificationRequest? = null
    override val layoutId: Int = R.layout.pelravex_fragment_confirm_address

    override val viewModelClass: Class<ConfirmAddressViewModel> =
        ConfirmAddressViewModel::class.java

    override fun init() {
        // In the eKYC flow the edit button is hidden, so the user can only confirm the fetched
        // address, not change it here.
        if (viewModel.ekycFlow) {
            requireView().findViewById<TextView>(R.id.lblDesc).text =
                "We have fetched the address below from your address proof, please review and confirm"
            requireView().findViewById<View>(R.id.llCurrentAddress)
                .findViewById<TextView>(R.id.btnEditAddress).visibility = View.GONE
        } else {
            requireView().findViewById<View>(R.id.llCurrentAddress)
                .findViewById<TextView>(R.id.btnEditAddress).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.lblDesc).text =
                "We have fetched the address below from your address proof, please confirm or edit by tapping on the edit icon"

        }
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed. The
        // fragment is passed twice: as a plain Fragment for the failure toast and as this class
        // for writing the address field.
        viewModel.verifyAddress().observe(viewLifecycleOwner, AddressObserver(this, this))
    }

    override fun setListeners() {
        requireView().findViewById<View>(R.id.llCurrentAddress)
            .findViewById<TextView>(R.id.btnEditAddress).setOnClickListener {
                navigateTo(
                    ConfirmAddressDirections.toAddressVerification()
                )
            }
        requireView().findViewById<MaterialButton>(R.id.btnSubmit).setOnClickListener {
            val refAddress = address
            // Outside the eKYC flow an incomplete address goes back to editing.
            if (!viewModel.ekycFlow) {
                // All five fields must be non-null and non-empty. A null address fails every check
                // and goes to editing. Example: line1, city, state and pincode are filled but
                // line2 is "", so the user is sent to address verification.
                if (refAddress?.line1.isNullOrEmpty().not() && refAddress?.line2.isNullOrEmpty()
                        .not() && refAddress?.city.isNullOrEmpty()
                        .not() && refAddress?.state.isNullOrEmpty()
                        .not() && refAddress?.pincode.isNullOrEmpty().not()
                ) {
                    // With a complete address and the status true, the user skips property type
                    // and goes straight to dynamic KYC; with it false, control falls through to
                    // the property-type navigation below.
                    if (viewModel.pref.currentAddressStatus) {
                        "Address proof review submit".trackEvent(requireContext())
                        findNavController().navigate(ConfirmAddressDirections.toDynamicKyc())
                        return@setOnClickListener
                    }
                } else {
                    navigateTo(ConfirmAddressDirections.toAddressVerification())
                    return@setOnClickListener
                }
            }
            // Reached in the eKYC flow, or outside it with a complete address and
            // currentAddressStatus false. Until a successful result has set the address, the tap
            // does nothing.
            if (refAddress == null) return@setOnClickListener
            // refAddress is smart-cast to non-null here and passed as the "address" argument of
            // the property-type bottom sheet.
            navigateTo(ConfirmAddressDirections.toPropertyType(refAddress))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Success data is cast to KycAddressVerificationRequest whatever T is, so this observer only
     * fits streams whose data is that request type.
     */
    class AddressObserver<T>(private val fragment: Fragment, private val confirmFragment: PelraVexConfirmAddressFragment) :
        Observer<DataResult<T>> {
        override fun onChanged(it: DataResult<T>?) {
            // Results that are neither Success nor Failure fall to the empty branch and change
            // nothing.
            when (it) {
                is DataResult.Success -> {
                    // The field is set even for an incomplete address, before the observer
                    // navigates away to editing.
                    confirmFragment.address = it.data as KycAddressVerificationRequest
                    if ((it.data as KycAddressVerificationRequest).isComplete()) {
                        "Address proof review start".trackEvent(confirmFragment.requireContext())
                        confirmFragment.requireView().findViewById<View>(R.id.llCurrentAddress).apply {
                            findViewById<TextView>(R.id.txtAddressLine1).text =
                                (it.data as KycAddressVerificationRequest).line1
                            findViewById<TextView>(R.id.txtAddressLine2).text =
                                (it.data as KycAddressVerificationRequest).line2
                            findViewById<TextView>(R.id.txtCity).text =
                                (it.data as KycAddressVerificationRequest).city
                            findViewById<TextView>(R.id.txtSate).text =
                                (it.data as KycAddressVerificationRequest).state
                            findViewById<TextView>(R.id.txtPincode).text =
                                (it.data as KycAddressVerificationRequest).pincode
                        }
                    } else {
                        confirmFragment.navigateTo(ConfirmAddressDirections.toAddressVerification())
                    }
                }
                is DataResult.Failure -> {
                    // A toast appears only when the error carries a non-empty message; failures
                    // without one leave the screen unchanged.
                    if (it.error.message.isNullOrEmpty().not())
                        CommonHelpers.showFailureToast(it, fragment)
                }
                else -> {}
            }
        }
    }

}
