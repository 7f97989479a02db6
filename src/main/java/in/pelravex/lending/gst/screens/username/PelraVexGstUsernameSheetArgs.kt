/*
 * Holds the sheet's one required navigation argument, the gstin string, and rebuilds it from a
 * Bundle; a missing key or a null value raises IllegalArgumentException instead of producing an
 * instance.
 */
package `in`.pelravex.lending.gst.screens.username

import android.os.Bundle
import androidx.navigation.NavArgs

data class PelraVexGstUsernameSheetArgs(
    val gstin: String
) : NavArgs {

    override fun toString(): String {
        return "PelraVexGstUsernameSheetFragmentArgs(gstin=$gstin)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PelraVexGstUsernameSheetArgs {
            // The class loader is set before anything is read, so the bundle can unparcel its
            // contents with this module's classes.
            bundle.classLoader = PelraVexGstUsernameSheetArgs::class.java.classLoader
            val __gstin : String?
            if (bundle.containsKey("gstin")) {
                __gstin = bundle.getString("gstin")
                // The key can be present but hold null, so presence alone is not enough.
                if (__gstin == null) {
                    throw IllegalArgumentException("""Argument "gstin" is marked as non-null but was passed a null value.""")
                }
            } else {
                throw IllegalArgumentException("""Required argument "gstin" is missing and does not have an android:defaultValue""")
            }
            return PelraVexGstUsernameSheetArgs(__gstin)
        }
    }

}
