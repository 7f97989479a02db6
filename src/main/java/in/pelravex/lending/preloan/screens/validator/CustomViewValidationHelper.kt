/*
 * Checks one field value against a ValidationParams rule chosen by its type: a full regex match,
 * an inclusive numeric range, or, for any other type, a required non-empty test. Any exception,
 * such as a missing or non-string param or an unparsable number, makes the result false.
 */
package `in`.pelravex.lending.preloan.screens.validator

import androidx.annotation.Keep

import `in`.pelravex.lending.preloan.payload.ValidationParams

@Keep
object CustomViewValidationHelper {

    private val TAG = CustomViewValidationHelper::class.java.simpleName

    fun checkValidation(params: ValidationParams, value: String?): Boolean {
        try {
            when (params.type) {
                "regex" -> {
                    if (value != null) {
                        // The whole trimmed value must match, so the pattern \d{3} rejects "1234".
                        return value.trim().matches(Regex(params.params[0] as String))
                    }
                    return !params.required
                }
                "range" -> {
                    if (value != null) {
                        val number = value.trim().toFloat()
                        val min = (params.params[0] as String).toFloat()
                        val max = (params.params[1] as String).toFloat()
                        // Both bounds are inclusive: with params "18" and "60", the value "60"
                        // passes and "60.5" fails.
                        return number in min..max
                    }
                    return !params.required
                }
                else ->{
                    return if(!params.required){
                        true
                    }else{
                        value != null && value.isNotEmpty()
                    }
                }
            }
        } catch (e: Exception) {
            // Malformed params or unparsable values count as invalid
        }
        return false
    }
}
