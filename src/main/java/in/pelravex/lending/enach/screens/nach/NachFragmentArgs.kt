package `in`.pelravex.lending.enach.screens.nach

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments for [NachFragment].
 */
data class NachFragmentArgs(
    val mode: String = "NET"
) : NavArgs {

    companion object {
        /**
         * Extracts arguments from a Bundle into NachFragmentArgs.
         *
         * @param bundle The Bundle containing the arguments.
         * @return A new instance of NachFragmentArgs.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): NachFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(NachFragmentArgs::class.java.classLoader)
            val mode: String =
                if (bundle.containsKey("mode")) {
                    // A key that is present but null is rejected rather than defaulted.
                    bundle.getString("mode") ?: throw IllegalArgumentException(
                        "Argument \"mode\" is marked as non-null but was passed a null value."
                    )
                } else "NET"
            return NachFragmentArgs(mode)
        }
    }
}
