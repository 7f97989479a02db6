/*
 * Binds a list of ScoreAnalysisModel items to ItemScoreAnalysisBinding rows in a RecyclerView and
 * sends taps to an optional listener. onCreateViewHolder inflates a row, onBindViewHolder sets the
 * model and installs the tap handler, and getItemCount returns the size of the list kept since
 * construction.
 */
package com.telrezo.mymoney.liabilities.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telrezo.mymoney.databinding.ItemScoreAnalysisBinding
import com.telrezo.mymoney.liabilities.model.ScoreAnalysisModel

import java.util.ArrayList

class ScoreAnalysisAdapter(
    context: Context,
    dynamic_list: ArrayList<ScoreAnalysisModel>,
    itemClickListener: MealHistoryClickListener?
) : RecyclerView.Adapter<ScoreAnalysisAdapter.ViewHolder>() {
    val mContext: Context
    /**
     * The caller's own list object; changes to it must be followed by a notify call to keep the
     * view in step.
     */
    private val dynamic_list: ArrayList<ScoreAnalysisModel>
    private val itemClickListener: MealHistoryClickListener?
    override fun getItemCount(): Int {
        return dynamic_list.size
    }

    class ViewHolder(val binding: ItemScoreAnalysisBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * Data binding fills the row's views from this model, so the layout decides which fields
         * show.
         */
        holder.binding.model = dynamic_list[position]
        holder.binding.root.setOnClickListener {
            // The index comes from bind time while the model is fetched at tap time; with a null
            // listener nothing happens.
            itemClickListener?.onTabClick(position, dynamic_list[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate =
            ItemScoreAnalysisBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(inflate)
    }

    init {
        mContext = context
        this.dynamic_list = dynamic_list
        this.itemClickListener = itemClickListener
    }

    interface MealHistoryClickListener {
        fun onTabClick(position: Int, model: ScoreAnalysisModel)
    }

}
