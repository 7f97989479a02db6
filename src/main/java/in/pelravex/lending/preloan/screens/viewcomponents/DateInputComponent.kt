package `in`.pelravex.lending.preloan.screens.viewcomponents

import android.app.DatePickerDialog
import android.content.Context
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import `in`.pelravex.lending.core.utils.getPx
import `in`.pelravex.lending.preloan.R
import `in`.pelravex.lending.preloan.payload.Field
import `in`.pelravex.lending.preloan.screens.validator.CustomViewValidationHelper
import `in`.pelravex.lending.preloan.screens.validator.DynamicViewTagHelper
import java.util.Calendar
import java.util.Locale

/**
 * Form field for a date ("date"): a required-aware label and a box that opens a date picker,
 * writing the chosen date (yyyy-MM-dd) back to dataItem.fieldValue.
 */
@Keep
class DateInputComponent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), BaseDynamicComponent {

    lateinit var dataItem: Field

    constructor(context: Context, data: Field) : this(context) {
        this.dataItem = data
        init()
    }

    private val errorTextView: List<View>
        get() = DynamicViewTagHelper.getViewsByTag(this, "date_validator")

    private fun init() {
        tag = "validator"
        orientation = VERTICAL
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.setMargins(0, getPx(16), 0, 0)
        addView(TextView(context).apply {
            layoutParams = params
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setTextAppearance(R.style.FBLendingAppTheme_PelraVex_TextPrimary)
            } else {
                setTextAppearance(context, R.style.FBLendingAppTheme_PelraVex_TextPrimary)
            }
            text = Html.fromHtml(
                    if (dataItem.validation.required) "${dataItem.label}<font color='#FF0000'>*</font>"
                    else dataItem.label
            )
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        })
        val dateView = TextView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, getPx(10), 0, 0)
            }
            background = resources.getDrawable(R.drawable.edit_text_background, null)
            setPadding(getPx(8), getPx(10), getPx(8), getPx(10))
            hint = dataItem.placeholder
            text = dataItem.fieldValue.orEmpty()
        }
        dateView.setOnClickListener {
            val today = Calendar.getInstance()
            DatePickerDialog(context, { _, year, month, day ->
                val value = String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, day)
                dataItem.fieldValue = value
                dateView.text = value
            }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
        }
        addView(dateView)
        addView(TextView(context).apply {
            text = dataItem.validation.errorText
            tag = "date_validator"
            setTextColor(resources.getColor(R.color.warningTextColor))
            visibility = View.GONE
        })
    }

    override fun hideErrorView() {
        if (errorTextView.isNotEmpty()) errorTextView[0].visibility = View.GONE
    }

    override fun performValidation(): Boolean {
        val valid = CustomViewValidationHelper.checkValidation(dataItem.validation, dataItem.fieldValue)
        if (valid) hideErrorView() else showErrorView()
        return valid
    }

    override fun showErrorView() {
        if (errorTextView.isNotEmpty()) errorTextView[0].visibility = View.VISIBLE
    }
}
