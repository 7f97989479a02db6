/*
 * Callback pair that reports whether validation succeeded or failed.
 */
package `in`.pelravex.lending.preloan.screens.validator

import androidx.annotation.Keep

@Keep
interface ValidationListener {
    fun onValidationSuccess()
    fun onValidationError()
}
