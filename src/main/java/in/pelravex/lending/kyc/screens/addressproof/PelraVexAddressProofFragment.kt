/*
 * Shows the address-proof choice screen. Tapping the eKYC card launches PelraVexEKycActivity, and
 * the manual button passes the received document and photo flag on to the document-list
 * destination. Arguments are read lazily through navArgs, so the Bundle is parsed only when the
 * manual path first needs it. The card is made unclickable when eKYC starts and clickable again in
 * onResume, which blocks repeated launches while the activity opens.
 */
package `in`.pelravex.lending.kyc.screens.addressproof

import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import `in`.pelravex.lending.core.ui.PelraVexBaseFragment
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.kyc.R
import `in`.pelravex.lending.kyc.screens.PelraVexEKycActivity
import `in`.pelravex.lending.kyc.screens.addressproof.viewmodel.AddressProofLocationViewModel

class PelraVexAddressProofFragment : PelraVexBaseFragment<AddressProofLocationViewModel>() {

    private val argsLazy = navArgs<AddressProofFragmentArgs>()
    /**
     * Each read goes through the lazy delegate, so a missing or null addressData throws at that
     * moment and not when the fragment is created.
     */
    private val args get() = argsLazy.value

    override val layoutId: Int = R.layout.pelravex_fragment_address_proof

    override fun init() {}

    override val viewModelClass: Class<AddressProofLocationViewModel> get() {
        return AddressProofLocationViewModel::class.java
    }

    override fun setListeners() {
        requireView().findViewById<ConstraintLayout>(R.id.cardEkyc).setOnClickListener {
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            startEkyc()
        }
        requireView().findViewById<MaterialButton>(R.id.txtManual).setOnClickListener {
            navigateToDocumentList()
        }
    }

    private fun navigateToDocumentList() {
        navigateTo(PelraVexAddressProofFragmentDirections.actionToDocumentList(
            args.addressData,
            args.disableAddressPhoto
        ))
    }

    private fun startEkyc() {
        requireView().findViewById<ConstraintLayout>(R.id.cardEkyc).isClickable = false
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE

        startActivity(Intent(requireContext(), PelraVexEKycActivity::class.java))
    }

    override fun onResume() {
        super.onResume()
        // Lets the card take taps again after the user returns from the eKYC activity, undoing the
        // lock set in startEkyc.
        requireView().findViewById<ConstraintLayout>(R.id.cardEkyc).isClickable = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
