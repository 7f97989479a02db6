/*
 * Shows a list of BureauScore records as RecyclerView rows. setItems replaces the whole list and
 * redraws every row, and onCreateViewHolder inflates a row layout for each BureauScoreViewHolder.
 * onBindViewHolder then fills the score text, bureau logo and date for one row, and passes the
 * risk profile to the holder so it can tint its icons.
 */
package `in`.pelravex.lending.onboarding.screens.bureauscore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.pelravex.lending.core.models.BureauScore
import `in`.pelravex.lending.core.utils.getDateStringFromDate
import `in`.pelravex.lending.onboarding.R
import java.util.Locale

class BureauScoreAdapter : RecyclerView.Adapter<BureauScoreViewHolder>() {

    private var items: List<BureauScore> = emptyList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BureauScoreViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.pelravex_row_bureau_score_onboarding, parent, false)
        return BureauScoreViewHolder(view)
    }

    override fun onBindViewHolder(holder: BureauScoreViewHolder, position: Int) {
        val item = items[position]

        // An empty risk profile shows "-". The same raw string still goes to bindRiskProfile
        // below.
        holder.scoreLabel.text = if (item.riskProfile.isEmpty()) "-" else item.riskProfile

        // Zero is a real score and shows "0". Only negative values show "-".
        if (item.score >= 0) {
            holder.scoreValue.text = item.score.toString()
        } else {
            holder.scoreValue.text = "-"
        }

        // The name is lowercased first, so "CIBIL" and "Cibil" both get the CIBIL logo. Every
        // other name, including an empty one, gets the Experian icon.
        when (item.name.lowercase(Locale.getDefault())) {
            "cibil" -> holder.experianIcon.setImageResource(R.drawable.ic_cibil_logo)
            else -> {
                holder.experianIcon.setImageResource(R.drawable.experian_icon)
            }
        }
        // An unmatched profile, such as an empty string, only changes the chart image.
        holder.bindRiskProfile(item.riskProfile)
        holder.dateLabel.text = "As of ${getDateStringFromDate(item.date, "dd MMM yyyy")}"
    }

    fun setItems(docItems: List<BureauScore>) {
        items = docItems
        // The list is replaced as a whole, so every visible row rebinds.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

}
