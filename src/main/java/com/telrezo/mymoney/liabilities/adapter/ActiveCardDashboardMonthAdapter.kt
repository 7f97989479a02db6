/*
 * Shows a list of strings in a RecyclerView, one ItemLiabitityDashboardBinding row per string, and
 * reports row taps to an optional listener. onCreateViewHolder inflates a row, onBindViewHolder
 * gives the string to the binding and sets the tap handler, and getItemCount reads the same list
 * the constructor stored.
 */
package com.telrezo.mymoney.liabilities.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telrezo.mymoney.databinding.ItemLiabitityDashboardBinding

import java.util.ArrayList

class ActiveCardDashboardMonthAdapter(
    context: Context,
    dynamic_list: ArrayList<String>,
    itemClickListener: MealHistoryClickListener?
) : RecyclerView.Adapter<ActiveCardDashboardMonthAdapter.ViewHolder>() {
    val mContext: Context
    /**
     * Kept by reference, not copied, so the caller's later edits appear only after a RecyclerView
     * notify call.
     */
    private val dynamic_list: ArrayList<String>
    private val itemClickListener: MealHistoryClickListener?
    override fun getItemCount(): Int {
        return dynamic_list.size
    }

    class ViewHolder(val binding: ItemLiabitityDashboardBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.model = dynamic_list[position]
        /**
         * The position is fixed at bind time while the string is read from the list at tap time; a
         * null listener makes taps do nothing.
         */
        holder.binding.root.setOnClickListener {
            itemClickListener?.onTabClick(position, dynamic_list[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        val inflate = ItemLiabitityDashboardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(inflate)
    }

    init {
        mContext = context
        this.dynamic_list = dynamic_list
        this.itemClickListener = itemClickListener
    }

    interface MealHistoryClickListener {
        fun onTabClick(position: Int, model: String)
    }

}
