/*
 * Holds the single navigation argument of the Cashfree payment screen, a non-null loanPaymentID
 * string, and rebuilds it from a Bundle through fromBundle, which throws IllegalArgumentException
 * instead of falling back to a default.
 */
package `in`.pelravex.lending.creditline.screens.cashfree

import android.os.Bundle
import androidx.navigation.NavArgs

data class CashfreePaymentFragmentArgs(
    val loanPaymentID: String
) : NavArgs {

    override fun toString(): String = "PelraVexCashfreePaymentFragmentArgs(loanPaymentID=$loanPaymentID)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashfreePaymentFragmentArgs {
            bundle.classLoader = CashfreePaymentFragmentArgs::class.java.classLoader
            val __loanPaymentID : String?
            if (bundle.containsKey("loanPaymentID")) {
                __loanPaymentID = bundle.getString("loanPaymentID")
                if (__loanPaymentID == null) {
                    throw IllegalArgumentException("Argument \"loanPaymentID\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loanPaymentID\" is missing and does not have an android:defaultValue")
            }
            return CashfreePaymentFragmentArgs(__loanPaymentID)
        }
    }
}
