/*
 * Lists a caller's strings as rows whose layout receives each one through its text variable.
 * Tapping a row passes its position and string to the listener given at construction, if there is
 * one. The ArrayList is stored by reference, so the row count follows its current size.
 */
package com.telrezo.mymoney.compare_funds.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrezo.mymoney.databinding.ItemCompareFundsBinding

internal class CompareFundsAdapter(
    context: Context,
    private val dynamic_list: ArrayList<String>,
    private val itemClickListener: MealHistoryClickListener?
) : RecyclerView.Adapter<CompareFundsAdapter.ViewHolder?>() {

    class ViewHolder(val binding: ItemCompareFundsBinding) : RecyclerView.ViewHolder(binding.root)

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
        holder.binding.setText(dynamic_list.get(position))

        // The position is captured at this bind, while the string is read from the list when the
        // tap happens; a null listener makes taps do nothing.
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
        val binding = ItemCompareFundsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

                return ViewHolder(
            binding
        )
    }







}
