/*
 * Supplies the argument-free navigation action that takes a NavController from the web fragment to
 * the poll fragment.
 */
package `in`.pelravex.bankconnectmodule.screens.web

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import `in`.pelravex.bankconnectmodule.R

class WebFragmentDirections {
    companion object {
        fun actionToPollFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_pelraVexBankConnectWebFragment_to_pelraVexBankConnectPollFragment)
    }
}
