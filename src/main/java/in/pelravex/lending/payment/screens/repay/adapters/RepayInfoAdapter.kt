/*
 * Shows a list of RepayDetails as rows holding a due date and a paid amount, through
 * RepayInfoViewHolder. The list starts empty and changes only through setItems, which redraws all
 * rows.
 */
package `in`.pelravex.lending.payment.screens.repay.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.pelravex.lending.core.database.entities.RepayDetails
import `in`.pelravex.lending.core.utils.formatDateString
import `in`.pelravex.lending.core.utils.paidAmountString
import `in`.pelravex.lending.payment.R

internal class RepayInfoAdapter : RecyclerView.Adapter<RepayInfoViewHolder>() {

    private var onItemClick: (v: View, position: Int) -> Unit = { _, _ -> }

    private var items: List<RepayDetails> = listOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RepayInfoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.row_repay_info, parent, false)
        return RepayInfoViewHolder(view)
    }

    /**
     * Each row shows only these two derived strings, and no click handling is attached.
     */
    override fun onBindViewHolder(holder: RepayInfoViewHolder, position: Int) {
        holder.dueDateLabel.text = items[position].formatDateString
        holder.amountLabel.text = items[position].paidAmountString
    }

    override fun getItemCount() = items.size

    /**
     * The adapter keeps the given list reference, then notifies so every visible row is rebound
     * with the new items.
     */
    fun setItems(docItems: List<RepayDetails>) {
        items = docItems
        notifyDataSetChanged()
    }
}
