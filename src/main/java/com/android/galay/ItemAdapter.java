/*
 * A RecyclerView adapter that shows each Integer in items as a string resource in an
 * item_about_row row. Each row gets an ItemClickListener that carries its position. The click
 * action depends on the position, not on the item, so list order decides what each row does.
 */
package com.android.galay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Integer> items;

    public ItemAdapter(List<Integer> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ItemViewHolder(inflater.inflate(R.layout.item_about_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemView = (ItemViewHolder) holder;
        Integer item = this.items.get(position);
        // intValue() picks TextView.setText(int), which loads a string resource. A value that is
        // not a string resource id throws Resources.NotFoundException.
        itemView.titleView.setText(item.intValue());
        // A new listener is set on each bind, so a recycled row carries its current position.
        itemView.itemView.setOnClickListener(new ItemClickListener(itemView, position));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public ItemViewHolder(View view) {
            super(view);
            // titleView is null if the inflated layout lacks txt_title, and binding then fails on
            // setText.
            this.titleView = view.findViewById(R.id.txt_title);
        }
    }
}
