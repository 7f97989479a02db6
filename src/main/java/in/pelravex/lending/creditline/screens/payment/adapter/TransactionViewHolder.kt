/*
 * Holds the five text views of one transaction row, looked up once by id when the holder is
 * created, so binding can set text without repeated findViewById calls.
 */
package `in`.pelravex.lending.creditline.screens.payment.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.pelravex.lending.creditline.R

class TransactionViewHolder(itemView: View) :
  RecyclerView.ViewHolder(itemView) {
  val transactionIdView: TextView = itemView.findViewById(R.id.txtTransactionID)
  val monthView: TextView = itemView.findViewById(R.id.lblMonth)
  val dateView: TextView = itemView.findViewById(R.id.lblDate)
  val tenureView: TextView = itemView.findViewById(R.id.txtTenureInfo)
  val statusView: TextView = itemView.findViewById(R.id.txtStatus)
}
