package com.telrezo.mymoney.customcontrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One adapter for the simple lists: each row inflates getLayoutResId() through data binding, is
 * filled by onBindData, and a tap on the row calls onItemClick with its model and position.
 */
public abstract class GenericRecyclerViewAdapter<T, D> extends RecyclerView.Adapter<GenericRecyclerViewAdapter.ItemViewHolder> {
    protected final Context context;
    private final ArrayList<T> items;

    public GenericRecyclerViewAdapter(Context context, ArrayList<T> items) {
        this.context = context;
        this.items = items;
    }

    public abstract int getLayoutResId();

    public abstract void onBindData(T model, int position, D dataBinding);

    public abstract void onItemClick(T model, int position);

    /** Appends newItems; the list this adapter was built over already holds its own items. */
    public void addItems(List<T> newItems) {
        if (newItems != items) items.addAll(newItems);
    }

    /** Puts item in place of the row at position and redraws that row. */
    public void updateData(T item, int position) {
        items.set(position, item);
        notifyItemChanged(position);
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutResId(), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        onBindData(items.get(position), position, (D) holder.binding);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int at = holder.getAdapterPosition();
                if (at != RecyclerView.NO_POSITION) onItemClick(items.get(at), at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
