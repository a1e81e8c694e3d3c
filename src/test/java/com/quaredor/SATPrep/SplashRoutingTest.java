package com.quaredor.SATPrep;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;

import com.quaredor.SATPrep.activity.HomeActivity;
import com.quaredor.SATPrep.activity.LoginSignupActivity;
import com.quaredor.SATPrep.database.DatabaseHandler;
import com.quaredor.SATPrep.fragment.LoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ReplacementServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J1: the launcher routes a fresh install to log-in, and a signed-in user with a profile to Home. */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    @Test
    public void freshInstallRoutesToLogIn() {
        ReplacementServer.start();
        Config.Session_Value = "";
        Activity next = AppDriver.follow(AppDriver.launch(AppDriver.launcherIntent()));
        assertEquals(LoginSignupActivity.class, next.getClass());
        AppDriver.settle(200);
        assertTrue(((FragmentActivity) next).getSupportFragmentManager()
                .findFragmentById(R.id.activity_login_signup_fl) instanceof LoginFragment);
    }

    @Test
    public void signedInUserWithProfileRoutesToHome() {
        ReplacementServer server = ReplacementServer.start();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("satAppPrefs", 0);
        // ApiClient reads the stored cookie once per process: this JVM's has already started
        Config.Session_Value = server.openSession("student@example.com");
        prefs.edit().putString("Cookie", Config.Session_Value)
                .putString(Config.KEY_USER_ID, "12")
                .putBoolean(Config.HOME_PAGE_SHAREDPREF, true).commit();
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        db.create_table(Config.USER_TABLE_NAME);
        db.user_insert_db(Config.USER_TABLE_NAME, "12", "student@example.com", "Sam Rivera", "+12025550123",
                "Yes", "05 Jun 2027", "{}", "650", "700", "", "us");

        Activity next = AppDriver.follow(AppDriver.launch(AppDriver.launcherIntent()));
        assertEquals(HomeActivity.class, next.getClass());
    }
}
