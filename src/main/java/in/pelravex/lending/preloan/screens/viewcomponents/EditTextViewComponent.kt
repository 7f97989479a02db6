package `in`.pelravex.lending.preloan.screens.viewcomponents

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatEditText
import `in`.pelravex.lending.core.utils.getPx
import `in`.pelravex.lending.preloan.R
import `in`.pelravex.lending.preloan.payload.Field
import `in`.pelravex.lending.preloan.screens.validator.CustomViewValidationHelper
import `in`.pelravex.lending.preloan.screens.validator.DynamicViewTagHelper

/**
 * Form field for typed input ("text"): a required-aware label, an input box and a hidden error
 * line, writing what is typed back to dataItem.fieldValue.
 */
@Keep
class EditTextViewComponent @JvmOverloads constructor(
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
        get() = DynamicViewTagHelper.getViewsByTag(this, "edittext_validator")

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
        val editText = AppCompatEditText(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, getPx(10), 0, 0)
            }
            background = resources.getDrawable(R.drawable.edit_text_background, null)
            hint = dataItem.placeholder
            inputType = if (dataItem.dataType == "number") InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
            // Restores a value saved earlier for this field.
            setText(dataItem.fieldValue.orEmpty())
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    dataItem.fieldValue = s?.toString().orEmpty()
                }
            })
        }
        addView(editText)
        addView(TextView(context).apply {
            text = dataItem.validation.errorText
            tag = "edittext_validator"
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
