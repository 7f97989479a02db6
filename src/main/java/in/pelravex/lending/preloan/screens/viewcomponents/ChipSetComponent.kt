/*
 * Builds a labelled single-choice chip row for one Field, stacking the label, one chip per option
 * and a hidden error text vertically. Checking a chip writes its text into the field's fieldValue,
 * and an existing fieldValue preselects the matching chip. Because the view is tagged "validator",
 * DynamicValidator finds it and calls performValidation. That call checks fieldValue with
 * CustomViewValidationHelper and shows or hides the error text.
 */
package `in`.pelravex.lending.preloan.screens.viewcomponents

import android.content.Context
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.Keep

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import `in`.pelravex.lending.core.utils.px
import `in`.pelravex.lending.preloan.R
import `in`.pelravex.lending.preloan.payload.Field
import `in`.pelravex.lending.preloan.screens.validator.CustomViewValidationHelper
import `in`.pelravex.lending.preloan.screens.validator.DynamicViewTagHelper

@Keep
class ChipSetComponent : LinearLayout, BaseDynamicComponent {
    /**
     * Set only by the Field constructor, which then calls init; the other constructors build an
     * empty layout without it.
     */
    lateinit var dataItem: Field

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
    ) : super(context, attrs, defStyle)

    constructor(context: Context, data: Field) : this(context) {
        dataItem = data
        init()
    }

    private fun init() {
        // This tag is how DynamicValidator finds the component for validation.
        tag = "validator";
        orientation = VERTICAL
        val dynamicTitleTextParms: LayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        dynamicTitleTextParms.setMargins(0, 16.px, 0, 0)
        val txtLabel = TextView(context)
        txtLabel.layoutParams = dynamicTitleTextParms
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setTextAppearance(int) exists from API 23; older releases need the Context overload.
            txtLabel.setTextAppearance(R.style.FBLendingAppTheme_PelraVex_TextPrimary);
        } else {
            txtLabel.setTextAppearance(txtLabel.context, R.style.FBLendingAppTheme_PelraVex_TextPrimary);
        }
        // Required fields get a red asterisk after the label
        txtLabel.text = Html.fromHtml(
            if (dataItem.validation.required) "${dataItem.label}<font color='#FF0000'>*</font>"
            else dataItem.label
        )
        txtLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

        addView(txtLabel)


        val chipSetParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        chipSetParams.setMargins(0, 8.px, 0, 0)
        val chipGroup =
            inflate(context, R.layout.pelravex_dynamic_chip_group, null) as ChipGroup?
        chipGroup!!.layoutParams = chipSetParams
        // Single selection keeps at most one chip checked, so fieldValue holds a single option.
        chipGroup.isSingleSelection = true
        for (keyVal in dataItem.options) {
            val chip = inflate(context, R.layout.pelravex_dynamic_chip, null) as Chip?
            chip!!.tag = keyVal
            chip.text = keyVal
            chip.isClickable = true
            chip.isCheckable = true
            chipGroup.addView(chip)
        }
        chipGroup.setOnCheckedChangeListener(object : ChipGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
                chipGroup.checkedChipId
                val size: Int = group.childCount
                for (c in 0 until size) {
                    val chip: Chip? = group.getChildAt(c) as Chip
                    // The checked chip is made unclickable so that tapping it again cannot uncheck
                    // it; the other chips stay clickable.
                    chip!!.isClickable = chip.id != checkedId
                    if (chip.isChecked) {
                        // If no chip is checked, fieldValue keeps its previous value, since only a
                        // checked chip writes it.
                        dataItem.fieldValue = chip.text.toString()
                    }
                }
            }
        })
        for (i in 0 until chipGroup.childCount) {
            val nextChip: Chip = chipGroup.getChildAt(i) as Chip;
            // Preselects the chip whose text equals a previously stored fieldValue; with a null
            // fieldValue no chip matches and none is checked.
            nextChip.isChecked = nextChip.text == dataItem.fieldValue;
        }
        addView(chipGroup);
        val errorView = TextView(context)
        errorView.text = dataItem.validation.errorText
        // A distinct tag lets getErrorTextView find this text without matching the component's own
        // "validator" tag.
        errorView.tag = "radio_validator"
        errorView.setTextColor(resources.getColor(R.color.warningTextColor))
        // Starts hidden; only performValidation or showErrorView makes it visible.
        errorView.visibility = View.GONE
        addView(errorView)
    }

    private fun getErrorTextView(): List<View> {
        return DynamicViewTagHelper.getViewsByTag(this, "radio_validator")
    }

    override fun performValidation(): Boolean {
        val isValid =
            CustomViewValidationHelper.checkValidation(dataItem.validation, dataItem.fieldValue);
        // A failed check reveals the error text and a passing one hides it, so revalidating clears
        // a stale error.
        if (isValid) hideErrorView()
        else showErrorView()
        return isValid;
    }

    override fun showErrorView() {
        val errorTextView = getErrorTextView()
        if (errorTextView.isNotEmpty()) {
            // Only the first view tagged "radio_validator" is toggled.
            val errorView: TextView = errorTextView[0] as TextView
            errorView.visibility = VISIBLE
        }
    }

    override fun hideErrorView() {
        val errorTextView = getErrorTextView()
        if (errorTextView.isNotEmpty()) {
            val errorView: TextView = errorTextView[0] as TextView
            errorView.visibility = GONE
        }
    }
}
