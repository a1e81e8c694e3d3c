/*
 * Robolectric tests for Home's navigation drawer and the log-out it offers, each run against a
 * fresh stub server. setUp signs a user in through AppDriver, stores a photo URL in the app's
 * preferences, launches HomeActivity and then empties the started-activity queue, so every later
 * getNextStartedActivity returns only what a test tap caused. The first test reads the drawer
 * header before and after writing the user's row, then taps items that show a dialog, start a
 * chooser, open a link nothing handles, and swap in a fragment. The second confirms log-out and
 * checks that the server session, tables, preferences and photo file are cleared and that a new
 * launch lands on log-in.
 */
package com.quaredor.SATPrep;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.quaredor.SATPrep.activity.HomeActivity;
import com.quaredor.SATPrep.activity.LoginSignupActivity;
import com.quaredor.SATPrep.database.DatabaseHandler;
import com.quaredor.SATPrep.fragment.ProfileFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import stubserver.ReplacementServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J18 the navigation drawer of Home, J19 log-out from it. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Same preferences file, opened in private mode (0), that FirstVisitTest writes the cookie and
     * user id into, so the log-out checks read the values the app cleared.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("satAppPrefs", 0);
    private final DatabaseHandler db = new DatabaseHandler(app);
    private ReplacementServer server;
    /**
     * Kept as "name=value"; the log-out test strips the name to find the session id on the stub
     * server.
     */
    private String cookie;
    private HomeActivity home;

    /** student@example.com signed in with its saved profile, as the log-in leaves it, on Home. */
    @Before
    public void setUp() {
        server = ReplacementServer.start();
        cookie = AppDriver.signIn("student@example.com", "12", "Sam Rivera");
        prefs.edit().putString(Config.KEY_USER_PHOTO, "http://graph.facebook.com/12/picture?type=large").commit();
        home = (HomeActivity) AppDriver.launch(new Intent(app, HomeActivity.class));
        AppDriver.settle(200);
        // Launching Home can itself start activities; without this, the first assertion on a
        // started intent could see one of those instead of the tapped item's.
        shadowOf(home).clearNextStartedActivities();
    }

    /**
     * Runs the menu item as if it were selected in the NavigationView, with no flags, then lets
     * posted work finish so dialogs and started intents are in place before the caller checks
     * them.
     */
    private void tap(int item) {
        ((NavigationView) home.findViewById(R.id.activity_home_nv)).getMenu().performIdentifierAction(item, 0);
        AppDriver.settle(200);
    }

    /**
     * Throws if the dialog has no view with that id or it is not a TextView, so a layout change
     * fails the test loudly.
     */
    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void drawerHeaderAndItemsOfEachKind() {
        DrawerLayout drawer = home.findViewById(R.id.activity_home_dl);
        TextView date = home.findViewById(R.id.nav_header_test_date);
        // no exam date or targets stored yet: the header keeps its blanks
        db.user_update_basic_info("12", "", "", "No", "us", "");
        drawer.openDrawer(GravityCompat.START, false);
        AppDriver.settle(200);
        assertEquals("--", date.getText().toString());
        assertEquals("-- /1600", ((TextView) home.findViewById(R.id.nav_header_header_target)).getText().toString());
        drawer.closeDrawer(GravityCompat.START, false);

        // With targets 650 and 700 stored, the header shows their sum, 650 + 700 = 1350, over
        // 1600, and the date "05 Jun 2027" comes back year first.
        db.user_update_basic_info("12", "650", "700", "Yes", "us", "05 Jun 2027");
        drawer.openDrawer(GravityCompat.START, false);
        // The header refreshes after the drawer opens, so this polls for the placeholder to go
        // instead of settling for a fixed time.
        AppDriver.waitFor(() -> !date.getText().toString().equals("--"));
        assertEquals("2027 / 05 Jun ", date.getText().toString());
        // Collapsing whitespace runs to one space keeps the check independent of how the layout
        // pads the number.
        assertEquals("1350 /1600", ((TextView) home.findViewById(R.id.nav_header_header_target)).getText().toString().replaceAll("\\s+", " "));

        // a dialog: contact us; the call asks for CALL_PHONE first, then dials
        tap(R.id.contact_us);
        Dialog contact = ShadowDialog.getLatestDialog();
        contact.findViewById(R.id.lay_call).performClick();
        // Without the permission, the first tap only requests CALL_PHONE and does not dial.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        // Cleared so the intent read after the second tap is the call and nothing queued before
        // it.
        shadowOf(home).clearNextStartedActivities();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        contact.findViewById(R.id.lay_call).performClick();
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:+15550100100"), call.getData());
        ((AlertDialog) contact).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // an intent: share the app through a chooser
        tap(R.id.share_app);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("http://www.examplecoach.example/app"));

        // a link that no app opens: nothing opens, and nothing crashes
        shadowOf(app).checkActivities(true);
        tap(R.id.aboutus);
        shadowOf(app).checkActivities(false);

        // a fragment swap: my profile; Back from it returns to Home
        tap(R.id.my_profile);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.activity_home_fl) instanceof ProfileFragment);
        // Back from the profile fragment does not pop it; it starts HomeActivity again and
        // finishes this instance.
        home.onBackPressed();
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void logOutEndsSessionWipesDataAndSplashThenRoutesToLogIn() throws Exception {
        // A synced fvfTable row for this user, so the wipe on log-out can be seen in that table
        // too.
        db.fvf_insert_db("fvfTable", "12", "{}", Config.SYNCHED);
        File photo = new File(Config.PROPIC_LOCAL);
        // createNewFile returns false if the file already exists, so this also fails when an
        // earlier run left the photo behind.
        assertTrue(photo.createNewFile());
        // For a cookie "sid=abc" this gives "abc"; with no '=' indexOf is -1 and the whole string
        // is kept.
        String sid = cookie.substring(cookie.indexOf('=') + 1);

        tap(R.id.logout);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to logout ?", text(confirm, android.R.id.message));
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        assertEquals(LoginSignupActivity.class, AppDriver.follow(home).getClass());
        assertTrue(home.isFinishing());
        assertTrue(server.requests().contains("POST backend.example /api/v1/user/logout.json"));
        assertFalse(server.sessions().containsKey(sid));
        // the server said [true]: the user's rows, the queued profile and the user id go too
        assertEquals(0, DatabaseUtils.queryNumEntries(db.getReadableDatabase(), Config.USER_TABLE_NAME));
        assertEquals(0, DatabaseUtils.queryNumEntries(db.getReadableDatabase(), "fvfTable"));
        assertNull(prefs.getString(Config.KEY_USER_ID, null));
        assertNull(prefs.getString("Cookie", null));
        assertNull(prefs.getString(Config.KEY_USER_PHOTO, null));
        // The default is true, so this passes only if log-out stored false explicitly, not if it
        // just removed the key.
        assertFalse(prefs.getBoolean(Config.HOME_PAGE_SHAREDPREF, true));
        assertFalse(photo.exists());

        // With the user id gone, a cold start from the launcher must route to log-in, not Home.
        assertEquals(LoginSignupActivity.class, AppDriver.follow(AppDriver.launch(AppDriver.launcherIntent())).getClass());
    }
}
