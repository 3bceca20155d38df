package com.android.galay;

/**
 * Playback of a Morse text; its Listener hears when a run of the text ends.
 */
public class Playback {

    public abstract static class Listener {
        /** Called on the flashing thread when a run has flashed every symbol. */
        public abstract void onFinish();
    }
}
