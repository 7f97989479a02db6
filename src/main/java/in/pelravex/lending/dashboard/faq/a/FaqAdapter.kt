/*
 * Shows FAQ entries as rows whose answer can be expanded or collapsed. A tap on a row flips the
 * item's own isExpand flag and updates the row's views directly. Binding reads that flag back, so
 * a row shows the right state when it is bound again. setFaqItems replaces the whole list and
 * redraws every row.
 */
package `in`.pelravex.lending.dashboard.faq.a

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import `in`.pelravex.lending.dashboard.R
import `in`.pelravex.lending.dashboard.network.FaqSchema

internal class FaqAdapter : RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {
    private lateinit var mLayoutInflater: LayoutInflater
    private var items: List<FaqSchema> = emptyList()

    /**
     * The list is kept by reference, so taps write isExpand into the caller's FaqSchema objects.
     */
    fun setFaqItems(faqItems: List<FaqSchema>) {
        items = faqItems
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        val faqSchema = items[position]
        holder.questionView.text = faqSchema.question.toString()

        holder.answerView.text = faqSchema.answer.toString()

        // Holders can be rebound, so each bind restores visibility and arrow from the item rather
        // than from the holder's last state.
        if (faqSchema.isExpand) {
            holder.answerView.visibility = View.VISIBLE
            holder.arrowView.setImageResource(R.drawable.ic_keyboard_arrow_up)
        } else {
            holder.answerView.visibility = View.GONE
            holder.arrowView.setImageResource(R.drawable.ic_keyboard_arrow_down)
        }

        // The listener holds this bind's item and changes the views in place without notifying the
        // adapter; a rebind later shows the same state from the flag.
        holder.rootLayout.setOnClickListener {
            if (faqSchema.isExpand) {
                faqSchema.isExpand = false
                holder.answerView.visibility = View.GONE
                holder.arrowView.setImageResource(R.drawable.ic_keyboard_arrow_down)
            } else {
                faqSchema.isExpand = true
                holder.answerView.visibility = View.VISIBLE
                holder.arrowView.setImageResource(R.drawable.ic_keyboard_arrow_up)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        // Created once from the first parent's context and reused for every later row.
        if (!::mLayoutInflater.isInitialized) {
            mLayoutInflater = LayoutInflater.from(parent.context)
        }

        val view = mLayoutInflater.inflate(R.layout.pelravex_layout_faq_list, parent, false)
        return FaqViewHolder(view)
    }

    /**
     * Each position is its own view type, so rows are never recycled across positions; with 10
     * items RecyclerView keeps 10 separate types.
     */
    override fun getItemViewType(position: Int): Int = position

    internal inner class FaqViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val questionView: TextView = itemView.findViewById(R.id.tvQuestion)
        val answerView: TextView = itemView.findViewById(R.id.tvAnswer)
        val arrowView: ImageView = itemView.findViewById(R.id.ivArrow)
        val rootLayout: ConstraintLayout = itemView.findViewById(R.id.faqRoot)
    }
}
