/*
 * Holds the loader sheet's single navigation argument and rebuilds it from a Bundle, using
 * EXPERIAN as the type when the key is missing.
 */
package `in`.pelravex.lending.onboarding.screens.loader

import android.os.Bundle
import androidx.navigation.NavArgs

data class PelraVexLoaderBottomSheetFragmentArgs(
    val type: String = "EXPERIAN"
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PelraVexLoaderBottomSheetFragmentArgs {
            bundle.classLoader = PelraVexLoaderBottomSheetFragmentArgs::class.java.classLoader
            // A missing key falls back to EXPERIAN. A key that is present with a null value throws
            // IllegalArgumentException instead of using the default.
            val type: String = if (bundle.containsKey("type")) {
                val value = bundle.getString("type")
                if (value == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                } else {
                    value
                }
            } else {
                "EXPERIAN"
            }

            return PelraVexLoaderBottomSheetFragmentArgs(type)
        }
    }
}
