/*
 * Builds the feedback screen's navigation arguments from a Bundle. success is optional and
 * defaults to true, while error is required: a missing key or a null value throws
 * IllegalArgumentException. For example, a bundle that holds only error="timeout" yields
 * success=true and error="timeout".
 */
package `in`.pelravex.bankconnectmodule.screens.feedback

import android.os.Bundle
import androidx.navigation.NavArgs

data class PelraVexBankConnectFeedbackFragmentArgs(
    val success: Boolean = true,
    val error: String,
) : NavArgs {
    companion object {
        // Looked up by name through reflection by navArgs().
        @JvmStatic
        fun fromBundle(bundle: Bundle): PelraVexBankConnectFeedbackFragmentArgs {
            // Setting the class loader first lets the bundle unparcel its contents with this
            // module's classes.
            bundle.setClassLoader(PelraVexBankConnectFeedbackFragmentArgs::class.java.classLoader)
            val __success: Boolean
            if (bundle.containsKey("success")) {
                __success = bundle.getBoolean("success")
            } else {
                __success = true
            }
            val __error: String
            if (bundle.containsKey("error")) {
                __error = bundle.getString("error")
                    ?: throw IllegalArgumentException("Argument \"error\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"error\" is missing and does not have an android:defaultValue")
            }
            return PelraVexBankConnectFeedbackFragmentArgs(__success, __error)
        }
    }
}
