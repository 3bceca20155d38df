/*
 * Builds a settings list of seven fixed rows and acts on row clicks by position. setupItems adds
 * the rows in an order that fixes positions 0 to 6: two switches, battery control, flash release,
 * a divider, rate us and about. onItemClick, isChecked and onSettingEvent all rely on those
 * positions. Switch states and chosen options live in Prefs. The activity registers on AppEventBus
 * in onCreate, so a StatusEvent can refresh a single row, and unregisters in onRelease.
 */
package com.renroza.galaxy.android.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.galay.AppEventBus;
import com.android.galay.BaseActivity;
import com.android.galay.BatteryControlConfirmListener;
import com.android.galay.DismissClickListener;
import com.android.galay.EventSubscription;
import com.android.galay.FlashlightUtilsKt;
import com.android.galay.ItemAdapter;
import com.android.galay.ItemType;
import com.android.galay.Prefs;
import com.android.galay.ScreenTimeoutOption;
import com.android.galay.SettingItem;
import com.android.galay.SettingsAdapter;
import com.android.galay.StatusEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SettingsActivity extends BaseActivity implements SettingsAdapter.Callback {
    /** Preference keys of the two switch rows, by position. */
    private static final String[] SWITCH_KEYS = {"BATTERY_CONTROL", "AUTO_OPEN"};

    public RecyclerView recyclerView;
    public List<SettingItem> items;
    public SettingsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public void initViews() {
        recyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard keeps a second onCreate on the same instance from registering twice.
        if (!AppEventBus.getDefault().isRegistered(this)) {
            AppEventBus.getDefault().register(this);
        }
    }

    @Override
    public void setupItems() {
        items = new ArrayList<>();
        addItem(ItemType.TYPE_SWITCH, R.drawable.ic_settings_low_battery, R.string.settings_low_battery, getString(R.string.settings_low_battery_desc));
        addItem(ItemType.TYPE_SWITCH, R.drawable.ic_settings_auto_flashlight, R.string.settings_auto_flash, getString(R.string.settings_auto_flash_desc));
        // A stored limit of 20 gives "20%", which is formatted into the description string.
        String percentage = FlashlightUtilsKt.getBatteryControlNum() + "%";
        addItem(ItemType.TYPE_TEXT, R.drawable.ic_settings_battery_control, R.string.settings_battery_control, getString(R.string.settings_battery_control_desc, percentage));
        addItem(ItemType.TYPE_TEXT, R.drawable.ic_settings_flash_release, R.string.settings_flash_release, getString(R.string.settings_flash_release_desc));
        // Position 4 is a divider with no icon, title or text, and it has no click case.
        addItem(ItemType.TYPE_DIVIDER, 0, 0, "");
        addItem(ItemType.TYPE_ICON, R.drawable.ic_settings_star, R.string.settings_rate_us, getString(R.string.settings_rate_us_desc));
        addItem(ItemType.TYPE_ICON, R.drawable.ic_settings_about, R.string.settings_about, "");

        adapter = new SettingsAdapter(items);
        adapter.callback = this;
        recyclerView.setAdapter(adapter);
    }

    /**
     * Appends one row. items must already exist, so this works only after setupItems has created
     * the list.
     */
    public final void addItem(ItemType type, int iconId, int textId, String desc) {
        SettingItem item = new SettingItem();
        item.iconRes = iconId;
        item.titleRes = textId;
        item.description = desc;
        item.type = type;
        items.add(item);
    }

    @EventSubscription
    public void onSettingEvent(StatusEvent event) {
        // The event code is used as a row position. Any code is redrawn once the adapter exists,
        // but only row 2 has its text rebuilt first.
        int position = event.code;
        // Position 2 is the battery control entry, whose text shows the current percentage
        if (position == 2) {
            String batteryPercentage = FlashlightUtilsKt.getBatteryControlNum() + "%";
            SettingItem item = items.get(position);
            item.description = getString(R.string.settings_battery_control_desc, batteryPercentage);
        }
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public boolean isChecked(int position) {
        // Returns the stored flag of switch row 0 or 1, or false when unset; any other position
        // throws ArrayIndexOutOfBoundsException.
        return Prefs.getBoolean(SWITCH_KEYS[position], false);
    }

    @Override
    public void onItemClick(int position) {
        switch (position) {
            case 0:
            case 1:
                // Stores the inverse of the current value, then redraws the row so the switch
                // shows it.
                Prefs.putBoolean(SWITCH_KEYS[position], !isChecked(position));
                adapter.notifyItemChanged(position);
                break;
            case 2:
                showBatteryDialog();
                break;
            case 3:
                showFlashReleaseDialog();
                break;
            case 5:
                FlashlightUtilsKt.openUrl(this, "https://apps.example/details");
                break;
            case 6:
                // The screen's own layout: a RecyclerView with a LinearLayoutManager.
                RecyclerView list = (RecyclerView) getLayoutInflater().inflate(R.layout.activity_settings, null);
                // Wraps the three about entries in an ItemAdapter and shows them as the dialog's
                // content.
                list.setAdapter(new ItemAdapter(Arrays.asList(R.string.about_feedback, R.string.about_rate, R.string.about_privacy)));
                new AlertDialog.Builder(this).setTitle(R.string.settings_about).setView(list).show();
                break;
            // Position 4, the divider, and any unknown position do nothing.
            default:
        }
    }

    /**
     * Confirming stores the switch and the slider value and posts StatusEvent(2), which refreshes
     * the row; the switch row 0 is refreshed here.
     */
    private void showBatteryDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_battery_control, null);
        SwitchCompat toggle = view.findViewById(R.id.battery_switch);
        SeekBar seekBar = view.findViewById(R.id.battery_seekbar);
        // The dialog opens with the current enabled flag and percentage.
        toggle.setChecked(FlashlightUtilsKt.isBatteryControlEnabled());
        seekBar.setProgress(FlashlightUtilsKt.getBatteryControlNum());
        // The positive button gets a null listener here and is replaced after show(), because
        // getButton returns the buttons only once the dialog is shown. Replacing the button's own
        // click listener bypasses the dialog's automatic dismissal, so closing is left to the
        // confirm listener, which is handed the dialog.
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.settings_battery_control).setView(view)
                .setPositiveButton(R.string.ok, null).setNegativeButton(R.string.cancel, null).show();
        final BatteryControlConfirmListener confirm = new BatteryControlConfirmListener(toggle, seekBar, dialog);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            confirm.onClick(v);
            // The Low battery switch row shows BATTERY_CONTROL too.
            adapter.notifyItemChanged(0);
        });
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DismissClickListener(dialog));
    }

    private void showFlashReleaseDialog() {
        // Labels follow enum order, so the clicked index maps back to the same option, and its
        // durationMs is stored under AUTO_CLOSE.
        final ScreenTimeoutOption[] options = ScreenTimeoutOption.values();
        String[] labels = new String[options.length];
        for (int i = 0; i < options.length; i++) {
            labels[i] = options[i].label;
        }
        new AlertDialog.Builder(this).setTitle(R.string.settings_flash_release).setItems(labels, (d, which) ->
                Prefs.putLong("AUTO_CLOSE", options[which].durationMs)).show();
    }

    @Override
    public void onRelease() {
        // Mirrors the guarded registration in onCreate.
        if (AppEventBus.getDefault().isRegistered(this)) {
            AppEventBus.getDefault().unregister(this);
        }
    }
}
