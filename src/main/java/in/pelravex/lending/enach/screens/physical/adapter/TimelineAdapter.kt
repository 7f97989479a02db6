/*
 * Renders the manual mandate steps as timeline rows, each inflated from one layout and given a
 * line type by its position. The host fills the list through setSteps, which replaces the backing
 * list and redraws every row. onBindViewHolder shows extra widgets according to each step's
 * numeric id. Button taps go out through onItemAction with a fixed action string, so the host
 * decides what email, download and upload do.
 */
package `in`.pelravex.lending.enach.screens.physical.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.vipulasri.timelineview.TimelineView
import com.google.android.material.button.MaterialButton
import `in`.pelravex.lending.core.models.ManualStepper
import `in`.pelravex.lending.enach.R

class TimelineAdapter(private val loanId: String?) :
    RecyclerView.Adapter<TimelineAdapter.TimelineViewHolder>() {

    /**
     * Holds the very list passed to setSteps, not a copy, so the caller's later edits show only
     * after another notify.
     */
    private var mSteps: ArrayList<ManualStepper> = ArrayList()

    private var mLayoutInflater: LayoutInflater? = null

    /**
     * Defaults to a no-op. The click lambdas read it when tapped, so a handler assigned later also
     * reaches rows already bound.
     */
    var onItemAction: (View, String) -> Unit = { _, _ -> }

    inner class TimelineViewHolder(itemView: View, viewType: Int) :
        RecyclerView.ViewHolder(itemView) {

        val timeline: TimelineView = itemView.findViewById(R.id.timeline)
        val header: TextView = itemView.findViewById(R.id.lblHeader)
        val description: TextView = itemView.findViewById(R.id.lblDesc)
        val emailButton: MaterialButton = itemView.findViewById(R.id.btnEmailMe)
        val downloadButton: MaterialButton = itemView.findViewById(R.id.btnDownload)
        val signedCheck: ImageView = itemView.findViewById(R.id.ivSignedCheck)
        val uploadError: TextView = itemView.findViewById(R.id.tvUploadError)
        val uploadButton: MaterialButton = itemView.findViewById(R.id.btnUploadSignForm)

        /**
         * viewType is the timeline line type from getItemViewType, so each holder sets its line
         * ends once here rather than on every bind.
         */
        init {
            timeline.initLine(viewType)
        }
    }

    private fun applyMarker(
        holder: TimelineViewHolder,
        drawableRes: Int
    ) =
        holder.timeline.setMarker(holder.itemView.context.getDrawable(drawableRes))


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineViewHolder {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.context)
        }
        return TimelineViewHolder(
            mLayoutInflater!!.inflate(
                R.layout.pelravex_physical_enach_timeline,
                parent,
                false
            ), viewType
        )
    }

    override fun onBindViewHolder(holder: TimelineViewHolder, position: Int) {
        val stepper = mSteps[position]
        holder.header.text = stepper.title
        holder.description.text = stepper.desc

        applyMarker(holder, R.drawable.ic_tip)

        // Holders are recycled, so every optional widget is hidden first; otherwise a row reused
        // from step 1 would keep its email and download buttons.
        holder.emailButton.visibility = View.GONE
        holder.downloadButton.visibility = View.GONE
        holder.signedCheck.visibility = View.GONE
        holder.uploadError.visibility = View.GONE
        holder.uploadButton.visibility = View.GONE
        // Only ids 1, 2 and 4 reveal widgets; id 3 or any other keeps just the header, description
        // and marker.
        when (stepper.stepId) {
            1 -> {
                holder.emailButton.visibility = View.VISIBLE
                holder.downloadButton.visibility = View.VISIBLE
            }

            2 -> {
                holder.signedCheck.visibility = View.VISIBLE
            }

            4 -> {
                // The error label shows only for a non-empty loanId, while the upload button shows
                // either way.
                if (!loanId.isNullOrEmpty()) {
                    holder.uploadError.text = loanId
                    holder.uploadError.visibility = View.VISIBLE
                }

                holder.uploadButton.visibility = View.VISIBLE
            }
        }

        // Listeners are set on every bind, even on hidden buttons, and replace the listener left
        // from the holder's previous row.
        holder.emailButton.setOnClickListener {
            onItemAction(it, "email")
        }

        holder.downloadButton.setOnClickListener {
            onItemAction(it, "download")
        }

        holder.uploadButton.setOnClickListener {
            onItemAction(it, "uploadSignedForm")
        }
    }

    /**
     * The type depends on both position and itemCount, so changing the list size can change the
     * type of rows already shown; the full redraw in setSteps covers this.
     */
    override fun getItemViewType(position: Int) =
        TimelineView.getTimeLineViewType(position, itemCount)

    fun setSteps(mFeedList: ArrayList<ManualStepper>) {
        mSteps = mFeedList
        notifyDataSetChanged()
    }

    override fun getItemCount() = mSteps.size
}
