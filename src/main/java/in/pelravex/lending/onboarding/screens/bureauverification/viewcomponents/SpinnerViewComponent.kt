package `in`.pelravex.lending.onboarding.screens.bureauverification.viewcomponents

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatSpinner

import `in`.pelravex.lending.core.utils.getPx
import `in`.pelravex.lending.onboarding.R
import `in`.pelravex.lending.onboarding.network.Question
import `in`.pelravex.lending.onboarding.screens.bureauverification.validator.DynamicViewTagHelper

/**
 * This is a custom view component used for setting up the views for questions answered
 * by choosing one of the given options.
 *
 */

@Keep
class SpinnerViewComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), BaseDynamicComponent {

    /**
     * Holds the data understandable by this view component
     */
    private lateinit var dataItem: Question

    /**
     * dataItem must be set before init(), which reads it. The other constructors leave it unset.
     */
    constructor(context: Context, data: Question) : this(context) {
        dataItem = data
        init()
    }


    /**
     * This method is used for getting the error text view displayed beneath the spinner view
     *
     * @return the list of views tagged as the error text view
     */
    private fun getErrorTextView(): List<View> {
        return DynamicViewTagHelper.getViewsByTag(this, "spinner_validator")
    }

    /**
     * This method is used initialising various views that are added to the current view component.
     */
    private fun init() {
        tag = "validator"
        orientation = VERTICAL


        val label = TextView(context)
        label.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, getPx(16), 0, 0)
            }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            label.setTextAppearance(R.style.FBLendingAppTheme_PelraVex_TextPrimary)
        } else {
            label.setTextAppearance(
                label.context,
                R.style.FBLendingAppTheme_PelraVex_TextPrimary
            )
        }
        label.text =
            if (dataItem.optional) "${dataItem.question}(optional)" else dataItem.question
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        addView(label)

        val spinner = AppCompatSpinner(context)
        spinner.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, getPx(35)).apply {
                setMargins(0, getPx(10), 0, 0)
            }
        val options = ArrayList<String>()
        // An empty hint adds no placeholder entry, so the first real option is shown and
        // selectable from the start.
        if (dataItem.hint.isNotEmpty()) {
            options.add(dataItem.hint)
        }
        // Number of leading spinner entries that are not options (the hint, if shown)
        val hintOffset = if (dataItem.hint.isNotEmpty()) 1 else 0
        dataItem.options.forEach {
            options.add(it.answerText)
        }

        spinner.adapter = ArrayAdapter(
            context,
            R.layout.pelravex_layout_spinner_list_item,
            options
        )

        spinner.background =
            resources.getDrawable(R.drawable.bg_spinner_pelravex, null)

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

            // The spinner reports the initial position 0 once laid out, and no setSelection is
            // made, so selectedID is reset. With a hint it becomes null; without one it becomes
            // the first option's ID, which then passes required validation without a user choice.
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // Maps a spinner position back to an option. With hint "Select" and options A, B
                // the entries are [Select, A, B]: position 2 gives options[1], and position 0 (the
                // hint) gives null.
                dataItem.selectedID =
                    if (p2 >= hintOffset) dataItem.options[p2 - hintOffset].answerID else null
            }

        }
        addView(spinner)

        val errorText = TextView(context)
        errorText.text = "Please select a valid resopnse"
        // getErrorTextView looks the error text up by this tag, so both strings must match.
        errorText.tag = "spinner_validator"
        errorText.setTextColor(resources.getColor(R.color.warningTextColor))
        // Hidden until performValidation fails. showErrorView and hideErrorView only toggle its
        // visibility.
        errorText.visibility = View.GONE
        addView(errorText)
    }

    /**
     * Hides the error view from the spinner view component.
     */
    override fun hideErrorView() {
        val errorViewList = getErrorTextView()
        if (!errorViewList.isNullOrEmpty()) {
            (errorViewList[0] as TextView).visibility = View.GONE
        }
    }

    /**
     * Performs validation of the spinner component
     *
     * @return true if the validation succeeds else returns false
     */
    override fun performValidation(): Boolean {
        // Required questions need a non-null, non-empty selectedID. Optional ones always pass.
        var response =
            if (dataItem.optional) true else !dataItem.selectedID.isNullOrEmpty()
        return if (response) {
            hideErrorView()
            true
        } else {
            showErrorView()
            false
        }
    }

    /**
     * Shows the error view from the spinner view component.
     */
    override fun showErrorView() {
        val errorViewList = getErrorTextView()
        if (!errorViewList.isNullOrEmpty()) {
            (errorViewList[0] as TextView).visibility = View.VISIBLE
        }
    }

}
