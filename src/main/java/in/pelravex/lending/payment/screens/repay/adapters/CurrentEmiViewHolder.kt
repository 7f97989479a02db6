/*
 * Looks up the views of one current-EMI row once, when the holder is created. CurrentEmiAdapter
 * can then fill them on every bind without searching the view tree again.
 */
package `in`.pelravex.lending.payment.screens.repay.adapters

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import `in`.pelravex.lending.payment.R

internal class CurrentEmiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val dateContainer = itemView.findViewById<LinearLayout>(R.id.llDate)
    val dateLabel = itemView.findViewById<TextView>(R.id.lblDate)
    val monthLabel = itemView.findViewById<TextView>(R.id.lblMonth)
    val headerLabel = itemView.findViewById<TextView>(R.id.lblHeader)
    val lateChargeLabel = itemView.findViewById<TextView>(R.id.lblLateCharge)
    val amountLabel = itemView.findViewById<TextView>(R.id.lblEmiAmount)
    val instalmentLabel = itemView.findViewById<TextView>(R.id.lblInstalment)
    /**
     * The adapter sets this button's visibility and click listener on each bind.
     */
    val payButton = itemView.findViewById<MaterialButton>(R.id.btnPayEmi)
}
