/*
 * Builds the navigation actions that leave the information screen. Each function wraps one action
 * id in an ActionOnlyNavDirections, which carries no arguments.
 */
package `in`.pelravex.bankconnectmodule.screens.information

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import `in`.pelravex.bankconnectmodule.R

/**
 * The private constructor means the class is used only through its companion functions.
 */
class BankConnectInformationDirections private constructor() {
    companion object {
        fun toWarningBottomSheet(): NavDirections =
            ActionOnlyNavDirections(R.id.action_pelraVexBankConnectInformationFragment_to_pelraVexBankConnectWarningBottomSheetFragment)

        fun toWebFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_pelraVexBankConnectInformationFragment_to_pelraVexBankConnectWebFragment)
    }
}
