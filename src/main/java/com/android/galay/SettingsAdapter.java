/*
 * RecyclerView adapter that uses each item's ItemType ordinal as its view type, picks the divider
 * layout or the full row layout from it, and fills full rows from the SettingItem. Switch state
 * and clicks are passed to the Callback, which may be left null.
 */
package com.android.galay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Draws each setting by its type: a plain line for a divider, else icon, title and description,
 * with a switch for TYPE_SWITCH.
 */
public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.RowHolder> {
    /**
     * Row actions and switch states, supplied by the screen that shows the list.
     */
    public interface Callback {
        void onItemClick(int position);

        boolean isChecked(int position);
    }

    public List<SettingItem> items;
    public Callback callback;

    public SettingsAdapter(List<SettingItem> items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // The enum ordinal acts as the view type, so onCreateViewHolder can tell divider rows from
        // full rows.
        return items.get(position).type.ordinal();
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder looks up its views once; in a divider row these lookups find whatever that
        // layout holds.
        int layout = viewType == ItemType.TYPE_DIVIDER.ordinal() ? R.layout.item_setting_divider : R.layout.item_setting;
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RowHolder holder, int position) {
        SettingItem item = items.get(position);
        if (item.type == ItemType.TYPE_DIVIDER) {
            // Divider rows return before any of the holder's views are touched.
            return;
        }
        holder.icon.setImageResource(item.iconRes);
        holder.title.setText(item.titleRes);
        holder.desc.setText(item.description);
        boolean isSwitch = item.type == ItemType.TYPE_SWITCH;
        // GONE rather than INVISIBLE, so that non-switch rows do not reserve space for it.
        holder.toggle.setVisibility(isSwitch ? View.VISIBLE : View.GONE);
        // Without a callback, the switch keeps whatever checked state the recycled view had.
        if (isSwitch && callback != null) {
            holder.toggle.setChecked(callback.isChecked(position));
        }
        // A new listener is set on each bind, replacing the one from the view's previous row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    // The position is read at click time, so a row that has moved reports where it
                    // is now; it is -1 (NO_POSITION) if the row is gone.
                    callback.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView desc;
        public SwitchCompat toggle;

        public RowHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.setting_icon);
            title = view.findViewById(R.id.setting_title);
            desc = view.findViewById(R.id.setting_desc);
            toggle = view.findViewById(R.id.setting_switch);
        }
    }
}
