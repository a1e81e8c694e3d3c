package com.quaredor.SATPrep;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubserver.ReplacementServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README): brings up the replacement server, launches the manifest's launcher
 * activity, lets the app route, follows each activity it starts and writes a PNG of every screen
 * it reaches into screenshots/. Run on its own: it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        ReplacementServer.start();
        File folder = new File(System.getProperty("screenshots", "screenshots"));
        Activity activity = AppDriver.launch(AppDriver.launcherIntent());
        int screen = 1;
        while (true) {
            AppDriver.settle(3000);
            File png = AppDriver.screenshot(activity, folder, screen++ + "-" + activity.getClass().getSimpleName());
            System.out.println("screen: " + png);
            Intent next = null;
            long end = System.currentTimeMillis() + 15000;
            while (next == null && System.currentTimeMillis() < end) {
                AppDriver.settle(200);
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next == null || next.getComponent() == null) {
                return;
            }
            activity = AppDriver.launch(next);
        }
    }
}
