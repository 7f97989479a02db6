/*
 * Holds the analysing screen's single navigation argument, the shouldPoll flag, and rebuilds it
 * from a Bundle. Two instances are equal exactly when their flags match, and hashCode maps true to
 * 1 and false to 0 so it agrees with equals.
 */
package `in`.pelravex.lending.kyc.screens.analysing

import android.os.Bundle

import androidx.navigation.NavArgs

class AnalysingArgs(
    val shouldPoll: Boolean = false,
) : NavArgs {

    companion object {
        /**
         * Constructs a new instance of this class from a given bundle.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): AnalysingArgs {
            var shouldPoll = false
            bundle.setClassLoader(AnalysingArgs::class.java.classLoader)
            // When the key is absent the flag stays false, matching the constructor default.
            if (bundle.containsKey("shouldPoll")) {
                shouldPoll = bundle.getBoolean("shouldPoll")
            }
            return AnalysingArgs(shouldPoll)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AnalysingArgs

        if (shouldPoll != other.shouldPoll) return false

        return true
    }

    override fun hashCode(): Int {
        return if (shouldPoll) 1 else 0
    }


    override fun toString(): String {
        return "PelraVexAnalysingDocumentFragmentArgs(" +
                "shouldPoll=$shouldPoll" +
                ")"
    }
}
