/*
 * Shows a list of items in a RecyclerView, with each row inflated from one data binding layout.
 * setNewData swaps the whole list and redraws every row. onBindViewHolder hands the row's item to
 * its binding under variableId. The adapter keeps its own list, but getList returns that same
 * list, so edits made through it show only after a notify call.
 */
package com.telrerix.wifi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list whose rows are one data binding layout each, with the item set as the variable
 * variableId. Items with observable fields update their rows by themselves.
 */
public class CommonAdapter<T> extends RecyclerView.Adapter<CommonAdapter.Holder> {
    private final Context context;
    private final int layoutId;
    private final int variableId;
    private final List<T> list = new ArrayList<>();

    public CommonAdapter(Context context, int layoutId, int variableId) {
        this.context = context;
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    public List<T> getList() {
        return list;
    }

    public void setNewData(List<T> data) {
        list.clear();
        // The items are copied into the adapter's list, so later changes to the caller's list do
        // not reach it; null data throws.
        list.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.binding.setVariable(variableId, list.get(position));
        // The values are applied now instead of on the next frame, so a reused row never draws its
        // previous item's values for a frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
