/*
 * Callback pair that reports a validation outcome as success or error.
 */
package `in`.pelravex.lending.onboarding.screens.bureauverification.validator

import androidx.annotation.Keep

@Keep
interface ValidationListener {
    fun onValidationSuccess()
    fun onValidationError()
}
