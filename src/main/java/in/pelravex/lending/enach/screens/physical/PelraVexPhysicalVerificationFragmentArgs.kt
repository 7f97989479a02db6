/*
 * Holds the single navigation argument for the physical verification screen and rebuilds it from a
 * Bundle.
 */
package `in`.pelravex.lending.enach.screens.physical

import android.os.Bundle
import androidx.navigation.NavArgs

data class PelraVexPhysicalVerificationFragmentArgs(
    val reviewError: String?
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PelraVexPhysicalVerificationFragmentArgs {
            bundle.classLoader = PelraVexPhysicalVerificationFragmentArgs::class.java.classLoader
            val __reviewError : String?
            if (bundle.containsKey("reviewError")) {
                __reviewError = bundle.getString("reviewError")
            } else {
                throw IllegalArgumentException("Required argument \"reviewError\" is missing and does not have an android:defaultValue")
            }
            return PelraVexPhysicalVerificationFragmentArgs(__reviewError)
        }
    }
}
