/*
 * Binds repayment transactions to list rows. Each row shows the due date, a status header, the
 * amount payable, the transaction id and an optional late fee for the first instalment of its
 * transaction. Replacing the transactions list redraws every row. A tap on a row's pay button
 * hands that row's instalment to the onItemClick callback that the host sets.
 */
package `in`.pelravex.lending.creditline.screens.repay.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.pelravex.lending.core.utils.getDateStringFromDate
import `in`.pelravex.lending.core.utils.toAmountString
import `in`.pelravex.lending.creditline.R
import `in`.pelravex.lending.creditline.remote.Emi
import `in`.pelravex.lending.creditline.remote.Transaction

class EmiListAdapter : RecyclerView.Adapter<EmiViewHolder>() {
    /**
     * The setter notifies a full data change, so callers must assign a new list rather than mutate
     * the current one for rows to update.
     */
    var transactions: List<Transaction> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Defaults to a no-op, so taps before the host assigns a callback do nothing.
     */
    var onItemClick: (emi: Emi) -> Unit = { }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmiViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.pelravex_layout_pay_credit_amount, parent, false)
        return EmiViewHolder(view)
    }

    override fun onBindViewHolder(holder: EmiViewHolder, position: Int) {
        // Only the first instalment is bound, so a transaction with an empty emis list throws
        // here.
        val emi = transactions[position].emis[0]
        holder.dateText.text = getDateStringFromDate(emi.dueDate, "dd")
        holder.monthText.text = getDateStringFromDate(emi.dueDate, "MMM")
        holder.headerText.text = emi.paymentText
        holder.headerText.setTextColor(holder.itemView.resources.getColor( emi.getStatusTextColor()))

        holder.amountText.text = emi.totalPayable.toAmountString()
        holder.transactionIdText.text = transactions[position].txnID
        // Visibility is set on every bind because holders are recycled and may carry state from an
        // earlier row.
        holder.payButton.visibility = View.VISIBLE

        // Both branches set visibility: a recycled row that once showed a fee must be hidden when
        // lateCharge is 0 or less.
        if (emi.lateCharge > 0){
            holder.lateChargeText.visibility = View.VISIBLE
            holder.lateChargeText.text = holder.itemView.resources.getString(R.string.pelravex_late_fee_text, emi.lateCharge.toAmountString())
        } else {
            holder.lateChargeText.visibility = View.GONE
        }

        // The listener captures this position's emi, and each rebind replaces it.
        holder.payButton.setOnClickListener{
            onItemClick(emi)
        }
    }


    override fun getItemCount() = transactions.size

}
