/*
 * Shows loan tenures as selectable rows in a RecyclerView and reports the chosen tenure to a
 * listener. setTenures replaces the list and resets the selection, onBindViewHolder styles each
 * row as selected or not from selectedPosition, and a click stores that row's position and rebinds
 * every row. The listener is called from binding, not from the click itself, so it fires each time
 * the selected row is bound.
 */
package `in`.pelravex.lending.dashboard.home.loanamount.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import `in`.pelravex.lending.dashboard.R
import `in`.pelravex.lending.dashboard.network.EdiTenure

internal class TenureAdapter : RecyclerView.Adapter<TenureAdapter.TenureViewHolder>() {

    private var tenures: List<EdiTenure> = emptyList()

    /**
     * Row 0 starts selected; setTenures resets the selection to row 0 for each new list.
     */
    private var selectedPosition: Int = 0

    /**
     * Defaults to a no-op so binding can call it before setTenureSelectedListener has been used.
     */
    private var tenureSelectedListener: (EdiTenure) -> Unit = EmptyTenureListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TenureViewHolder {
        return TenureViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.pelravex_row_edi, parent, false)
        )
    }

    override fun onBindViewHolder(holder: TenureViewHolder, position: Int) {
        val tenure = tenures[position]
        holder.getTenureMonthsText().text = tenure.tenure.toString()

        val textColor: Int
        if (selectedPosition == position) {
            // Runs on every bind of the selected row, so after setTenures or a click the listener
            // gets that row's tenure, and it can fire again when the row is rebound while
            // scrolling.
            tenureSelectedListener(tenure)
            holder.getContainer().setBackgroundResource(R.drawable.primary_background_rounded)
            textColor =  R.color.colorTextWhite

        } else {
            holder.getContainer().setBackgroundResource(R.drawable.border_dark_rounded_background)
            textColor =  R.color.secondaryTextColor
        }

        holder.getTenureMonthsText().setTextColor(ContextCompat.getColor(holder.getTenureMonthsText().context, textColor))
        holder.getMonthsLabel().setTextColor(ContextCompat.getColor(holder.getMonthsLabel().context, textColor))

        // The position is captured at bind time; notifyDataSetChanged rebinds all rows, so the old
        // highlight clears and the newly selected row calls the listener.
        holder.getContainer().setOnClickListener {
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return tenures.size
    }

    /**
     * Gives every position its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun setTenures(docItems: List<EdiTenure>) {
        this.tenures = docItems
        selectedPosition = 0
        notifyDataSetChanged()
    }

    fun setTenureSelectedListener(tenureSelectedListener: (EdiTenure) -> Unit) {
        this.tenureSelectedListener = tenureSelectedListener
    }

    private object EmptyTenureListener : (EdiTenure) -> Unit {
        override fun invoke(item: EdiTenure) { }
    }

    /**
     * Looks up its three views once when created, so binding only reads the cached references.
     */
    internal class TenureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val container: ConstraintLayout =
            itemView.findViewById(R.id.clEdiTenure)

        private val tenureMonthsText: TextView =
            itemView.findViewById(R.id.txtTenureMonths)

        private val monthsLabel: TextView =
            itemView.findViewById(R.id.lblMonths)

        fun getContainer(): ConstraintLayout {
            return container
        }

        fun getTenureMonthsText(): TextView {
            return tenureMonthsText
        }

        fun getMonthsLabel(): TextView {
            return monthsLabel
        }
    }
}
