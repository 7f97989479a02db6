/*
 * Wraps the one required "source" argument, the file path of the image the review fragment shows
 * and uploads. fromBundle throws IllegalArgumentException when the key is missing or its value is
 * null. Equality, hashing and toString depend only on source.
 */
package `in`.pelravex.lending.onboarding.screens.review

import android.os.Bundle
import androidx.navigation.NavArgs

class PelraVexReviewPanFragmentArgs(
    val source: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PelraVexReviewPanFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = PelraVexReviewPanFragmentArgs::class.java.classLoader
            if (bundle.containsKey("source")) {
                val source = bundle.getString("source")
                    ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                return PelraVexReviewPanFragmentArgs(source)
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PelraVexReviewPanFragmentArgs) return false
        if (source != other.source) return false
        return true
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }

    override fun toString(): String {
        return "PelraVexReviewPanFragmentArgs(source=$source)"
    }
}
