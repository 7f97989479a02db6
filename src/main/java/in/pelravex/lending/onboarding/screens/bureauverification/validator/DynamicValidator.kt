/*
 * Checks every view tagged "validator" anywhere inside the container and passes one combined
 * verdict to a callback. toValidate runs the whole pass: it collects the tagged views, validates
 * each dynamic component and reports the result.
 */
package `in`.pelravex.lending.onboarding.screens.bureauverification.validator

import android.view.View
import android.widget.LinearLayout
import androidx.annotation.Keep
import `in`.pelravex.lending.onboarding.screens.bureauverification.viewcomponents.BaseDynamicComponent

@Keep
class DynamicValidator(private val container: LinearLayout) {

    /**
     * Defaults to a no-op, so toValidate has no visible effect until a caller assigns this.
     */
    var onValidationCheck: (Boolean) -> Unit = {}

    private fun getViewsWithValidation(): List<View> {
        return DynamicViewTagHelper.getViewsByTag(
            container,
            "validator"
        )
    }

    // Views that aren't dynamic components leave the result unchanged.
    private fun isAllViewValid(
        viewWithValidations: List<View>
    ) = viewWithValidations.fold(true) { current, item ->
        if (item is BaseDynamicComponent) {
            // performValidation is called before the && so every component runs its check even
            // after an earlier one fails; an empty list gives true.
            val viewValidatedStatus = item.performValidation()
            current && viewValidatedStatus
        } else {
            current
        }
    }

    private fun validate(): Boolean {
        val viewWithValidations = getViewsWithValidation()
        return isAllViewValid(viewWithValidations)
    }

    fun toValidate() {
        onValidationCheck(validate())
    }
}
