/*
 * Builds one form row from a Field: a label, a spinner of the field's options inside a bordered
 * container, and a hidden error text, stacked vertically. Picking an item writes the chosen string
 * into dataItem.fieldValue. performValidation checks that value against the field's validation
 * rules and shows or hides the error text to match. Only the (Context, Field) constructor sets
 * dataItem and runs init, so views built through the other constructors have no children and no
 * dataItem. The error view is not kept in a field; it is looked up by tag each time it is needed.
 */
package `in`.pelravex.lending.preloan.screens.viewcomponents

import android.content.Context
import android.os.Build
import android.text.Html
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
import `in`.pelravex.lending.preloan.R
import `in`.pelravex.lending.preloan.payload.Field
import `in`.pelravex.lending.preloan.screens.validator.CustomViewValidationHelper
import `in`.pelravex.lending.preloan.screens.validator.DynamicViewTagHelper

@Keep
class SpinnerViewComponent @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), BaseDynamicComponent {

    /**
     * Set only by the Field constructor; the spinner writes the current selection back into its
     * fieldValue.
     */
    lateinit var dataItem: Field

    /**
     * Assigns dataItem before calling init, because init reads it at every step.
     */
    constructor(context: Context, data: Field) : this(context) {
        this.dataItem = data
        init()
    }

    /**
     * Searched for by tag on each read, so it finds the error TextView added at the end of init;
     * before init runs the list is empty.
     */
    private val errorTextView: List<View>
        get() = DynamicViewTagHelper.getViewsByTag(
                this,
                "spinner_validator"
        )

    private fun init() {
        tag = "validator"

        orientation = VERTICAL
        var params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.setMargins(0, getPx(16), 0, 0)
        val labelTextView = TextView(context).apply {
            layoutParams = params
            // The setTextAppearance(int) overload exists only from API 23 (M); older devices need
            // the overload that takes a Context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setTextAppearance(R.style.FBLendingAppTheme_PelraVex_TextPrimary)
            } else {
                setTextAppearance(context, R.style.FBLendingAppTheme_PelraVex_TextPrimary)
            }
            // fromHtml renders the font tag, so a required field shows a red asterisk after its
            // label text.
            text = Html.fromHtml(
                    if (dataItem.validation.required)
                        "${dataItem.label}<font color='#FF0000'>*</font>"
                    else
                        dataItem.label
            )
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
        addView(labelTextView)
        val spinnerContainer = LinearLayout(context).apply {
            background =
                    resources.getDrawable(R.drawable.edit_text_background, null)
            // Assigns a new object to the outer params variable, so the label keeps its 16 top
            // margin while the container gets 10.
            params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            params.setMargins(0, getPx(10), 0, 0)
            layoutParams = params
        }

        val spinner = AppCompatSpinner(context)
        spinner.layoutParams =
                LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, getPx(35))

        // A non-empty placeholder takes index 0 and shifts every option down by one. For
        // placeholder "Select" and options ["A","B"], the list is ["Select","A","B"].
        val obtions = ArrayList<String>()
        if (dataItem.placeholder.isNotEmpty()) {
            obtions.add(dataItem.placeholder)
        }
        obtions.addAll(dataItem.options)

        val dataAdapter = ArrayAdapter<String>(
                context, R.layout.pelravex_layout_spinner_list_item,
                obtions
        )
        spinner.adapter = dataAdapter
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            // With the example list, position 0 stores "" and position 2 stores "B". Without a
            // placeholder, position 0 stores the first option.
            override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
            ) {
                // With a placeholder, the first entry counts as no selection
                dataItem.fieldValue = if (position > 0 || dataItem.placeholder.isEmpty()) obtions[position] else ""

            }
        }
        // Restores a stored value by finding its text among the entries, so the placeholder offset
        // is already counted in the index.
        dataItem.fieldValue?.let {
            if (it.isNotEmpty()) {
                val index = obtions.indexOf(it)
                spinner.setSelection(index)
            }
        }
        spinnerContainer.addView(spinner)
        addView(spinnerContainer)

        // Starts GONE and is tagged "spinner_validator" so that the errorTextView getter can find
        // it.
        val errorTextView = TextView(context).apply {
            text = dataItem.validation.errorText
            tag = "spinner_validator"
            setTextColor(resources.getColor(R.color.warningTextColor))
            visibility = View.GONE
        }
        addView(errorTextView)
    }

    /**
     * Does nothing when no tagged error view exists.
     */
    override fun hideErrorView() {
        if (errorTextView.isNotEmpty()) {
            (errorTextView[0] as TextView).visibility = View.GONE
        }
    }

    /**
     * Checks whatever fieldValue currently holds, which is "" while the placeholder is selected. A
     * pass hides the error text; a failure shows it.
     */
    override fun performValidation(): Boolean {
        val list = dataItem.validation
        val errorCheck = CustomViewValidationHelper.checkValidation(
                list,
                dataItem.fieldValue
        )
        return if (errorCheck) {
            hideErrorView()
            true
        } else {
            showErrorView()
            false
        }
    }

    override fun showErrorView() {
        if (errorTextView.isNotEmpty()) {
            (errorTextView[0] as TextView).visibility = View.VISIBLE
        }
    }
}
