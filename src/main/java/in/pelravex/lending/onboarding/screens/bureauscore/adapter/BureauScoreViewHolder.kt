/*
 * Finds the row's views once, when the holder is built, and lets the adapter reach the score
 * label, date, value and bureau icon directly. bindRiskProfile marks the risk level on a five-icon
 * scale. It tints the matching icon with the highlight color, resets the other four to the default
 * color and swaps the score chart image. RecyclerView reuses holders, so each matched branch must
 * reset all four other icons. Without that, a level highlighted for an earlier row would stay lit
 * on the new one.
 */
package `in`.pelravex.lending.onboarding.screens.bureauscore.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import `in`.pelravex.lending.onboarding.R

class BureauScoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val experianIcon: ImageView = itemView.findViewById(R.id.experianIcon)
    private val excellentIcon: ImageView = itemView.findViewById(R.id.ivExcellent)
    private val goodIcon: ImageView = itemView.findViewById(R.id.ivGood)
    private val fairIcon: ImageView = itemView.findViewById(R.id.ivFair)
    private val poorIcon: ImageView = itemView.findViewById(R.id.ivPoor)
    private val veryPoorIcon: ImageView = itemView.findViewById(R.id.ivVeryPoor)
    private val scoreChartIcon: ImageView = itemView.findViewById(R.id.ivScoreChart)
    val scoreLabel: TextView = itemView.findViewById(R.id.lblExperianScore)
    val dateLabel: TextView = itemView.findViewById(R.id.lblBureauDate)
    val scoreValue: TextView = itemView.findViewById(R.id.txtExperianScore)

    // Resets the given risk level icons to the default tint
    private fun tintIcons(vararg views: ImageView) {
        // The icon drawable is mutated before it is wrapped and tinted. This lets the tint change
        // only this view's copy and not other views that share the drawable's state. map is used
        // only for this side effect, and its result is dropped.
        views.map { imageView ->
            val wrappedDrawable = DrawableCompat.wrap(imageView.drawable.mutate())
            DrawableCompat.setTint(
                wrappedDrawable,
                ContextCompat.getColor(
                    itemView.context,
                    R.color.pelravex_risk_profile_default_color
                )
            )
        }
    }

    /**
     * Matching is exact and case-sensitive, and "VERY POOR" contains a space. For example, "GOOD"
     * highlights goodIcon, resets the excellent, fair, poor and very poor icons, and shows the
     * good chart. "good" or "" falls to else.
     */
    fun bindRiskProfile(riskProfile: String) {
        when (riskProfile) {
            "EXCELLENT" -> {
                // The drawable is mutated so the highlight tint stays on this row's icon and does
                // not reach other rows.
                val excWrappedDrawable = DrawableCompat.wrap(excellentIcon.drawable.mutate())
                DrawableCompat.setTint(
                    excWrappedDrawable,
                    ContextCompat.getColor(itemView.context, R.color.pelravex_risk_profile_color)
                )
                tintIcons(goodIcon, fairIcon, poorIcon, veryPoorIcon)
                scoreChartIcon.setImageResource(R.drawable.ic_pelravex_experian_excellent)
            }

            "FAIR" -> {
                val fairWrappedDrawable = DrawableCompat.wrap(fairIcon.drawable.mutate())
                DrawableCompat.setTint(
                    fairWrappedDrawable,
                    ContextCompat.getColor(itemView.context, R.color.pelravex_risk_profile_color)
                )
                tintIcons(excellentIcon, goodIcon, poorIcon, veryPoorIcon)
                scoreChartIcon.setImageResource(R.drawable.ic_pelravex_experian_fair)
            }

            "GOOD" -> {
                val goodWrappedDrawable = DrawableCompat.wrap(goodIcon.drawable.mutate())
                DrawableCompat.setTint(
                    goodWrappedDrawable,
                    ContextCompat.getColor(itemView.context, R.color.pelravex_risk_profile_color)
                )
                tintIcons(excellentIcon, fairIcon, poorIcon, veryPoorIcon)
                scoreChartIcon.setImageResource(R.drawable.ic_pelravex_experian_good)
            }

            "POOR" -> {
                val poorWrappedDrawable = DrawableCompat.wrap(poorIcon.drawable.mutate())
                DrawableCompat.setTint(
                    poorWrappedDrawable,
                    ContextCompat.getColor(itemView.context, R.color.pelravex_risk_profile_color)
                )
                tintIcons(excellentIcon, goodIcon, fairIcon, veryPoorIcon)
                scoreChartIcon.setImageResource(R.drawable.ic_pelravex_experian_poor)
            }

            "VERY POOR" -> {
                val veryPoorWrappedDrawable = DrawableCompat.wrap(veryPoorIcon.drawable.mutate())
                DrawableCompat.setTint(
                    veryPoorWrappedDrawable,
                    ContextCompat.getColor(itemView.context, R.color.pelravex_risk_profile_color)
                )
                tintIcons(excellentIcon, goodIcon, fairIcon, poorIcon)
                scoreChartIcon.setImageResource(R.drawable.ic_pelravex_experian_very_poor)
            }

            else -> {
                // Unknown profiles show the very-poor chart but do not retint any icon. The icons
                // keep whatever tints the recycled row had before.
                scoreChartIcon.setImageResource(R.drawable.ic_pelravex_experian_very_poor)
            }
        }
    }
}
