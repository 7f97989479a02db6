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
 * Provides label for user interface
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
class SectionHeaderComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Only this constructor sets dataItem and calls init. The XML constructors produce an empty
     * layout, and dataItem stays uninitialized.
     */
    constructor(context: Context, data: HeaderField) : this(context) {
        dataItem = data
        init()
    }

    lateinit var dataItem: HeaderField

    private fun init() {
        orientation = VERTICAL

        val sectionHeaderLayout = LinearLayout(context)
        val sectionHeaderParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        // The 16 top margin sits on the section block itself, so it separates this section from
        // whatever was added above it.
        sectionHeaderParams.setMargins(0, 16.getPx(), 0, 0)
        sectionHeaderLayout.layoutParams = sectionHeaderParams
        sectionHeaderLayout.orientation = VERTICAL

        val headerTextView = TextView(context)
        headerTextView.setTextColor(headerTextView.resources.getColor(R.color.primaryTextColor))
        // The style is applied after the color, so a textColor in the style would win. Below API
        // 23 only the Context overload exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) headerTextView.setTextAppearance(R.style.FBLendingAppTheme_PelraVex_TextPrimary) else headerTextView.setTextAppearance(
            headerTextView.context,
            R.style.FBLendingAppTheme_PelraVex_TextPrimary
        )

        headerTextView.text = dataItem.title
        // Applied after the appearance, so the 16sp size overrides the style's size.
        headerTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            16f
        )

        sectionHeaderLayout.addView(headerTextView)

        // With an empty desc, no description view and no 10 gap are added, so the section shows
        // only its title.
        if (dataItem.desc.isNotEmpty()) {
            val headerDescTextView = TextView(context)
            val headerDescParams = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            )
            headerDescParams.setMargins(0, 10.getPx(), 0, 0)
            headerDescTextView.layoutParams = headerDescParams
            headerDescTextView.setTextColor(headerDescTextView.resources.getColor(R.color.secondaryTextColor))

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) headerDescTextView.setTextAppearance(
                R.style.FBLendingAppTheme_PelraVex_TextSecondary
            ) else headerDescTextView.setTextAppearance(
                headerDescTextView.context,
                R.style.FBLendingAppTheme_PelraVex_TextSecondary
            )

            headerDescTextView.text = dataItem.desc
            headerDescTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

            sectionHeaderLayout.addView(headerDescTextView)
        }

        addView(sectionHeaderLayout)
    }
}
