/*
 * Binds a list of ViewFundsModel items to ItemViewScreenerBinding rows in a RecyclerView and
 * reports row taps to an optional listener. The row count comes from dynamic_list, so the adapter
 * must be notified when that list changes. Each row gets the model at its position and a click
 * handler that passes both back.
 */
package com.telrezo.mymoney.fund_screener.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telrezo.mymoney.databinding.ItemViewScreenerBinding
import com.telrezo.mymoney.fund_screener.model.ViewFundsModel

class ViewFundsAdapter(context: Context, private val dynamic_list : ArrayList<ViewFundsModel>,private val itemClickListener: MealHistoryClickListener?): RecyclerView.Adapter<ViewFundsAdapter.ViewHolder>() {

    val mContext: Context = context

    override fun getItemCount(): Int {

        return dynamic_list.size

    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.model = dynamic_list[position]

        // A new listener is set on every bind, so a recycled row drops the handler from its
        // earlier position and uses this position.
        holder.binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // With a null listener the row still takes clicks but does nothing.
                if (itemClickListener != null) {
                    itemClickListener.onTabClick(position, dynamic_list[position])
                }
            }

        })
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView adds the row view itself. Attaching it
        // here as well would fail.
        var binding: ItemViewScreenerBinding = ItemViewScreenerBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)

    }

    class ViewHolder(val binding: ItemViewScreenerBinding) : RecyclerView.ViewHolder(binding.root)

    interface MealHistoryClickListener {
        fun onTabClick(position: Int, model: ViewFundsModel)
    }
}
