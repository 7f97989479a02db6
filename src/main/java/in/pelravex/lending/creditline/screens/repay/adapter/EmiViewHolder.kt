/*
 * Finds each child view of an instalment row once, when the holder is created. The adapter's bind
 * step then only assigns text, colour and visibility to the cached references and does not search
 * the layout again. Every lookup assumes the inflated layout contains all of these ids.
 */
package `in`.pelravex.lending.creditline.screens.repay.adapter

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import android.view.View
import `in`.pelravex.lending.creditline.R

class EmiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val dateLayout: LinearLayout = itemView.findViewById(R.id.llDate)
    val dateText: TextView = itemView.findViewById(R.id.lblDate)
    val monthText: TextView = itemView.findViewById(R.id.lblMonth)
    val headerText: TextView = itemView.findViewById(R.id.lblHeader)
    val lateChargeText: TextView = itemView.findViewById(R.id.lblLateCharge)
    val amountText: TextView = itemView.findViewById(R.id.lblEmiAmount)
    val transactionIdText: TextView = itemView.findViewById(R.id.lblTransactionID)

    val payButton: MaterialButton = itemView.findViewById(R.id.btnPayEmi)
}
