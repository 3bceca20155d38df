package com.renroza.galaxy.android.settings;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.android.galay.BaseActivity;
import com.android.galay.EventCenter;
import com.android.galay.FlashlightUtilsKt;
import com.android.galay.ItemType;
import com.android.galay.OnEvent;
import com.android.galay.SettingEvent;
import com.android.galay.SettingItem;
import com.android.galay.SettingsAdapter;

import java.util.ArrayList;
import java.util.List;

public class SettingsActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public List<SettingItem> items;
    public SettingsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because onCreate can run again for a new instance, and registering twice would
        // be an error.
        if (!EventCenter.getDefault().isRegistered(this)) {
            EventCenter.getDefault().register(this);
        }
    }

    @Override
    public void setupItems() {
        // The order of the addItem calls sets each row's list position; onSettingEvent expects the
        // battery control row at index 2, so adding rows before it shifts that.
        items = new ArrayList<>();
        addItem(ItemType.TYPE_SWITCH, R.drawable.ic_settings_low_battery, R.string.settings_low_battery, getString(R.string.settings_low_battery_desc));
        addItem(ItemType.TYPE_SWITCH, R.drawable.ic_settings_auto_flashlight, R.string.settings_auto_flash, getString(R.string.settings_auto_flash_desc));
        // Formatted the same way in onSettingEvent, so the row text looks the same after a
        // refresh.
        String percentage = FlashlightUtilsKt.getBatteryControlNum() + "%";
        addItem(ItemType.TYPE_TEXT, R.drawable.ic_settings_battery_control, R.string.settings_battery_control, getString(R.string.settings_battery_control_desc, percentage));
        addItem(ItemType.TYPE_TEXT, R.drawable.ic_settings_flash_release, R.string.settings_flash_release, getString(R.string.settings_flash_release_desc));
        // The divider has no icon or title, so both ids are 0.
        addItem(ItemType.TYPE_DIVIDER, 0, 0, "");
        addItem(ItemType.TYPE_ICON, R.drawable.ic_settings_star, R.string.settings_rate_us, getString(R.string.settings_rate_us_desc));
        addItem(ItemType.TYPE_ICON, R.drawable.ic_settings_about, R.string.settings_about, "");

        adapter = new SettingsAdapter(items);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Must run after items has been created in setupItems; calling it before that fails on a null
     * list.
     */
    public final void addItem(ItemType type, int iconId, int textId, String desc) {
        SettingItem item = new SettingItem();
        item.iconRes = iconId;
        item.titleRes = textId;
        item.description = desc;
        item.type = type;
        items.add(item);
    }

    @OnEvent
    public void onSettingEvent(SettingEvent event) {
        int position = event.position;
        // Position 2 is the battery control entry, whose text shows the current percentage
        if (position == 2) {
            String batteryPercentage = FlashlightUtilsKt.getBatteryControlNum() + "%";
            SettingItem item = items.get(position);
            item.description = getString(R.string.settings_battery_control_desc, batteryPercentage);
        }
        // An event can arrive before setupItems has created the adapter.
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onRelease() {
        // Unregisters here, matching the guarded register in onCreate.
        if (EventCenter.getDefault().isRegistered(this)) {
            EventCenter.getDefault().unregister(this);
        }
    }
}
