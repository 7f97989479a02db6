/*
 * Lists loan account details from a GetCibilDetailsResponseNew result in a RecyclerView, one
 * ItemLiabilityDashboardInnerListBinding row per LoanAccountDetail. onCreateViewHolder inflates a
 * row without attaching it, onBindViewHolder sets the detail as the binding model and wires a tap
 * handler that passes index and detail to the optional listener. getItemCount and binding share
 * the list passed at construction.
 */
package com.telrezo.mymoney.liabilities.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telrezo.mymoney.databinding.ItemLiabilityDashboardInnerListBinding
import com.telrezo.mymoney.liabilities.model.response.GetCibilDetailsResponseNew

import java.util.ArrayList

class DashboardInnerListAdapter(
    context: Context,
    dynamic_list: ArrayList<GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail>,
    itemClickListener: MealHistoryClickListener?
) : RecyclerView.Adapter<DashboardInnerListAdapter.ViewHolder>() {
    val mContext: Context
    /**
     * Stored as given, so adding or removing details from outside needs a matching notify call
     * before the next layout.
     */
    private val dynamic_list: ArrayList<GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail>
    private val itemClickListener: MealHistoryClickListener?
    override fun getItemCount(): Int {
        return dynamic_list.size
    }

    class ViewHolder(val binding: ItemLiabilityDashboardInnerListBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * The binding layout reads the detail's fields itself, so no per-field setting happens
         * here.
         */
        holder.binding.model = dynamic_list[position]
        holder.binding.root.setOnClickListener {
            // Uses the position captured at bind time; each rebind of a recycled view sets a fresh
            // handler.
            itemClickListener?.onTabClick(position,dynamic_list[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate = ItemLiabilityDashboardInnerListBinding.inflate(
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

    /**
     * Implemented by the screen that owns the adapter; it receives the detail object itself along
     * with its index.
     */
    interface MealHistoryClickListener {
        fun onTabClick(
            position: Int,
            model: GetCibilDetailsResponseNew.GetCibilDetailsResponseResultNew.LoanAccountDetail
        )
    }

}
