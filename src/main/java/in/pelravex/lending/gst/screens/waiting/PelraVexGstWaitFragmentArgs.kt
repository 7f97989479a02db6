/*
 * Holds the single required gstin navigation argument and rebuilds it from a Bundle, rejecting a
 * missing key or a null value with IllegalArgumentException.
 */
package `in`.pelravex.lending.gst.screens.waiting

import android.os.Bundle
import androidx.navigation.NavArgs

internal data class PelraVexGstWaitFragmentArgs(
    val gstin: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PelraVexGstWaitFragmentArgs {
            // Gives the bundle this class's loader to read its contents with.
            bundle.classLoader = PelraVexGstWaitFragmentArgs::class.java.classLoader
            val __gstin : String?
            if (bundle.containsKey("gstin")) {
                __gstin = bundle.getString("gstin")
                // A key present but mapped to null is rejected just like a missing key, so gstin
                // is never null.
                if (__gstin == null) {
                    throw IllegalArgumentException("Argument \"gstin\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"gstin\" is missing and does not have an android:defaultValue")
            }
            return PelraVexGstWaitFragmentArgs(__gstin)
        }
    }
}
