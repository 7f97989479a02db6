/*
 * Maps a form field's inputType string to the view component that renders it, passing the context
 * and the field to that component's constructor. Matching is exact and case-sensitive, so "Text"
 * would not match "text". Any unrecognized type yields an empty plain View, so the field still
 * adds a child to the layout but shows no input.
 */
package `in`.pelravex.lending.preloan.screens.dynamic

import android.content.Context
import android.view.View
import androidx.annotation.Keep
import `in`.pelravex.lending.preloan.payload.Field
import `in`.pelravex.lending.preloan.screens.viewcomponents.ChipSetComponent
import `in`.pelravex.lending.preloan.screens.viewcomponents.ContactPickerComponent
import `in`.pelravex.lending.preloan.screens.viewcomponents.DateInputComponent
import `in`.pelravex.lending.preloan.screens.viewcomponents.EditTextViewComponent
import `in`.pelravex.lending.preloan.screens.viewcomponents.SliderViewComponent
import `in`.pelravex.lending.preloan.screens.viewcomponents.SpinnerViewComponent

/**
 * Keep stops code-shrinking tools from removing or renaming this class.
 */
@Keep
class ViewComponentFactory(
    private val context: Context,
    private val dataItem: Field
) {

    fun getViewComponent(): View {
        return when (dataItem.inputType) {
            "text" -> {
                EditTextViewComponent(context, dataItem)
            }
            "radio" -> {
                ChipSetComponent(context, dataItem)
            }
            "dropdown" -> {
                SpinnerViewComponent(context, dataItem)
            }
            "date" -> {
                DateInputComponent(context, dataItem)
            }
            "slider" -> {
                SliderViewComponent(context, dataItem)
            }
            "contactpicker" -> {
                ContactPickerComponent(context, dataItem)
            }
            else -> {
                View(context)
            }
        }
    }
}
