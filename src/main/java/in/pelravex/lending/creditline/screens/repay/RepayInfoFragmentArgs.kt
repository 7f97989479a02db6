/*
 * Holds the single required navigation argument for the repayment sheet and rebuilds it from a
 * Bundle. fromBundle fails fast with an exception in three cases: the key is absent, the stored
 * value is null, or the type can be neither parcelled nor serialized.
 */
package `in`.pelravex.lending.creditline.screens.repay

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import `in`.pelravex.lending.creditline.remote.PaidTransactionList
import java.io.Serializable

data class RepayInfoFragmentArgs(
    val transaction: PaidTransactionList
) : NavArgs {
    override fun toString(): String =
        "PelraVexRepayInfoBottomSheetFragmentArgs(transaction=" + transaction + ")"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RepayInfoFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal app-defined classes such as
            // PaidTransactionList.
            bundle.setClassLoader(RepayInfoFragmentArgs::class.java.classLoader)
            val __transaction : PaidTransactionList?
            if (bundle.containsKey("transaction")) {
                // This type check happens at run time, so an unsupported argument type is only
                // caught when the Bundle is read.
                if (Parcelable::class.java.isAssignableFrom(PaidTransactionList::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaidTransactionList::class.java)) {
                    __transaction = bundle.get("transaction") as PaidTransactionList?
                } else {
                    throw UnsupportedOperationException(PaidTransactionList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__transaction == null) {
                    throw IllegalArgumentException("Argument \"transaction\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transaction\" is missing and does not have an android:defaultValue")
            }
            // At this point the value has passed both the presence check and the null check, so it
            // can be used as non-null.
            return RepayInfoFragmentArgs(__transaction)
        }
    }
}
