/*
 * Runs performValidation on each BaseDynamicComponent tagged "validator" anywhere inside the
 * container. When toValidate is called, it passes the combined result to onValidationCheck, which
 * does nothing by default.
 */
package `in`.pelravex.lending.preloan.screens.validator

import android.view.View
import android.widget.LinearLayout

import androidx.annotation.Keep

import `in`.pelravex.lending.preloan.screens.viewcomponents.BaseDynamicComponent

@Keep
class DynamicValidator(private val container: LinearLayout) {

    var onValidationCheck : (Boolean) -> Unit = {}

    private fun getViewsWithValidation(): List<View> =
        DynamicViewTagHelper.getViewsByTag(container, "validator")

    private fun isAllViewValid(viewWithValidations: List<View>): Boolean {
        var state = true
        viewWithValidations.forEach {
            // Calling performValidation before the && lets each component update its error view
            // even after an earlier one has failed.
            if (it is BaseDynamicComponent) state = it.performValidation() && state;
        }
        return state
    }

    private fun validate(): Boolean =
        isAllViewValid(getViewsWithValidation())


    fun toValidate(){
        onValidationCheck.invoke(validate())
    }

}
