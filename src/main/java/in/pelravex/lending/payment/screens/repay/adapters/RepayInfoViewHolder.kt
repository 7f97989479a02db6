/*
 * Holds the due-date and amount text views of one repayment-info row, looked up once when
 * RepayInfoAdapter creates the holder.
 */
package `in`.pelravex.lending.payment.screens.repay.adapters

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import `in`.pelravex.lending.payment.R

internal class RepayInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val dueDateLabel = itemView.findViewById<TextView>(R.id.lblDateDue)
    val amountLabel = itemView.findViewById<TextView>(R.id.lblEmiAmount)
}
