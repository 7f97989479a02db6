package `in`.pelravex.lending.loan.screens.multiloanoffer.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import `in`.pelravex.lending.core.database.entities.ApprovedLoan
import `in`.pelravex.lending.core.utils.toAmountString
import `in`.pelravex.lending.loan.R

/** One row per loan offer: lender, amount, EMI, tenure and interest; a tap chooses the offer. */
class LoanOfferAdapter(
    private val offers: List<ApprovedLoan>,
    private val onChoose: (ApprovedLoan) -> Unit
) : RecyclerView.Adapter<LoanOfferAdapter.OfferViewHolder>() {

    class OfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lender: TextView = itemView.findViewById(R.id.txtLenderName)
        val amount: TextView = itemView.findViewById(R.id.txtAmount)
        val emi: TextView = itemView.findViewById(R.id.txtEmi)
        val tenure: TextView = itemView.findViewById(R.id.txtTenure)
        val interest: TextView = itemView.findViewById(R.id.txtInterest)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OfferViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.pelravex_row_loan_offer, parent, false)
    )

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        val offer = offers[position]
        holder.lender.text = offer.lenderName.orEmpty()
        holder.amount.text = offer.amountString
        holder.emi.text = "EMI " + offer.emi.toAmountString()
        holder.tenure.text = Html.fromHtml(offer.tenureString)
        holder.interest.text = Html.fromHtml(offer.interestString)
        holder.itemView.setOnClickListener { onChoose(offer) }
    }

    override fun getItemCount() = offers.size
}
