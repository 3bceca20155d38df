/*
 * Drives the app through a single JUnit test under Robolectric, with native graphics so views are
 * really drawn. The power button is clicked before and after a tour of the three screens the main
 * screen opens. Each time, the shadow camera's torch state is printed. Robolectric only records
 * activities started by a click, so each one is built from the class name in the recorded intent.
 * save then lays its window out at full display size and renders it to a bitmap.
 */
package com.renroza.galaxy.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.camera2.CameraManager;
import android.view.View;

import com.renroza.galaxy.android.main.MainActivity;
import com.renroza.galaxy.android.morse.MorseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): launches MainActivity as the host would, with camera "0"
 * registered so the torch can switch, and writes a PNG of each screen to target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ShadowCameraManager camera = shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE));
        camera.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.powerButton.performClick();
        System.out.println("Power pressed, torch on: " + camera.getTorchMode("0"));
        save(main, "main");

        // Button ids and file names are parallel arrays: the button at index i is saved as
        // names[i].
        int[] buttons = {R.id.morseButton, R.id.screenButton, R.id.settingsButton};
        String[] names = {"morse", "screen_light", "settings"};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // getNextStartedActivity takes the recorded intent off Robolectric's queue, so each
            // click's intent is read here before the next click; the unchecked cast relies on the
            // component naming an Activity class.
            Activity screen = Robolectric.buildActivity(
                    (Class<? extends Activity>) Class.forName(shadowOf(main).getNextStartedActivity().getComponent().getClassName()),
                    null).setup().get();
            // Filling the Morse input first makes the saved picture show a converted result.
            if (screen instanceof MorseActivity) {
                ((MorseActivity) screen).inputField.setText("SOS");
            }
            save(screen, names[i]);
        }
        main.powerButton.performClick();
        System.out.println("Power pressed again, torch on: " + camera.getTorchMode("0"));
    }

    private static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // With the w360dp-h640dp-xhdpi qualifiers the density is 2, so this is 720 by 1280 pixels.
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // Measuring with EXACTLY specs and laying out from the origin makes the decor view exactly
        // the display size, so the drawing fills the bitmap made just below.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        // Creates target/screens under the working directory on first use; the result is ignored,
        // since the folder may already exist.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + file);
    }
}
