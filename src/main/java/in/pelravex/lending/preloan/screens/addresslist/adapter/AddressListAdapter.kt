/*
 * Shows a list of KYC address requests as numbered rows in a RecyclerView. setItems replaces the
 * list, and onBindViewHolder fills each row's header and address text. Row clicks go to
 * onItemClickListener with the clicked view and the row's position.
 */
package `in`.pelravex.lending.preloan.screens.addresslist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.pelravex.lending.preloan.R
import `in`.pelravex.lending.preloan.network.KycAddressVerificationRequest

class AddressListAdapter : RecyclerView.Adapter<AddressViewHolder>() {

    private var items: List<KycAddressVerificationRequest> = emptyList()

    // No-op until a listener is assigned
    var onItemClickListener: (view: View, position: Int) -> Unit = { _, _ -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        return AddressViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.pelravex_row_address_item, parent, false)
        )
    }

    override fun onBindViewHolder(holderPelraVex: AddressViewHolder, position: Int) {
        // Positions start at 0, so the first row reads "Address 1".
        holderPelraVex.headerView.text = "Address "+(position+1)
        // Joins line1, line2, city, state and pincode with single spaces, in that order.
        holderPelraVex.addressView.text = items[position].line1+" "+items[position].line2+" "+items[position].city+" "+items[position].state+" "+items[position].pincode
        holderPelraVex.itemView.setOnClickListener { view ->
            onItemClickListener.invoke(
                view,
                position
            )
        }
    }

    fun setItems(docItems: List<KycAddressVerificationRequest>) {
        this.items = docItems
        // Redraws every row, because no difference between the old and new lists is worked out.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

}
