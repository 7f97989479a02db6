/*
 * Supplies the one navigation action from the property type sheet to the dynamic KYC fragment. The
 * private constructor leaves the companion function as the only way in, and the action carries no
 * arguments.
 */
package `in`.pelravex.lending.kyc.screens.propertytype

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.pelravex.lending.kyc.R

class PelraVexPropertyTypeBottomSheetDirections private constructor() {
    companion object {
        fun actionPelraVexPropertyTypeBottomSheetToPelraVexDynamicKycFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_pelraVexPropertyTypeBottomSheet_to_pelraVexDynamicKycFragment)
        }
    }
}
