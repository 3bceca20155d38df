/*
 * Checks MorseActivity's conversion of typed text to Morse and the MorseFlasher singleton that
 * flashes the result. Flashes are timed through a torch callback registered on the shadow camera.
 * Both singletons are cleared before each test, and the flasher is stopped after it. Timing is
 * real time: the test sleeps while the flasher switches the torch.
 */
package com.renroza.galaxy.android.morse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import com.android.galay.MorseFlasher;
import com.android.galay.SosFlashController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MorseActivityTest {

    /** Times (ms) at which the torch changed state; even entries turn it on. */
    private final List<Long> changes = new ArrayList<>();
    private MorseActivity activity;

    @Before
    public void setUp() {
        SosFlashController.instance = null;
        MorseFlasher.instance = null;
        CameraManager manager = (CameraManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CAMERA_SERVICE);
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        manager.registerTorchCallback(new CameraManager.TorchCallback() {
            @Override
            public void onTorchModeChanged(String cameraId, boolean enabled) {
                synchronized (changes) {
                    // Records a change only when it is the one expected next, on at even sizes and
                    // off at odd ones, so a repeated report of the same state is dropped; for
                    // example, with two entries an off report is ignored until an on arrives.
                    if (enabled == (changes.size() % 2 == 0)) {
                        changes.add(System.currentTimeMillis());
                    }
                }
            }
        }, null);
        activity = Robolectric.buildActivity(MorseActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        MorseFlasher.getInstance(activity).stop();
    }

    @Test
    public void typingShowsMorseAndEnablesButton() {
        activity.inputField.setText("SOS");
        // Letters are joined with no separator: S gives ... and O gives ---.
        assertEquals("...---...", activity.resultView.getText().toString());
        assertTrue(activity.convertButton.isEnabled());

        activity.convertButton.performClick();
        activity.inputField.setText("");
        assertEquals("", activity.resultView.getText().toString());
        assertFalse(activity.convertButton.isEnabled());
        assertFalse("clearing stops flashing", MorseFlasher.getInstance(activity).isPlaying);
    }

    @Test
    public void buttonFlashesPatternRepeatsAndStops() throws Exception {
        activity.inputField.setText("ET"); // "./-/"
        activity.convertButton.performClick();

        // Dot on, gap and letter gap, dash on, gap and letter gap, then the run starts again.
        long[] d = waitForChanges(5);
        // Only the dot has an upper bound, 450 ms, which a dash lasting at least 590 ms would
        // exceed; the lower bounds sit below the nominal times to allow for scheduling.
        assertTrue("dot " + d[0], d[0] >= 190 && d[0] < 450);
        assertTrue("gap " + d[1], d[1] >= 790);
        assertTrue("dash " + d[2], d[2] >= 590);
        assertTrue("gap " + d[3], d[3] >= 790);

        activity.convertButton.performClick();
        assertFalse(MorseFlasher.getInstance(activity).isPlaying);
        // The sleep gives any further flash time to appear; exactly six changes then means five
        // gaps, the sixth change being the off at stop.
        Thread.sleep(1200);
        // Turned off once on stop, and not on again.
        assertEquals(5, waitForChanges(6).length);
    }

    /** Waits up to 4 s for count torch changes; returns the times between all changes so far. */
    private long[] waitForChanges(int count) throws InterruptedException {
        // Up to 400 polls of 10 ms, about 4 s; it returns early once count changes are seen, and
        // fails if fewer arrived.
        for (int i = 0; i < 400 && changes.size() < count; i++) {
            Thread.sleep(10);
        }
        synchronized (changes) {
            assertTrue("torch changed " + changes.size() + " times", changes.size() >= count);
            // n recorded changes give n-1 gaps, each being the time from one change to the next.
            long[] times = new long[changes.size() - 1];
            for (int i = 0; i < times.length; i++) {
                times[i] = changes.get(i + 1) - changes.get(i);
            }
            return times;
        }
    }
}
