package com.android.galay;

import android.content.Context;

/**
 * Flashes Morse on the torch. The shared instance plays a text through SosFlashController; each
 * run is a MorseFlasher that the controller schedules on its executor.
 */
public class MorseFlasher implements Runnable {

    /** A dot and the gap between symbols, in ms. */
    private static final long UNIT = 200;
    /** A dash and the gap between letters. */
    private static final long LONG_UNIT = UNIT * 3;

    public static MorseFlasher instance;

    public final Context context;
    private final char[] code;
    private final MorseCallback callback;
    public volatile boolean isPlaying;

    public MorseFlasher(Context context, char[] code, MorseCallback callback) {
        this.context = context;
        this.code = code;
        this.callback = callback;
    }

    public static synchronized MorseFlasher getInstance(Context context) {
        if (instance == null) {
            // The application context, so the shared instance holds no activity.
            instance = new MorseFlasher(context.getApplicationContext(), null, null);
        }
        return instance;
    }

    /**
     * Flashes the text once; the listener hears the end unless stop came first, and may play again.
     * isPlaying stays set until stop.
     */
    public void play(String morse, final Playback.Listener listener) {
        isPlaying = true;
        SosFlashController.getInstance(context).flashText(morse, new MorseCallback() {
            @Override
            public void onFinished() {
                // stop clears isPlaying, so a run that ends as it is stopped does not start again.
                if (isPlaying) {
                    listener.onFinish();
                }
            }
        });
    }

    /** Cancels the run and turns the torch off. */
    public void stop() {
        isPlaying = false;
        SosFlashController.getInstance(context).stop();
    }

    /**
     * '.' flashes one unit, '-' three, each followed by a one-unit gap; '/' waits three units.
     * An interrupt ends the run with no call back and leaves the torch alone: stop turns it off
     * itself, and the next mode sets it.
     */
    @Override
    public void run() {
        try {
            for (char c : code) {
                if (c == '.' || c == '-') {
                    FlashlightUtilsKt.turnOnFlashlight(context);
                    Thread.sleep(c == '.' ? UNIT : LONG_UNIT);
                    FlashlightUtilsKt.turnOffFlashlight(context);
                    Thread.sleep(UNIT);
                } else if (c == '/') {
                    Thread.sleep(LONG_UNIT);
                }
            }
        } catch (InterruptedException e) {
            return;
        }
        callback.onFinished();
    }

    public interface MorseCallback {
        void onFinished();
    }
}
