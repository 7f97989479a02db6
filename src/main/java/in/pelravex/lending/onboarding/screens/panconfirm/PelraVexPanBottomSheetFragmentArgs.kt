/*
 * Holds the two required string arguments for the PAN confirm sheet and rebuilds them from a
 * bundle, with value equality on both fields.
 */
package `in`.pelravex.lending.onboarding.screens.panconfirm

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

class PelraVexPanBottomSheetFragmentArgs(
    val mediaID: String,
    val panNumber: String
) : NavArgs {
    /**
     * Two instances are equal only when both mediaID and panNumber match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PelraVexPanBottomSheetFragmentArgs) return false

        if (mediaID != other.mediaID) return false
        if (panNumber != other.panNumber) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the hashes as 31 times the mediaID hash plus the panNumber hash. For example,
        // hashes 1 and 2 give 33, and large values wrap on Int overflow.
        var result = mediaID.hashCode()
        result = 31 * result + panNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "PelraVexPanBottomSheetFragmentArgs(mediaID=$mediaID, panNumber=$panNumber)"
    }

    companion object Companion {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PelraVexPanBottomSheetFragmentArgs {
            // Sets the bundle's class loader before any value is read.
            bundle.classLoader = PelraVexPanBottomSheetFragmentArgs::class.java.classLoader
            val mediaID: String
            // A missing key and a key holding null both throw IllegalArgumentException, each with
            // its own message, so the two cases can be told apart.
            if (bundle.containsKey("mediaID")) {
                mediaID = bundle.getString("mediaID") ?: throw IllegalArgumentException(
                    "Argument \"mediaID\" is marked as non-null but was passed a null value."
                )
            } else {
                throw IllegalArgumentException(
                    "Required argument \"mediaID\" is missing and does not have an android:defaultValue"
                )
            }
            val panNumber: String
            if (bundle.containsKey("panNumber")) {
                panNumber = bundle.getString("panNumber") ?: throw IllegalArgumentException(
                    "Argument \"panNumber\" is marked as non-null but was passed a null value."
                )
            } else {
                throw IllegalArgumentException(
                    "Required argument \"panNumber\" is missing and does not have an android:defaultValue"
                )
            }
            return PelraVexPanBottomSheetFragmentArgs(mediaID, panNumber)
        }
    }
}
