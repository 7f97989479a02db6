/*
 * Binds a list of RepayDetails to rows of the current-EMI layout, one row per item, filling each
 * CurrentEmiViewHolder on bind. Callers replace the whole list through items, which redraws every
 * row. They set onItemClick to react to a tap on a row's pay button; the callback gets the tapped
 * view and that row's position.
 */
package `in`.pelravex.lending.payment.screens.repay.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.pelravex.lending.core.database.entities.RepayDetails
import `in`.pelravex.lending.core.utils.allowPayment
import `in`.pelravex.lending.core.utils.dateString
import `in`.pelravex.lending.core.utils.monthString
import `in`.pelravex.lending.core.utils.paymentText
import `in`.pelravex.lending.core.utils.statusTextColor
import `in`.pelravex.lending.core.utils.tenureText
import `in`.pelravex.lending.core.utils.toAmountString
import `in`.pelravex.lending.core.utils.totalAmount
import `in`.pelravex.lending.payment.R

internal class CurrentEmiAdapter : RecyclerView.Adapter<CurrentEmiViewHolder>() {

    /**
     * Only assigning a new list calls notifyDataSetChanged, so every row is rebound.
     */
    var items: List<RepayDetails> = listOf()
        set(docItems) {
            field = docItems
            notifyDataSetChanged()
        }

    /**
     * The default does nothing, so pay taps are ignored until a caller sets a callback.
     */
    var onItemClick: (v: View, position: Int) -> Unit = { _, _ -> }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrentEmiViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.row_current_emi, parent, false)
        return CurrentEmiViewHolder(view)
    }

    override fun onBindViewHolder(holder: CurrentEmiViewHolder, position: Int) {
        holder.dateLabel.text = items[position].dateString
        holder.monthLabel.text = items[position].monthString
        holder.headerLabel.text = items[position].paymentText
        // statusTextColor is used as a color resource id and resolved against the row's resources.
        holder.headerLabel.setTextColor(holder.itemView.resources.getColor(items[position].statusTextColor))
        holder.amountLabel.text = items[position].totalAmount
        holder.instalmentLabel.text = items[position].tenureText
        holder.payButton.visibility =
            if (items[position].allowPayment) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // Holders are recycled, so the label is hidden first. Otherwise a row reused from an item
        // with a late fee would keep showing it. A null lateCharge leaves it hidden.
        holder.lateChargeLabel.visibility = View.GONE
        items[position].lateCharge?.toDouble()?.let {
            // Only a strictly positive fee shows the label: 0.0 stays hidden, while 150.0 is
            // formatted into the late-fee string.
            if (it > 0) {
                holder.lateChargeLabel.visibility = View.VISIBLE
                holder.lateChargeLabel.text = holder.itemView.resources.getString(R.string.pelravex_late_fee_text, it.toAmountString())
            } else {
                holder.lateChargeLabel.visibility = View.GONE
            }
        }

        // The position is captured at bind time, so the callback gets the position this row had
        // when it was last bound.
        holder.payButton.setOnClickListener { onItemClick(it, position) }
    }

    override fun getItemCount() = items.size
}
