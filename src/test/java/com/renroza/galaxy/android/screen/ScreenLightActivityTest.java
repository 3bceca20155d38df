/*
 * Checks that ScreenLightActivity shows the picked colour as its background and stores it in Prefs
 * with its saturation and value bar positions. It also checks that a newly built activity restores
 * both. Bars are driven with synthetic touches at a computed position. Colours set from the bars
 * are compared channel by channel with a small tolerance.
 */
package com.renroza.galaxy.android.screen;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.galay.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScreenLightActivityTest {

    @Test
    public void pickedColourAndBarsAreShownKeptAndRestored() {
        ScreenLightActivity activity = Robolectric.buildActivity(ScreenLightActivity.class).setup().get();
        activity.colorPicker.setColor(Color.RED);
        assertEquals(Color.RED, background(activity));
        assertEquals(Color.RED, Prefs.getInt("SCREEN_COLOR", 0));

        drag(activity.saturationBar, 0.25f); // saturation 0.25
        drag(activity.valueBar, 0.25f); // value 0.75: the value bar runs from bright to dark
        // Saturation is stored under SCREEN_COLOR_WHITE and value under SCREEN_COLOR_BLACK; the
        // 0.02 margin covers small error in turning the touch position into a value.
        assertEquals(0.25f, Prefs.preferences.getFloat("SCREEN_COLOR_WHITE", -1), 0.02f);
        assertEquals(0.75f, Prefs.preferences.getFloat("SCREEN_COLOR_BLACK", -1), 0.02f);
        int chosen = background(activity);
        // Hue 0 is red, so the background must be red at saturation 0.25 and value 0.75.
        assertNear(Color.HSVToColor(new float[] {0, 0.25f, 0.75f}), chosen);
        assertEquals(chosen, Prefs.getInt("SCREEN_COLOR", 0));

        ScreenLightActivity again = Robolectric.buildActivity(ScreenLightActivity.class).setup().get();
        assertEquals(chosen, background(again));
        assertNear(chosen, again.colorPicker.getColor());
    }

    private static int background(ScreenLightActivity activity) {
        return ((ColorDrawable) activity.backgroundView.getBackground()).getColor();
    }

    /** Presses the bar and moves along it to the given fraction of its length. */
    private static void drag(View bar, float fraction) {
        int halo = ReflectionHelpers.getField(bar, "mBarPointerHaloRadius");
        int length = ReflectionHelpers.getField(bar, "mBarLength");
        // The touch position is the halo radius plus the fraction of the bar length; for example,
        // a halo of 20 and a length of 300 give x 95 at 0.25. y is also set to the halo radius.
        float x = halo + fraction * length;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, halo, 0));
        }
    }

    private static void assertNear(int expected, int actual) {
        // Compares the blue, green and red bytes (shifts 0, 8 and 16), each within 3; alpha is not
        // compared.
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(expected >> shift & 0xff, actual >> shift & 0xff, 3);
        }
    }
}
