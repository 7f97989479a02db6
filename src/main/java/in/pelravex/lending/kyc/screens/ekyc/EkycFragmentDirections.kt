/*
 * Holds the navigation action that leads from the eKYC screen to the address confirmation screen.
 */
package `in`.pelravex.lending.kyc.screens.ekyc

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.pelravex.lending.kyc.R

class EkycFragmentDirections {
    companion object {
        fun actionToConfirmAddress(): NavDirections =
            ActionOnlyNavDirections(R.id.action_kycEkycFragment_to_pelraVexConfirmAddressFragment)
    }
}
