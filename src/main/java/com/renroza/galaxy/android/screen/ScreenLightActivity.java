/*
 * Turns the screen into a coloured light: a hue wheel with saturation and value bars picks the
 * colour, which fills backgroundView and is kept in Prefs across visits.
 */
package com.renroza.galaxy.android.screen;

import android.graphics.Color;
import android.widget.ImageView;

import com.android.galay.BaseActivity;
import com.android.galay.Prefs;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.SaturationBar;
import com.larswerkman.holocolorpicker.ValueBar;

/**
 * Sets its initial state from stored preferences; the change callbacks show the picked colour on
 * the background and store it with the two bars' values.
 */
public class ScreenLightActivity extends BaseActivity implements ColorPicker.OnColorSelectedListener, ColorPicker.OnColorChangedListener, SaturationBar.OnSaturationChangedListener, ValueBar.OnValueChangedListener {

    public ColorPicker colorPicker;
    public ValueBar valueBar;
    public SaturationBar saturationBar;
    public ImageView backgroundView;
    /**
     * Last colour reported by the picker; it is only written here.
     */
    public int colorValue;

    @Override
    public int getLayoutId() {
        return R.layout.activity_screen_light;
    }

    @Override
    public void initViews() {
        colorPicker = findViewById(R.id.colorPicker);
        valueBar = findViewById(R.id.valueBar);
        saturationBar = findViewById(R.id.saturationBar);
        backgroundView = findViewById(R.id.backgroundView);
    }

    @Override
    public void setupItems() {
        // The background and the picker both start from the stored colour, or white when none is
        // stored.
        backgroundView.setBackgroundColor(Prefs.getInt("SCREEN_COLOR", Color.WHITE));

        colorPicker.setColor(Prefs.getInt("SCREEN_COLOR", Color.WHITE));
        colorPicker.addSaturationBar(saturationBar);
        colorPicker.addValueBar(valueBar);
        // The bars are attached to the picker before their values are restored; with nothing
        // stored, saturation is 0 and value is 1.
        saturationBar.setSaturation(Prefs.preferences.getFloat("SCREEN_COLOR_WHITE", 0));
        valueBar.setValue(Prefs.preferences.getFloat("SCREEN_COLOR_BLACK", 1f));

        // Listeners are set last, so restoring the stored state above does not call back into this
        // activity and rewrite the preferences.
        colorPicker.setOnColorSelectedListener(this);
        colorPicker.setOnColorChangedListener(this);
        saturationBar.setOnSaturationChangedListener(this);
        valueBar.setOnValueChangedListener(this);
    }

    @Override
    public void onColorSelected(int color) {
        // A selection is handled exactly like a change.
        onColorChanged(color);
    }

    @Override
    public void onColorChanged(int color) {
        colorValue = color;
        backgroundView.setBackgroundColor(color);
        Prefs.putInt("SCREEN_COLOR", color);
    }

    /** The bars hand on their colour, so the stored bar value is read back from it. */
    @Override
    public void onSaturationChanged(int saturation) {
        Prefs.putFloat("SCREEN_COLOR_WHITE", toHsv(saturation)[1]);
    }

    @Override
    public void onValueChanged(int value) {
        // Value is stored under the BLACK key and saturation under the WHITE key, matching the
        // reads in setupItems.
        Prefs.putFloat("SCREEN_COLOR_BLACK", toHsv(value)[2]);
    }

    /**
     * Splits an ARGB colour into hue (0 to 360 degrees), saturation and value (each 0 to 1).
     * Opaque red 0xFFFF0000 gives {0, 1, 1}, so index 1 is the saturation and index 2 is the value
     * stored above.
     */
    private static float[] toHsv(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv;
    }
}
