/*
 * Shows a list of MoreDetailsModel rows in a RecyclerView, inflating one ItemMoreDetailsBinding
 * per row, assigning the row's item to its model variable, and passing row taps to an optional
 * listener. The adapter holds the caller's list itself, so later edits to it appear only after the
 * adapter is notified.
 */
package com.telrezo.mymoney.cibil.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrezo.mymoney.cibil.model.MoreDetailsModel
import com.telrezo.mymoney.databinding.ItemMoreDetailsBinding

class MoreDetailsAdapter(
    context: Context,
    private val dynamic_list: ArrayList<MoreDetailsModel>,
    private val itemClickListener: MySubscriptionClickListener?
) :
    RecyclerView.Adapter<MoreDetailsAdapter.ViewHolder>() {
    val mContext = context;

    override fun getItemCount(): Int {
        return dynamic_list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.model =
            dynamic_list.get(position)
        // The listener is set again on every bind, so a recycled view reports the row it now
        // shows.
        holder.binding.root.setOnClickListener(View.OnClickListener {
            // With a null listener, taps are ignored.
            itemClickListener?.onItemClick(
                position,
                dynamic_list.get(position)
            )
        })

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent is passed for layout params with attachToRoot false, because RecyclerView
        // attaches the row view itself.
        return ViewHolder(
            ItemMoreDetailsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        );
    }

    class ViewHolder(val binding: ItemMoreDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    interface MySubscriptionClickListener {
        fun onItemClick(
            position: Int,
            model: MoreDetailsModel
        )

    }
}
