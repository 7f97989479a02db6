/*
 * Reads this screen's navigation arguments from a Bundle. The single type argument falls back to
 * "EXPERIAN" when the key is missing. If the key is present with a null value,
 * IllegalArgumentException is thrown instead of using the default.
 */
package `in`.pelravex.lending.onboarding.screens.bureauverification

import android.os.Bundle
import androidx.navigation.NavArgs

data class PelraVexBureauVerificationFragmentArgs(
    val type: String = "EXPERIAN"
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PelraVexBureauVerificationFragmentArgs {
            bundle.classLoader = PelraVexBureauVerificationFragmentArgs::class.java.classLoader
            val __type : String
            // The key check separates an absent argument, which gets the default, from an explicit
            // null, which is rejected.
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
                    ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            } else {
                __type = "EXPERIAN"
            }
            return PelraVexBureauVerificationFragmentArgs(
                __type
            )
        }
    }
}
