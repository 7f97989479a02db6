/*
 * Renders the booster steps as a timeline, one row per Stepper, with its title and description.
 * Each row's view type comes from its position and the list size, and the holder draws its line
 * for that type once. Binding then colours the line and picks a marker from the step's state.
 */
package `in`.pelravex.lending.dashboard.home.booster.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.github.vipulasri.timelineview.TimelineView
import `in`.pelravex.lending.core.models.Stepper
import `in`.pelravex.lending.dashboard.R
import `in`.pelravex.lending.dashboard.home.DashboardStatus

class StepperTimelineAdapter(
        private val mFeedList: List<Stepper>
) : RecyclerView.Adapter<StepperTimelineAdapter.TimelineViewHolder>() {

    private lateinit var mLayoutInflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineViewHolder {
        // The inflater is taken from the first parent's context and reused for every later row.
        if (!::mLayoutInflater.isInitialized) {
            mLayoutInflater = LayoutInflater.from(parent.context)
        }
        // The view type is handed to the holder so that its timeline line is set up for the row's
        // place in the list.
        return TimelineViewHolder(mLayoutInflater.inflate(R.layout.pelravex_row_loan_timeline, parent, false), viewType)
    }

    override fun onBindViewHolder(holder: TimelineViewHolder, position: Int) {
        val stepper = mFeedList[position]
        // These resets run first because holders are recycled. The details link is always hidden
        // and the description colour is restored, so a row that once showed a failed step keeps no
        // warning colour.
        holder.viewLoanDetails.visibility = View.GONE
        holder.stateDescription.setTextColor(holder.defaultDescriptionColors)
        // A state that is not exactly an enum constant name matches no branch.
        // States with no branch keep whatever line and marker the holder already had.
        when (DashboardStatus.values().firstOrNull { it.name == stepper.state }) {
            DashboardStatus.COMPLETED -> {
                // COMPLETED and UPCOMING use line style 0 in the primary colour, while ONGOING and
                // FAILED use style 1 with their own colours. The row's view type is passed along
                // with each colour.
                holder.timeline.setLineStyle(0)
                holder.timeline.setStartLineColor(holder.itemView.context.resources.getColor(R.color.pelravexColorPrimary), getItemViewType(position))
                holder.timeline.setEndLineColor(holder.itemView.context.resources.getColor(R.color.pelravexColorPrimary), getItemViewType(position))
                setMarker(holder, R.drawable.ic_check_accent)
            }
            DashboardStatus.ONGOING -> {
                holder.timeline.setLineStyle(1)
                holder.timeline.setStartLineColor(holder.itemView.context.resources.getColor(R.color.statusOnGoingColor), getItemViewType(position))
                holder.timeline.setEndLineColor(holder.itemView.context.resources.getColor(R.color.statusOnGoingColor), getItemViewType(position))
                setMarker(holder, R.drawable.ic_not_visited)
            }
            DashboardStatus.UPCOMING -> {
                holder.timeline.setLineStyle(0)
                holder.timeline.setStartLineColor(holder.itemView.context.resources.getColor(R.color.pelravexColorPrimary), getItemViewType(position))
                holder.timeline.setEndLineColor(holder.itemView.context.resources.getColor(R.color.pelravexColorPrimary), getItemViewType(position))
                setMarker(holder, R.drawable.ic_processing_state)
            }
            DashboardStatus.FAILED -> {
                holder.timeline.setLineStyle(1)
                holder.timeline.setStartLineColor(holder.itemView.context.resources.getColor(R.color.warningTextColor), getItemViewType(position))
                holder.timeline.setEndLineColor(holder.itemView.context.resources.getColor(R.color.warningTextColor), getItemViewType(position))
                setMarker(holder, R.drawable.ic_error)
                // Only a failed step also recolours the description text.
                holder.stateDescription.setTextColor(holder.itemView.context.resources.getColor(R.color.warningTextColor))
            }
            else -> {

            }
        }
        holder.stateLabel.text = stepper.title
        holder.stateDescription.text = stepper.description
    }

    private fun setMarker(holder: TimelineViewHolder, drawableResId: Int) {
        holder.timeline.setMarker(holder.itemView.context.getDrawable(drawableResId))
    }

    override fun getItemCount() = mFeedList.size

    /**
     * The type is computed from the position and the total count, so rows at the ends of the list
     * get a different type from those in the middle.
     */
    override fun getItemViewType(position: Int): Int {
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    inner class TimelineViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        val stateLabel: TextView = itemView.findViewById(R.id.lblState)
        val stateDescription: TextView = itemView.findViewById(R.id.lblStateDescription)
        /**
         * This is captured from the freshly inflated view before any binding, so it holds the
         * layout's own colours for the reset in onBindViewHolder.
         */
        val defaultDescriptionColors = stateDescription.textColors
        val groupAmount: Group = itemView.findViewById(R.id.groupAmount)
        val lblAmount: TextView = itemView.findViewById(R.id.lblAmount)
        val lblAmountDescription: TextView = itemView.findViewById(R.id.lblAmountDescription)
        val timeline: TimelineView = itemView.findViewById(R.id.timeline)
        val viewLoanDetails: TextView = itemView.findViewById(R.id.lblViewLoanDetails)

        init {
            // The line is initialised once per holder, which works because RecyclerView only
            // reuses a holder for rows of the same view type.
            timeline.initLine(viewType)
        }
    }
}
