/*
 * Supplies the argument-free navigation action from the PAN verify sheet to the PAN info screen,
 * for findNavController().navigate.
 */
package `in`.pelravex.lending.onboarding.screens.waiting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.pelravex.lending.onboarding.R

class PelraVexPanVerifyFragmentDirections {
    companion object {
        fun toPelraVexPanInfo(): NavDirections = ActionOnlyNavDirections(R.id.action_pelraVexPanVerifyFragment_to_pelraVexPanInfoFragment)
    }
}
