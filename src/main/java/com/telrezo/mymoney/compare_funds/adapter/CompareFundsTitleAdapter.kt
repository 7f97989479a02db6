/*
 * Renders each string of a caller-owned list as one row through the layout's text variable and
 * reports taps to an optional listener as position plus value. Inflation happens once per holder,
 * and per-row data is set only in onBindViewHolder.
 */
package com.telrezo.mymoney.compare_funds.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrezo.mymoney.databinding.ItemCompareFundTitleBinding

internal class CompareFundsTitleAdapter (
    context: Context,
    private val dynamic_list: ArrayList<String>,
    private val itemClickListener: MealHistoryClickListener?
) : RecyclerView.Adapter<CompareFundsTitleAdapter.ViewHolder?>() {

    class ViewHolder(val binding: ItemCompareFundTitleBinding) : RecyclerView.ViewHolder(binding.root)
    val mContext: Context = context
    interface MealHistoryClickListener {
        fun onTabClick(
            position: Int, value: String
        )
    }

    override fun getItemCount(): Int {
        return dynamic_list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setText(dynamic_list.get(position))
        // This listener is replaced on every bind, so a reused holder reports the row it now
        // shows; a null listener ignores taps.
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
        // Passing false leaves attaching the row to RecyclerView, and parent only supplies the
        // layout params.
        val binding = ItemCompareFundTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(
            binding
        )
    }







}
