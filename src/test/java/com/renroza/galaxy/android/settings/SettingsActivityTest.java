/*
 * Checks the settings list and its dialogs. Rows are found through their view holders after idling
 * the main looper. A click on a row opens a dialog, which is read back through ShadowDialog, and
 * stored choices are then checked in Prefs. The field initializer builds a new activity for each
 * test, since JUnit makes a new test instance per test.
 */
package com.renroza.galaxy.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.galay.Prefs;
import com.android.galay.SettingsAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The 2000dp height lets the list lay out all seven rows at once, so every position has a view
 * holder and showsSevenRows can count children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SettingsActivityTest {
    private final SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

    private SettingsAdapter.RowHolder row(SettingsActivity a, int position) {
        // Idling first runs pending layout and adapter updates, since
        // findViewHolderForAdapterPosition gives null for a position that is not laid out.
        shadowOf(Looper.getMainLooper()).idle();
        return (SettingsAdapter.RowHolder) a.recyclerView.findViewHolderForAdapterPosition(position);
    }

    private AlertDialog clickRow(int position) {
        row(activity, position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog gives the most recently shown dialog, so a row that opens none yields an
        // earlier dialog or null.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private AlertDialog batteryDialog(int progress) {
        // Row 2 opens the battery dialog; the switch and seek bar are changed, but nothing is
        // stored until a button is pressed.
        AlertDialog dialog = clickRow(2);
        ((SwitchCompat) dialog.findViewById(R.id.battery_switch)).setChecked(true);
        ((SeekBar) dialog.findViewById(R.id.battery_seekbar)).setProgress(progress);
        return dialog;
    }

    @Test
    public void showsSevenRows() {
        assertEquals(7, activity.recyclerView.getChildCount());
    }

    @Test
    public void batteryDialogStoresOnConfirmOnlyAndRefreshesRow() {
        AlertDialog dialog = batteryDialog(50);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(dialog.isShowing());
        // Cancel must leave both battery keys absent, not just unchanged.
        assertFalse(Prefs.preferences.contains("BATTERY_CONTROL") || Prefs.preferences.contains("BATTERY_CONTROL_NUM"));

        dialog = batteryDialog(30);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(Prefs.getBoolean("BATTERY_CONTROL", false));
        assertEquals(30, Prefs.getInt("BATTERY_CONTROL_NUM", 0));
        // Confirming also refreshes row 2's description to the new level and turns on row 0's
        // switch.
        assertTrue(row(activity, 2).desc.getText().toString().contains("30%"));
        assertTrue(row(activity, 0).toggle.isChecked());
    }

    @Test
    public void flashReleaseStoresChosenDuration() {
        AlertDialog dialog = clickRow(3);
        assertEquals("1 minute", dialog.getListView().getItemAtPosition(2));
        // Item 2 is one minute, stored under AUTO_CLOSE as 60000 ms.
        dialog.getListView().performItemClick(null, 2, 2);
        assertEquals(60000L, Prefs.preferences.getLong("AUTO_CLOSE", 0));
    }

    @Test
    public void rateUsAndAboutRowsStartTheirIntents() {
        clickRow(5);
        assertEquals("https://apps.example/details", shadowOf(activity).getNextStartedActivity().getDataString());
        RecyclerView about = clickRow(6).findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, about.getChildCount());
        // The About list in order: the first entry starts a share intent, checked by its action,
        // and the other two open links, checked by their data.
        String[] expected = {Intent.ACTION_SEND, "https://apps.example/details", "https://policy.example/privacy"};
        for (int i = 0; i < 3; i++) {
            about.getChildAt(i).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(expected[i], i == 0 ? intent.getAction() : intent.getDataString());
        }
    }

    @Test
    public void switchesKeepStateWhenReopened() {
        clickRow(0);
        clickRow(1);
        // The new activity must read both switches back from stored state; AUTO_OPEN is one of the
        // keys those clicks set.
        activity.finish();
        SettingsActivity reopened = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertTrue(row(reopened, 0).toggle.isChecked());
        assertTrue(row(reopened, 1).toggle.isChecked());
        assertTrue(Prefs.getBoolean("AUTO_OPEN", false));
    }
}
