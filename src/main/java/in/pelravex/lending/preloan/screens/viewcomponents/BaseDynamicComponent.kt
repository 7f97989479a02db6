/*
 * Form components that validate themselves and toggle their error display.
 */
package `in`.pelravex.lending.preloan.screens.viewcomponents

import androidx.annotation.Keep

@Keep
interface BaseDynamicComponent {
    fun performValidation(): Boolean
    fun showErrorView()
    fun hideErrorView()
}
