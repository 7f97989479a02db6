package `in`.pelravex.lending.preloan.screens.viewcomponents

import android.content.Context
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import com.google.android.material.slider.Slider
import `in`.pelravex.lending.core.utils.getPx
import `in`.pelravex.lending.preloan.R
import `in`.pelravex.lending.preloan.payload.Field
import `in`.pelravex.lending.preloan.screens.validator.CustomViewValidationHelper
import `in`.pelravex.lending.preloan.screens.validator.DynamicViewTagHelper

/**
 * Provides slider for user interface
 *
 * @param context The Context the view is running in, through which it can
 *                access the current theme, resources, etc.
 * @param attrs The attributes of the XML tag that is inflating the view.
 * @param defStyleAttr An attribute in the current theme that contains a
 *        reference to a style resource that supplies default values for
 *        the view. Can be 0 to not look for defaults.
 *
 **/
@Keep
class SliderViewComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), BaseDynamicComponent {

    constructor(context: Context, data: Field) : this(context) {
        dataItem = data
        init()
    }

    lateinit var dataItem: Field

    /**
     * This re-searches the children by tag on every access. The list is empty if the error view
     * has not been added yet.
     */
    private val errorTextView
        get() = DynamicViewTagHelper.getViewsByTag(
            this, "slider_validator"
        )

    private fun init() {
        this.tag = "validator"
        orientation = VERTICAL

        val layout = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        layout.setMargins(0, 16.getPx(), 0, 0)

        val sliderLabel = TextView(context)
        sliderLabel.layoutParams = layout

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) sliderLabel.setTextAppearance(R.style.FBLendingAppTheme_PelraVex_TextPrimary) else
            sliderLabel.setTextAppearance(
                sliderLabel.context,
                R.style.FBLendingAppTheme_PelraVex_TextPrimary
            )

        var sliderLabelText = ""
        // The label is parsed as HTML, so a required field gets a red asterisk. Any markup already
        // in the label is rendered too.
        sliderLabelText = if (dataItem.validation.required) {
            dataItem.label + "<font color='#FF0000'>*</font>"
        } else {
            dataItem.label
        }

        sliderLabel.text = Html.fromHtml(sliderLabelText)
        sliderLabel.setTextSize(
            TypedValue.COMPLEX_UNIT_SP, 14f
        )

        this.addView(sliderLabel)

        val sliderField = Slider(context)

        val layoutParam = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        layoutParam.setMargins(0, 4.getPx(), 0, 0)
        sliderField.layoutParams = layoutParam
        // options hold the slider's start, end and step, in that order
        sliderField.valueFrom = (dataItem.options[0] as String).toFloat()
        sliderField.valueTo = (dataItem.options[1] as String).toFloat()
        sliderField.stepSize = (dataItem.options[2] as String).toFloat()
        // A null or empty value falls back to the slider's start. The Material Slider throws when
        // a value is outside valueFrom..valueTo or off a step.
        if (dataItem.fieldValue.isNullOrEmpty()) {
            dataItem.fieldValue = sliderField.valueFrom.toInt().toString()
            sliderField.value = sliderField.valueFrom
        } else {
            sliderField.value = dataItem.fieldValue!!.toFloat()
        }

        // The stored value is truncated to an integer, so with a step of 0.5 a value of 2.5 is
        // saved as "2".
        sliderField.addOnChangeListener { _, value, _ ->
            this.dataItem.fieldValue = value.toInt().toString()
        }

        this.addView(sliderField)

        val errorTextView = TextView(context)
        errorTextView.text = dataItem.validation.errorText
        // This must equal the tag searched by the errorTextView getter, or the show and hide calls
        // find nothing.
        errorTextView.tag = "slider_validator"
        errorTextView.setTextColor(resources.getColor(R.color.warningTextColor))
        // The error text stays hidden until performValidation fails.
        errorTextView.visibility = GONE

        this.addView(errorTextView)
    }

    override fun hideErrorView() {
        if (errorTextView.isNotEmpty()) {
            (errorTextView[0] as TextView).visibility = GONE
        }
    }

    /**
     * This validates the stored string rather than the slider itself. It shows or hides the error
     * text to match the result, then returns it.
     */
    override fun performValidation(): Boolean {
        val validationParams = dataItem.validation
        return if (CustomViewValidationHelper.checkValidation(
                validationParams, dataItem.fieldValue
            )
        ) {
            hideErrorView()
            true
        } else {
            showErrorView()
            false
        }
    }

    override fun showErrorView() {
        if (errorTextView.isNotEmpty()) {
            (errorTextView[0] as TextView).visibility = VISIBLE
        }
    }
}
