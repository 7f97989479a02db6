/*
 * Reports whether a string has content: null and empty both fail, while whitespace-only strings
 * pass.
 */
package `in`.pelravex.lending.onboarding.screens.bureauverification.validator

import androidx.annotation.Keep

@Keep
object CustomViewValidationHelper {

    private val TAG = CustomViewValidationHelper::class.java.simpleName

    fun checkValidation(value: String?): Boolean {
        return !(value == null || value.isEmpty())
    }
}
