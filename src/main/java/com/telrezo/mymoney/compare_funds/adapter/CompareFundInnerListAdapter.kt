/*
 * Shows each string of a caller's list as one row bound through the layout's model variable, and
 * hands row taps to an optional listener with that row's position and string. The list is held by
 * reference, not copied, so getItemCount always reflects its current size.
 */
package com.telrezo.mymoney.compare_funds.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrezo.mymoney.databinding.ItemInnerListCompareFundsBinding

internal class CompareFundInnerListAdapter (
    context: Context,
    private val dynamic_list: ArrayList<String>,
    private val itemClickListener: MealHistoryClickListener?
) : RecyclerView.Adapter<CompareFundInnerListAdapter.ViewHolder?>() {

    class ViewHolder(val binding: ItemInnerListCompareFundsBinding) : RecyclerView.ViewHolder(binding.root)
    val mContext: Context = context
    interface MealHistoryClickListener {
        fun onTabClick(
            position: Int, fundModel: String
        )
    }

    override fun getItemCount(): Int {
        return dynamic_list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each bind overwrites both the bound string and the click listener, so a recycled holder
        // never carries an earlier row's data.
        holder.binding.setModel(dynamic_list.get(position))

        holder.binding.root.setOnClickListener {
            if (itemClickListener != null) {
                itemClickListener.onTabClick(
                    position,
                    dynamic_list[position]
                )
            }
        }


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemInnerListCompareFundsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(
            binding
        )
    }







}
