/*
 * Wires the shared SosFlashController to a locked pager with one page per FlashMode, a power
 * button and three buttons that open other screens. Paging changes the controller's mode and
 * applies it, and the power button toggles it. Two paths can turn the light off without a tap: a
 * main-thread timer set from the auto-close time, and a battery broadcast that checks the level
 * against the configured threshold. When the activity finishes, it stops the light and detaches
 * itself from the controller.
 */
package com.renroza.galaxy.android.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.galay.BaseActivity;
import com.android.galay.FlashMode;
import com.android.galay.FlashlightUtilsKt;
import com.android.galay.Prefs;
import com.android.galay.SosFlashController;
import com.renroza.galaxy.android.morse.MorseActivity;
import com.renroza.galaxy.android.screen.ScreenLightActivity;
import com.renroza.galaxy.android.settings.SettingsActivity;

import java.lang.reflect.Field;

import ui.pager.view.widget.FixedSpeedScroller;
import ui.pager.view.widget.FlowerPagerAdapter;
import ui.pager.view.widget.LockableViewPager;

/**
 * The launcher: a power button, a pager with one page per FlashMode, and the ways to the other
 * screens.
 */
public class MainActivity extends BaseActivity implements SosFlashController.FlashStateListener, View.OnClickListener {

    // Page titles, indexed by FlashMode ordinal.
    private static final int[] MODE_NAMES = {R.string.mode_sos, R.string.mode_normal, R.string.mode_blink};

    /**
     * The process-wide controller; this activity sets itself as its listener and clears that only
     * when finishing.
     */
    public SosFlashController controller;
    public LockableViewPager modePager;
    public TextView stateView;
    public Button powerButton;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as a field so that the same Runnable can be removed from the handler later.
     */
    private final Runnable autoClose = new Runnable() {
        @Override
        public void run() {
            controller.stop();
        }
    };
    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The -1 default marks a broadcast without a level, which the check below ignores.
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            // For example, level 15 with scale 100 gives 15 percent; with a threshold of 20, a lit
            // torch is stopped.
            if (controller.active && level >= 0 && FlashlightUtilsKt.isBatteryControlEnabled()
                    && level * 100 / scale <= FlashlightUtilsKt.getBatteryControlNum()) {
                controller.stop();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
        modePager = findViewById(R.id.modePager);
        stateView = findViewById(R.id.stateView);
        powerButton = findViewById(R.id.powerButton);
    }

    @Override
    public void setupItems() {
        controller = SosFlashController.getInstance(this);
        controller.listener = this;

        try {
            // mScroller is a private ViewPager field; if it cannot be set, the pager keeps its
            // default scroller and only a stack trace is printed.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(modePager, new FixedSpeedScroller(this, new DecelerateInterpolator()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        modePager.setAdapter(new ModePagerAdapter());
        // The pager passes touches on only while locked.
        modePager.setLocked(true);
        // Set without animation, and before the listener is added, so restoring the page does not
        // call applyMode again.
        modePager.setCurrentItem(controller.mode.ordinal(), false);
        modePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pages follow MODE_NAMES, which is in FlashMode ordinal order, so the position
                // maps straight to the mode.
                controller.mode = FlashMode.values()[position];
                controller.applyMode();
            }
        });

        powerButton.setOnClickListener(this);
        findViewById(R.id.morseButton).setOnClickListener(this);
        findViewById(R.id.screenButton).setOnClickListener(this);
        findViewById(R.id.settingsButton).setOnClickListener(this);
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        updateMode(controller.mode);
        // With AUTO_OPEN stored as true, the light comes on as soon as the screen opens; it
        // defaults to false.
        if (Prefs.getBoolean("AUTO_OPEN", false)) {
            turnOn();
        }
    }

    public void turnOn() {
        controller.active = true;
        controller.applyMode();
        long autoCloseTime = FlashlightUtilsKt.getAutoCloseTime();
        // A zero or negative time means no auto-close; the value is passed to postDelayed, so it
        // is in milliseconds.
        if (autoCloseTime > 0) {
            handler.postDelayed(autoClose, autoCloseTime);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.powerButton) {
            if (controller.active) {
                // Cancels the pending auto-close, so that it cannot turn off a later session
                // early.
                handler.removeCallbacks(autoClose);
                controller.stop();
            } else {
                turnOn();
            }
        } else if (id == R.id.morseButton) {
            FlashlightUtilsKt.openActivity(this, MorseActivity.class, false);
        } else if (id == R.id.screenButton) {
            FlashlightUtilsKt.openActivity(this, ScreenLightActivity.class, false);
        } else if (id == R.id.settingsButton) {
            FlashlightUtilsKt.openActivity(this, SettingsActivity.class, false);
        }
    }

    /**
     * Shows the mode and whether the light is on.
     */
    public void updateMode(FlashMode mode) {
        String name = getString(MODE_NAMES[mode.ordinal()]);
        // The state string is formatted with the mode name as its argument.
        stateView.setText(getString(controller.active ? R.string.state_on : R.string.state_off, name));
        powerButton.setText(controller.active ? R.string.power_off : R.string.power_on);
    }

    @Override
    public void onRelease() {
        // Registered in setupItems on every onCreate, so unregistering on every destroy keeps the
        // two paired.
        unregisterReceiver(batteryReceiver);
        // A configuration change (rotation) recreates the screen and keeps the light as it is.
        if (isFinishing()) {
            handler.removeCallbacks(autoClose);
            controller.stop();
            // The shared controller outlives this activity, so it must stop calling back into a
            // finished one.
            controller.listener = null;
        }
    }

    public class ModePagerAdapter extends FlowerPagerAdapter {
        @Override
        public int getCount() {
            return MODE_NAMES.length;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup container) {
            // A recycled page is reused when given; otherwise a new TextView is built.
            TextView page = convertView != null ? (TextView) convertView : new TextView(container.getContext());
            page.setGravity(Gravity.CENTER);
            page.setTextSize(32);
            page.setText(MODE_NAMES[position]);
            return page;
        }
    }
}
