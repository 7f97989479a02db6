/*
 * Shows one row per EMI entry, inflated from pelravex_row_emi_item. Each row gets the entry's
 * formatted amount and an installment label.
 */
package `in`.pelravex.lending.loan.screens.details.c

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.pelravex.lending.core.database.entities.EmiDetailsEntity
import `in`.pelravex.lending.core.utils.toAmountString
import `in`.pelravex.lending.loan.R

class EmiAdapter : RecyclerView.Adapter<EmiViewHolder>() {
  var emiList: List<EmiDetailsEntity> = listOf()
    set(value) {
      // Each assignment redraws all rows, because no diff of the old and new lists is computed.
      field = value
      notifyDataSetChanged()
    }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmiViewHolder =
      EmiViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.pelravex_row_emi_item,
      parent, false))

  override fun onBindViewHolder(holderPelraVex: EmiViewHolder, position: Int) {
    holderPelraVex.amountView.text = emiList[position].amount.toAmountString()
    // The label is 1-based, so position 0 shows "Installment 1". It comes from the position, not
    // from any date in the entity.
    holderPelraVex.dateView.text = "Installment ".plus(position + 1)
  }

  override fun getItemCount() = emiList.size
}
