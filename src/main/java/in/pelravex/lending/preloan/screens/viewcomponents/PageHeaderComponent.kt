package `in`.pelravex.lending.preloan.screens.viewcomponents

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import `in`.pelravex.lending.core.utils.getPx
import `in`.pelravex.lending.preloan.R
import `in`.pelravex.lending.preloan.payload.HeaderField

/**
 * Provides header for user interface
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
class PageHeaderComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Only this constructor sets dataItem and builds the children. The XML constructors leave the
     * view empty, and reading dataItem then throws UninitializedPropertyAccessException.
     */
    constructor(context: Context, data: HeaderField) : this(context) {
        dataItem = data
        init()
    }

    lateinit var dataItem: HeaderField

    private fun init() {
        orientation = VERTICAL

        val headerLayout = LinearLayout(context)
        val headerParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        headerParams.setMargins(0, 0, 0, 0)
        headerLayout.layoutParams = headerParams
        headerLayout.orientation = VERTICAL

        val headerTextView = TextView(context)
        headerTextView.setTextColor(headerTextView.resources.getColor(R.color.primaryTextColor))
        // setTextAppearance(int) exists only from API 23, so older devices use the Context
        // overload. The style is applied after the color, so a textColor in the style would take
        // precedence.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) headerTextView.setTextAppearance(R.style.FBLendingAppTheme_PelraVex_TextPrimary) else
            headerTextView.setTextAppearance(
                headerTextView.context,
                R.style.FBLendingAppTheme_PelraVex_TextPrimary
            )

        headerTextView.text = dataItem.title
        // Set after the text appearance, so this 24sp overrides any size the style defines.
        headerTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP, 24f
        )

        headerLayout.addView(headerTextView)

        val headerDescTextView = TextView(context)
        val headerDescParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        // A top gap of 6, passed through getPx, keeps the description off the title.
        headerDescParams.setMargins(0, 6.getPx(), 0, 0)
        headerDescTextView.layoutParams = headerDescParams
        headerDescTextView.setTextColor(headerDescTextView.resources.getColor(R.color.secondaryTextColor))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) headerDescTextView.setTextAppearance(
            R.style.FBLendingAppTheme_PelraVex_TextSecondary
        ) else headerDescTextView.setTextAppearance(
            headerDescTextView.context,
            R.style.FBLendingAppTheme_PelraVex_TextSecondary
        )

        // The description view is always added, even when desc is empty.
        headerDescTextView.text = dataItem.desc
        headerDescTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

        headerLayout.addView(headerDescTextView)

        addView(headerLayout)
    }
}
