package `in`.pelravex.lending.onboarding.screens.bureauverification.viewcomponents

import androidx.annotation.Keep

/**
 * This is the base dynamic component class for all different kind of questions rendered dynamically.
 *
 */
@Keep
interface BaseDynamicComponent {
    /**
     * This is an abstract method used for performing validation on the current question
     *
     * @return true if the validation is success else false.
     */
    fun performValidation(): Boolean

    /**
     * Method for showing the error view on the current dynamic component upon validation failure
     *
     */
    fun showErrorView()

    /**
     * Method for hiding the error view on the current dynamic component upon validation success
     *
     */
    fun hideErrorView()
}
