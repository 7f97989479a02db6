package `in`.pelravex.lending.loan.screens.details.c

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.pelravex.lending.loan.R

class EmiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  /**
   * Both ids must exist in pelravex_row_emi_item. They are looked up once per holder.
   */
  val dateView: TextView = itemView.findViewById(R.id.dateTextView)
  val amountView: TextView = itemView.findViewById(R.id.amountTextView)
}
