package com.android.galay;

import android.content.Context;

import androidx.annotation.NonNull;

import com.renroza.galaxy.android.main.MainActivity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class SosFlashController {

    public static SosFlashController instance;

    public final Context context;
    public ScheduledExecutorService executor;
    public ScheduledFuture<?> blinkFuture;

    public FlashStateListener listener;

    public FlashMode mode = FlashMode.MODE_NORMAL;
    public boolean active; // 控制一个模式激活
    public int phase; // 0: 下次熄灭，1: 下次点亮
    public int speed = 1; // toggles per second while blinking

    public SosFlashController(Context context) {
        // Only the application context is kept, so the long-lived instance holds no activity.
        this.context = context.getApplicationContext();
        // A single thread runs blink toggles and Morse runs one at a time, never in parallel.
        this.executor = Executors.newSingleThreadScheduledExecutor();
    }

    public static SosFlashController getInstance(Context context) {
        if (instance == null) {
            synchronized (SosFlashController.class) {
                if (instance == null) {
                    instance = new SosFlashController(context);
                }
            }
        }
        return instance;
    }

    public final Runnable blinkTask = new Runnable() {
        @Override
        public void run() {
            // cancelBlink resets phase, so each new blink run turns the light off first.
            if (phase % 2 == 0) {
                FlashlightUtilsKt.turnOffFlashlight(context);
            } else {
                FlashlightUtilsKt.turnOnFlashlight(context);
            }
            phase = (phase + 1) % 2;
        }
    };

    public final void cancelBlink() {
        if (blinkFuture != null && !blinkFuture.isCancelled()) {
            // Interrupts a running task. Phase is reset even when nothing was scheduled.
            blinkFuture.cancel(true);
            blinkFuture = null;
        }
        phase = 0;
    }

    public void flashText(@NonNull String text, MorseFlasher.MorseCallback callback) {
        active = true;
        cancelBlink();

        char[] code = text.toCharArray();

        // Replaces any earlier future, so stop or the next mode change cancels this run.
        blinkFuture = executor.schedule(new MorseFlasher(context, code, callback), 0, TimeUnit.MILLISECONDS);
    }

    /**
     * Restarts the flash for the current mode by its ordinal:
     * 0 repeats SOS in Morse, 1 keeps the light on,
     * 2 blinks at {@code speed} toggles per second.
     */
    public final void applyMode() {
        cancelBlink();
        switch (mode.ordinal()) {
            case 1:
                if (active) {
                    FlashlightUtilsKt.turnOnFlashlight(context);
                }
                break;
            case 0:
                // flashSos checks active itself.
                flashSos();
                break;
            case 2:
                if (active) {
                    // The delay is 1000 / speed ms, e.g. speed 4 gives 250 ms. Speed must be 1 to
                    // 1000: 0 divides by zero, and above 1000 the delay is 0, which the executor
                    // rejects.
                    blinkFuture = executor.scheduleWithFixedDelay(blinkTask, 0, 1000 / speed, TimeUnit.MILLISECONDS);
                }
                break;
        }
        // The listener must be a MainActivity, or the cast throws.
        if (listener != null) {
            ((MainActivity) listener).updateMode(mode);
        }
    }

    public final synchronized void flashSos() {
        if (active) {
            char[] code = FlashlightUtilsKt.toMorse("SOS").toCharArray();
            // Each finished run schedules the next, so SOS repeats until a call finds active
            // false; stop clears it under this lock, so a repeat is never scheduled after stop.
            blinkFuture = executor.schedule(new MorseFlasher(context, code, new MorseFlasher.MorseCallback() {
                @Override
                public void onFinished() {
                    // 播放完毕后重复 SOS
                    flashSos();
                }
            }), 0, TimeUnit.MILLISECONDS);
        }
    }

    public void stop() {
        synchronized (this) {
            // Cleared first so a pending SOS repeat does not start again.
            active = false;
            cancelBlink();
        }
        try {
            // Runs after a flash or toggle in progress on the executor thread, so none lights the
            // torch again after the turn-off.
            executor.submit(() -> FlashlightUtilsKt.turnOffFlashlight(context)).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (listener != null) {
            ((MainActivity) listener).updateMode(mode);
        }
    }

    public interface FlashStateListener {
    }
}
