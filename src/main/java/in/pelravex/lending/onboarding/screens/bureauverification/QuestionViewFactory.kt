/*
 * Turns one question into its input view according to its type string: "radio" questions become a
 * SpinnerViewComponent and "input" questions an InputFieldViewComponent. Matching is exact and
 * case-sensitive. Any other type yields an empty plain View, so an unknown question still adds a
 * child to the container without showing anything.
 */
package `in`.pelravex.lending.onboarding.screens.bureauverification

import android.content.Context
import android.view.View
import `in`.pelravex.lending.onboarding.network.Question
import `in`.pelravex.lending.onboarding.screens.bureauverification.viewcomponents.InputFieldViewComponent
import `in`.pelravex.lending.onboarding.screens.bureauverification.viewcomponents.SpinnerViewComponent

class QuestionViewFactory(
    private val context: Context,
    private val dataItem: Question
) {
    fun createView(): View {
        return when (dataItem.type) {
            "radio" -> SpinnerViewComponent(context,dataItem)
            "input" -> InputFieldViewComponent(context,dataItem)
            else -> View(context)
        }
    }
}
