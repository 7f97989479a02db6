/*
 * Rebuilds the review screen's arguments from a Bundle and requires a non-null string under
 * "source".
 */
package `in`.pelravex.lending.enach.screens.review

import android.os.Bundle
import androidx.navigation.NavArgs

data class PelraVexEnachReviewFragmentArgs(val source: String) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PelraVexEnachReviewFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = PelraVexEnachReviewFragmentArgs::class.java.classLoader

            // An absent key and a key holding null both throw IllegalArgumentException, each with
            // its own message.
            val source: String = if (bundle.containsKey("source")) {
                bundle.getString("source") ?: throw
                IllegalArgumentException("Argument \"source\" is marked as non-null but " +
                        "was passed a null value.")
            } else
                throw IllegalArgumentException("Required argument \"source\" is missing " +
                        "and does not have an android:defaultValue")

            return PelraVexEnachReviewFragmentArgs(source = source)
        }
    }
}
