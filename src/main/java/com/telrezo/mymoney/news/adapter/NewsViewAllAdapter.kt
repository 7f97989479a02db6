/*
 * Shows NewsArticle items in a RecyclerView with one data-bound row per article, and passes row
 * taps to an optional listener. onCreateViewHolder inflates the row binding, and onBindViewHolder
 * sets its model and click handler, reading the given list by index.
 */
package com.telrezo.mymoney.news.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrezo.mymoney.dashboard.model.response.NewsArticle
import com.telrezo.mymoney.databinding.ItemViewAllNewsBinding

class NewsViewAllAdapter(context: Context, private val dynamic_list: List<NewsArticle>, private val itemClickListener: MySubscriptionClickListener?) : RecyclerView.Adapter<NewsViewAllAdapter.ViewHolder>() {
    val mContext: Context = context
    /**
     * Implemented by the host to react to row taps. When the listener is null, taps do nothing.
     */
    interface MySubscriptionClickListener {
        fun onItemClick(position: Int, model: NewsArticle)
    }

    override fun getItemCount(): Int {
        return dynamic_list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.model = dynamic_list[position]
        holder.binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Reports the position this row was bound at, together with the article at that
                // index.
                itemClickListener?.onItemClick(position, dynamic_list[position])
            }

        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding = ItemViewAllNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false);
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemViewAllNewsBinding) : RecyclerView.ViewHolder(binding.root) {
    }
}
