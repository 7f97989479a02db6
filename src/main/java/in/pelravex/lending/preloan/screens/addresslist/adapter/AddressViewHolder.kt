/*
 * Holds one address row's header and address text views. They are looked up once, when the holder
 * is created, so binding does no view lookups.
 */
package `in`.pelravex.lending.preloan.screens.addresslist.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import `in`.pelravex.lending.preloan.R

class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val headerView: TextView = itemView.findViewById(R.id.lblHeader)
    val addressView: TextView = itemView.findViewById(R.id.lblAddress)

}
