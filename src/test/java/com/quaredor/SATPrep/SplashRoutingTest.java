/*
 * Launches the manifest's launcher activity through AppDriver and checks where it routes. An empty
 * Config.Session_Value leads to LoginSignupActivity showing LoginFragment. A signed-in user with a
 * profile leads to HomeActivity. The same user still reaches Home when the configuration, banners
 * and connect requests all fail. The third test installs faults on the shared server and clears
 * them in finally, so later tests get normal answers.
 */
package com.quaredor.SATPrep;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.quaredor.SATPrep.activity.HomeActivity;
import com.quaredor.SATPrep.activity.LoginSignupActivity;
import com.quaredor.SATPrep.fragment.LoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ReplacementServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1: the launcher routes a fresh install to log-in, and a signed-in user with a profile to Home. */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    @Test
    public void freshInstallRoutesToLogIn() {
        ReplacementServer.start();
        // Config.Session_Value is static and outlives a test in the same JVM. It is cleared so an
        // earlier sign-in does not route this launch to Home.
        Config.Session_Value = "";
        Activity next = AppDriver.follow(AppDriver.launch(AppDriver.launcherIntent()));
        assertEquals(LoginSignupActivity.class, next.getClass());
        // Gives the fragment transaction time to commit before the container is looked up.
        AppDriver.settle(200);
        assertTrue(((FragmentActivity) next).getSupportFragmentManager()
                .findFragmentById(R.id.activity_login_signup_fl) instanceof LoginFragment);
    }

    @Test
    public void signedInUserWithProfileRoutesToHome() {
        AppDriver.signIn("student@example.com", "12", "Sam Rivera");

        Activity next = AppDriver.follow(AppDriver.launch(AppDriver.launcherIntent()));
        assertEquals(HomeActivity.class, next.getClass());
    }

    @Test
    public void contentErrorsAndUnreachableConnectStillRouteBySavedFlags() {
        ReplacementServer server = ReplacementServer.start();
        AppDriver.signIn("student@example.com", "12", "Sam Rivera");
        String[] failing = {"GET content.example/SATApp/live/configuration.json", "GET content.example/SATApp/live/banners.json", "POST backend.example/api/v1/system/connect.json"};
        // Faults the content files with 500 and 503, and the connect request with 0.
        server.fault(failing[0], 500);
        server.fault(failing[1], 503);
        server.fault(failing[2], 0);
        try {
            Activity splash = AppDriver.launch(AppDriver.launcherIntent());
            Intent[] next = new Intent[1];
            // Polls the splash directly instead of using follow, so its own isFinishing can be
            // checked. The one-slot array keeps the intent the lambda found.
            AppDriver.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
            assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
            assertTrue(splash.isFinishing());
        } finally {
            // Passing null clears each fault, even when an assertion above failed.
            for (String request : failing) server.fault(request, null);
        }
    }
}
