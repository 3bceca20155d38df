/*
 * Checks MainActivity and the shared SosFlashController by watching the torch state of a shadow
 * camera. Each test starts from a cleared controller singleton with camera 0 switched off, and
 * tearDown stops the controller. Timed patterns (SOS, blink) are checked in real time by sleeping
 * and polling. Auto close and battery handling are driven by idling the main looper.
 */
package com.renroza.galaxy.android.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Looper;

import com.android.galay.FlashMode;
import com.android.galay.FlashlightUtilsKt;
import com.android.galay.Prefs;
import com.android.galay.SosFlashController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ShadowCameraManager camera;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Clears the static singleton so an earlier test's controller, with its mode and active
        // state, is not reused.
        SosFlashController.instance = null;
        Context app = RuntimeEnvironment.getApplication();
        camera = shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE));
        camera.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        ((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).setTorchMode("0", false);
    }

    @After
    public void tearDown() {
        if (main != null) {
            // Stops the controller so a pattern still running does not carry over into the next
            // test.
            main.controller.stop();
        }
    }

    private boolean torch() {
        return camera.getTorchMode("0");
    }

    private void launch() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Waits up to timeoutMs for the torch to be in the given state; returns how long it took. */
    private long waitFor(boolean on, long timeoutMs) throws InterruptedException {
        // Polls every 5 ms, so the time returned is accurate to about that step; it depends on the
        // torch changing while this thread sleeps, not on the main looper being idled.
        long start = System.currentTimeMillis();
        while (torch() != on) {
            assertTrue("torch never turned " + on, System.currentTimeMillis() - start < timeoutMs);
            Thread.sleep(5);
        }
        return System.currentTimeMillis() - start;
    }

    @Test
    public void powerButtonSwitchesSteadyLight() {
        launch();
        assertEquals(FlashMode.MODE_NORMAL, main.controller.mode);
        main.powerButton.performClick();
        assertTrue(torch());
        assertTrue(main.stateView.getText().toString().contains("on"));
        main.powerButton.performClick();
        assertFalse(torch());
        assertTrue(main.stateView.getText().toString().contains("off"));
    }

    @Test
    public void sosFlashesItsPatternAndRepeatsUntilPowerOff() throws Exception {
        launch();
        main.modePager.setCurrentItem(0);
        assertEquals(FlashMode.SOS, main.controller.mode);
        main.powerButton.performClick();
        // Each on period under 400 ms counts as a dot and any longer one as a dash; the off gaps
        // are not measured.
        StringBuilder pattern = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            waitFor(true, 1500);
            pattern.append(waitFor(false, 1500) < 400 ? '.' : '-');
        }
        // The tenth flash is the first of the next run.
        assertEquals("...---....", pattern.toString());
        main.powerButton.performClick();
        Thread.sleep(700);
        assertFalse(torch());
    }

    @Test
    public void sosToSteadyLeavesTheLightOnAtAnyMomentOfThePattern() throws Exception {
        launch();
        main.powerButton.performClick();
        // Sleeps of 0, 50, ..., 550 ms put the switch from page 0 (SOS) to page 1 at a different
        // point of the pattern on each try; 50 ms later the torch must be on, whether the switch
        // came mid-flash or mid-gap.
        for (int i = 0; i < 12; i++) {
            main.modePager.setCurrentItem(0);
            Thread.sleep(i * 50);
            main.modePager.setCurrentItem(1);
            Thread.sleep(50);
            assertTrue("try " + i, torch());
        }
    }

    @Test
    public void recreateKeepsTheLightOnAndFinishTurnsItOff() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.get().powerButton.performClick();
        // recreate destroys and rebuilds the activity; the torch and the shown state must survive
        // it.
        main = screen.recreate().get();
        assertTrue(torch());
        assertEquals("Steady: light on", main.stateView.getText().toString());
        // Marking the activity finishing makes the destroy that follows a final one, unlike the
        // one inside recreate, and that destroy must turn the torch off.
        main.finish();
        screen.pause().stop().destroy();
        assertFalse(torch());
    }

    @Test
    public void legacyCameraTorchIsReleasedOnPowerOff() {
        FeatureInfo flash = new FeatureInfo();
        flash.name = PackageManager.FEATURE_CAMERA_FLASH;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addSystemAvailableFeature(flash);
        int sdk = Build.VERSION.SDK_INT;
        // SDK 22 plus the camera-flash feature makes the controller use the older
        // android.hardware.Camera, which it keeps in a static field of FlashlightUtilsKt; the
        // finally block restores SDK_INT for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            SosFlashController controller = SosFlashController.getInstance(RuntimeEnvironment.getApplication());
            // Drives the controller directly with no activity, so only it and the camera helper
            // are exercised.
            controller.active = true;
            controller.applyMode();
            Camera held = ReflectionHelpers.getStaticField(FlashlightUtilsKt.class, "camera");
            assertTrue(shadowOf(held).isPreviewing());
            controller.stop();
            assertTrue(shadowOf(held).isReleased());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void pagerChoosesBlinkWhichTogglesTheTorch() throws Exception {
        launch();
        // Page 2 selects blink; the torch must go on and then off again, each within 1.5 s.
        main.modePager.setCurrentItem(2);
        assertEquals(FlashMode.BLINK, main.controller.mode);
        main.powerButton.performClick();
        waitFor(true, 1500);
        waitFor(false, 1500);
    }

    @Test
    public void autoCloseTurnsTheLightOffAfterItsTime() {
        // With AUTO_CLOSE at 1000 ms, the torch is still on after 999 ms of idled main looper time
        // and off at exactly 1000 ms.
        Prefs.putLong("AUTO_CLOSE", 1000);
        launch();
        main.powerButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertTrue(torch());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(torch());
    }

    @Test
    public void lowBatteryTurnsTheLightOffOnlyWithBatteryControlAtOrBelowItsLevel() {
        launch();
        main.powerButton.performClick();
        battery(5);
        assertTrue("battery control is off", torch());
        Prefs.putBoolean("BATTERY_CONTROL", true);
        // With only BATTERY_CONTROL set, 11% keeps the light on and 10% turns it off, so the limit
        // applied is 10% and it is inclusive.
        battery(11);
        assertTrue(torch());
        battery(10);
        assertFalse(torch());
    }

    private void battery(int percent) {
        // EXTRA_SCALE 100 makes the level a percentage; idling the main looper delivers the
        // broadcast before the torch is checked.
        main.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, percent).putExtra(BatteryManager.EXTRA_SCALE, 100));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void autoOpenStartsWithTheLightOn() {
        // AUTO_OPEN makes launch switch the torch on and mark the controller active without a
        // click.
        Prefs.putBoolean("AUTO_OPEN", true);
        launch();
        assertTrue(torch());
        assertTrue(main.controller.active);
    }
}
