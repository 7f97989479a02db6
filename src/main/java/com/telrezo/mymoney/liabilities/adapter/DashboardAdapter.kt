/*
 * Renders each string of a list as an ItemLiabitityDashboardBinding row and forwards taps, with
 * row index and string, to a nullable listener. Rows are inflated in onCreateViewHolder and filled
 * in onBindViewHolder, and both that method and getItemCount read the one list held since
 * construction.
 */
package com.telrezo.mymoney.liabilities.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telrezo.mymoney.databinding.ItemLiabitityDashboardBinding

import java.util.ArrayList

class DashboardAdapter(
    context: Context,
    dynamic_list: ArrayList<String>,
    itemClickListener: MealHistoryClickListener?
) : RecyclerView.Adapter<DashboardAdapter.ViewHolder>() {
    val mContext: Context
    /**
     * Same list object the caller passed, so its size must match what RecyclerView was last told.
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
         * A null listener turns the tap into a no-op; the handler is replaced on each rebind of a
         * recycled row.
         */
        holder.binding.root.setOnClickListener {
            itemClickListener?.onTabClick(position,dynamic_list[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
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
