/*
 * Supplies navigation directions for the business-info screen: the static toGstList returns an
 * argument-free ActionOnlyNavDirections for the navigation action to the GST list screen.
 */
package `in`.pelravex.lending.gst.screens.businessinfo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import `in`.pelravex.lending.gst.R

class BusinessInfoFragmentDirections {
    companion object {
        fun toGstList(): NavDirections =
            ActionOnlyNavDirections(R.id.action_pelraVexBusinessInfoFragment_to_pelraVexGstListFragment)
    }
}
