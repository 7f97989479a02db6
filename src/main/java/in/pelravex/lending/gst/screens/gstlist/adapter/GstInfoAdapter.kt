/*
 * Shows each GST registration as a row. It writes the registration's number and failure reason
 * into the row and lets the view holder set the row's look by status. Rows report Connect taps
 * through onItemClick, which does nothing until it is assigned.
 */
package `in`.pelravex.lending.gst.screens.gstlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.pelravex.lending.gst.R
import `in`.pelravex.lending.gst.api.GstInData

class GstInfoAdapter : RecyclerView.Adapter<GstInfoViewHolder>() {
  private var items: List<GstInData> = emptyList()

  var onItemClick: (GstInData) -> Unit = {}

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GstInfoViewHolder {
    val itemView = LayoutInflater.from(parent.context).inflate(R.layout.pelravex_layout_gst_info, parent, false)
    return GstInfoViewHolder(itemView)
  }

  override fun onBindViewHolder(holder: GstInfoViewHolder, position: Int) {
    val item = items[position]
    holder.getGstNumberText().text = item.gstin
    holder.bind(item)
    holder.getFailureReasonText().text = item.connectFailReason
    // The click reads onItemClick at tap time, so assigning it after binding still takes effect.
    holder.getConnectButton().setOnClickListener { onItemClick(item) }
  }

  fun setItems(docItems: List<GstInData>) {
    items = docItems
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int = items.size
}
