package `in`.pelravex.lending.dashboard.home.bottomsheet.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import `in`.pelravex.lending.dashboard.R
import `in`.pelravex.lending.dashboard.network.LoanHookDetailsRow

/**
 * The rows of the loan-details sheet: an icon and a line of text each.
 */
class LoanDetailsAdapter : RecyclerView.Adapter<LoanDetailsAdapter.RowViewHolder>() {

    private val rows = mutableListOf<LoanHookDetailsRow>()

    fun setRows(list: List<LoanHookDetailsRow>) {
        rows.clear()
        rows.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder =
        RowViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.pelravex_row_loan_details, parent, false))

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val row = rows[position]
        holder.text.text = row.text
        Glide.with(holder.itemView).load(row.icon).placeholder(R.drawable.ic_check_small).into(holder.icon)
    }

    override fun getItemCount() = rows.size

    class RowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.ivRowIcon)
        val text: TextView = itemView.findViewById(R.id.txtRowText)
    }
}
