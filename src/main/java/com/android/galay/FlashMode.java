package com.android.galay;

/**
 * Light modes; SosFlashController switches on their ordinals.
 */
public enum FlashMode {
    SOS,
    MODE_NORMAL,
    BLINK
}
