/*
 * Shows transactions in a RecyclerView, one row per transaction, inflating each row and filling
 * its holder's text views from the matching list entry. setTransactions replaces the whole list
 * and calls notifyDataSetChanged, so every row is redrawn and no per-item change is tracked.
 */
package `in`.pelravex.lending.creditline.screens.payment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.pelravex.lending.core.utils.getDateStringFromDate
import `in`.pelravex.lending.core.utils.toAmountString
import `in`.pelravex.lending.creditline.R
import `in`.pelravex.lending.creditline.remote.Transaction

class TransactionAdapter :
  RecyclerView.Adapter<TransactionViewHolder>() {

  private var transactions: List<Transaction> = emptyList()

  // Accepted from callers but never invoked by this adapter
  var selectionListener: (Int) -> Unit = {}

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder =
    TransactionViewHolder(
      LayoutInflater.from(parent.context).inflate(
        R.layout.pelravex_layout_repay_credit,
        parent,
        false
      )
    )

  override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
    // Get element from your dataset at this position and replace the
    // contents of the view with that element

    holder.transactionIdView.text = transactions[position].txnID
    // The same createdAt value is formatted twice, with the "dd" and "MMM" patterns, to fill the
    // separate day and month views.
    holder.dateView.text = transactions[position].createdAt.getDateStringFromDate("dd")
    holder.monthView.text = transactions[position].createdAt.getDateStringFromDate("MMM")
    holder.statusView.text = transactions[position].txnStatus
    // The transaction amount, formatted by toAmountString, goes into the view held as tenureView.
    holder.tenureView.text = transactions[position].amount.toAmountString()
  }

  fun setTransactions(docItems: List<Transaction>) {
    transactions = docItems
    notifyDataSetChanged()
  }

  override fun getItemCount() = transactions.size
}
