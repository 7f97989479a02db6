package `in`.pelravex.lending.onboarding.screens.bureauverification.viewcomponents

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatEditText

import `in`.pelravex.lending.core.utils.getPx
import `in`.pelravex.lending.onboarding.R
import `in`.pelravex.lending.onboarding.network.Question
import `in`.pelravex.lending.onboarding.screens.bureauverification.validator.DynamicViewTagHelper

/**
 * This is a custom layout used for setting up the input fields for free text
 * questions. This view consists of a textview for populating the question and
 * an edit text for providing the input to the question.
 *
 * @see BaseDynamicComponent
 * @see DynamicViewTagHelper
 */
@Keep
class InputFieldViewComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), BaseDynamicComponent {

    /**
     * Holds the data understandable by this view component.
     */
    private lateinit var dataItem: Question

    /**
     * dataItem must be assigned before init(), which reads it. The other constructors set neither,
     * so a component built through them throws on first access to dataItem.
     */
    constructor(context: Context, data: Question) : this(context) {
        dataItem = data
        init()
    }

    /**
     * Retrieves the views tagged as the edit text used for providing the input to the question
     *
     * @return returns the list of tagged views
     */
    private fun getInputTextView(): List<View> {
        return DynamicViewTagHelper.getViewsByTag(this, "input_validator")
    }


    /**
     * This method is used for initialising different views and adding
     * them to the current view component.
     */
    private fun init() {
        orientation = VERTICAL
        // Marks this whole component with the "validator" tag, separate from the inner field's
        // "input_validator" tag.
        tag = "validator"
        val containerLayout = LinearLayout(context)
        containerLayout.layoutParams =
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, getPx(16), 0, 0)
            }
        containerLayout.orientation = VERTICAL


        containerLayout.addView(setUpLabel())

        val editTextLp = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        editTextLp.setMargins(0, getPx(10), 0, 0)

        val inputField = AppCompatEditText(context)
        inputField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        // The int-only setTextAppearance exists from API 23; older releases need the context
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            inputField.setTextAppearance(R.style.FBLendingAppTheme_PelraVex_TextSecondary)
        } else {
            inputField.setTextAppearance(
                inputField.context,
                R.style.FBLendingAppTheme_PelraVex_TextSecondary
            )
        }
        inputField.layoutParams = editTextLp
        inputField.setPadding(getPx(8), getPx(8), getPx(8), getPx(8))
        inputField.hint = dataItem.hint
        inputField.background =
                inputField.resources.getDrawable(R.drawable.edit_text_background, null)
        // getInputTextView finds the field by this tag. If the two strings differ, showErrorView
        // and hideErrorView silently do nothing.
        inputField.tag = "input_validator"
        inputField.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // The answer lives in the first option, so an empty options list throws here. Prefilling
        // before the watcher is attached keeps this setText from writing back.
        inputField.setText(dataItem.options[0].answerText)
        inputField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Every edit is written into the shared Question, so performValidation checks the
                // model rather than the view's text.
                dataItem.options[0].answerText = p0.toString()
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

        })

        containerLayout.addView(inputField)
        addView(containerLayout)
    }

    /**
     * Sets up the text view that is responsible for populating the question text.
     */
    private fun setUpLabel(): TextView {
        val label = TextView(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            label.setTextAppearance(R.style.FBLendingAppTheme_PelraVex_TextPrimary)
        } else {
            label.setTextAppearance(
                label.context,
                R.style.FBLendingAppTheme_PelraVex_TextPrimary
            )
        }
        // The marker is appended with no space, e.g. "Employer" becomes "Employer(optional)".
        label.text =
            if (dataItem.optional) "${dataItem.question}(optional)" else dataItem.question
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

        return label
    }

    /**
     * Hides the error view from the current component
     */
    override fun hideErrorView() {
        val errorView = getInputTextView()
        // With no tagged field found, the call does nothing.
        if (!errorView.isNullOrEmpty()) {
            (errorView[0] as EditText).error = null
        }
    }


    /**
     * This method is responsible for performing validation on the edit text used
     * for taking response to the current question
     */
    override fun performValidation(): Boolean {
        // Optional questions always pass. A required one passes on any non-empty text, including
        // text that is only spaces.
        val validateInput = if (dataItem.optional) true else dataItem.options[0].answerText.isNotEmpty()
        return if (!validateInput) {
            showErrorView()
            false
        } else {
            hideErrorView()
            true
        }
    }

    /**
     * Shows the error view on the current component upon validation failure
     */
    override fun showErrorView() {
        val errorView = getInputTextView()
        if (!errorView.isNullOrEmpty()) {
            (errorView[0] as EditText).error = "Please enter a valid response"
        }
    }
}
