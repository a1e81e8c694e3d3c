/*
 * Robolectric tests for the first-visit profile form and the storage-permission explainer that
 * opens when storage access is refused for good. setUp starts a stub server, blanks the static
 * session value and creates the user table; signedIn then mirrors what log-in stores: the static
 * cookie, the cookie and user id in preferences, and a user row with booked status, exam date and
 * targets. The online test fills the form for an account registered on the stub server and checks
 * the profile the server keeps, the local sync state, the logged form entry and the question
 * fetch. The offline test checks that a short phone is refused, then that the stored values are
 * queued unsynced with no PUT sent. The last test follows a permanent storage denial to the
 * explainer, its settings button and the return once access is granted.
 */
package com.quaredor.SATPrep;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaredor.SATPrep.activity.FirstVisitFlowActivity;
import com.quaredor.SATPrep.activity.HomeActivity;
import com.quaredor.SATPrep.activity.PermissionActivity;
import com.quaredor.SATPrep.database.DatabaseHandler;
import com.quaredor.SATPrep.intlphoneinput.IntlPhoneInput;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stubserver.ReplacementServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J9 the first-visit profile form, J10 the storage-permission explainer. */
@RunWith(RobolectricTestRunner.class)
public class FirstVisitTest {

    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private final Application app = RuntimeEnvironment.getApplication();
    private final DatabaseHandler db = new DatabaseHandler(app);
    private ReplacementServer server;

    @Before
    public void setUp() {
        server = ReplacementServer.start();
        // A static field, so it is blanked before each test; signedIn then sets the cookie that
        // test expects.
        Config.Session_Value = "";
        // Made before signedIn inserts into it, since each test starts with a fresh database.
        db.create_table(Config.USER_TABLE_NAME);
    }

    /** The signed-in user's session and row as the log-in stores them. */
    private void signedIn(String uid, String email, String cookie, String booked, String examDate, String read, String math) {
        Config.Session_Value = cookie;
        app.getSharedPreferences("satAppPrefs", 0).edit().putString("Cookie", cookie).putString(Config.KEY_USER_ID, uid).commit();
        db.user_insert_db(Config.USER_TABLE_NAME, uid, email, "Fay Visit", "", booked, examDate, "{}", read, math, "", "");
    }

    /**
     * Compares trimmed entry text, so padded spinner labels still match; the last matching entry
     * wins, and if none match the selection is left as it was with no failure here. The short
     * settle lets selection listeners run.
     */
    private void select(Activity a, int spinner, String entry) {
        Spinner s = a.findViewById(spinner);
        for (int i = 0; i < s.getCount(); i++) {
            if (s.getItemAtPosition(i).toString().trim().equals(entry)) s.setSelection(i);
        }
        AppDriver.settle(100);
    }

    /**
     * Relies on the number field being child 1 of IntlPhoneInput; if the widget's layout changes,
     * the cast throws.
     */
    private static void typePhone(Activity a, String number) {
        ((EditText) ((IntlPhoneInput) a.findViewById(R.id.fragment_profile_it_phone)).getChildAt(1)).setText(number);
    }

    /**
     * The column name is pasted into the SQL, so only fixed column names from the tests are
     * passed. Returns the first row's value, or null when fvfTable has no row yet, which the
     * offline test uses to prove nothing was queued.
     */
    private String fvfRow(String column) {
        try (Cursor c = db.getReadableDatabase().rawQuery("SELECT " + column + " FROM fvfTable", null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Test
    public void newUserSubmitsProfileToServerAndOpensHome() throws Exception {
        String email = AppDriver.register("Fay", "Visit");
        String uid = server.account(email).get("uid");
        // "No", a blank date and zero targets are what a brand-new account holds before the form.
        signedIn(uid, email, server.openSession(email), "No", "", "0", "0");
        // Granted before launch so the form does not stop to request storage, which the last test
        // covers.
        shadowOf(app).grantPermissions(STORAGE);

        Activity fvf = AppDriver.launch(new Intent(app, FirstVisitFlowActivity.class));
        AppDriver.settle(200);
        // Back on the form asks whether to log out; the negative button keeps the user on it.
        fvf.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to logout ?", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        fvf.findViewById(R.id.fragment_profile_rb_yes).performClick();
        // Year and month are picked separately and joined as "05 Jun" + " 2028" = "05 Jun 2028",
        // as the server and the local row show below.
        select(fvf, R.id.fragment_profile_spinner_exam_date_year, "2028");
        select(fvf, R.id.fragment_profile_spinner_exam_date_month, "05 Jun");
        select(fvf, R.id.fragment_profile_spinner_reading, "650");
        select(fvf, R.id.fragment_profile_spinner_math, "700");
        typePhone(fvf, "9876543210");
        fvf.findViewById(R.id.fragment_profile_btn).performClick();

        assertEquals(HomeActivity.class, AppDriver.follow(fvf).getClass());
        assertTrue(fvf.isFinishing());
        // The upload runs after Home opens, so this waits for the local row to turn SYNCHED rather
        // than reading it at once.
        AppDriver.waitFor(() -> Config.SYNCHED.equals(fvfRow("syncstate")));
        JsonObject sat = JsonParser.parseString(server.account(email).get("profile")).getAsJsonObject();
        JsonObject exam = sat.getAsJsonObject("SAT").getAsJsonArray("exam_profiles").get(0).getAsJsonObject();
        assertEquals("Yes", exam.get("booked_status").getAsString());
        assertEquals("05 Jun 2028", exam.get("exam_date").getAsString());
        assertEquals("650", exam.getAsJsonObject("target_score").get("ReadingAndWriting").getAsString());
        assertEquals("700", exam.getAsJsonObject("target_score").get("Math").getAsString());
        // Ten typed digits are sent with the "+91" prefix the phone input adds, giving
        // "+919876543210".
        assertEquals("+919876543210", sat.getAsJsonObject("common").getAsJsonArray("phone_numbers").get(0).getAsJsonObject().get("phone_number").getAsString());
        assertEquals("05 Jun 2028", db.get_user_detail(Config.USER_TABLE_NAME, Config.KEY_USER_EXAM_DATE));
        // the "Profile" log row reached its form, and the questions were fetched
        AppDriver.waitFor(() -> server.formEntries().stream().anyMatch(f -> "YOUR_PROFILE_FORM_ID".equals(f.get("form")) && f.containsValue("+919876543210")));
        AppDriver.waitFor(() -> !server.servedQuestions(uid).isEmpty());
    }

    @Test
    public void offlineSubmitQueuesShownValuesAfterRefusingBadPhone() throws Exception {
        signedIn("13", "newstudent@example.com", "", "Yes", "01 May 2028", "650", "700");
        // A null active network makes the app treat the device as offline for the whole test.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        shadowOf(app).grantPermissions(STORAGE);
        // Only requests made after this point are checked for a PUT at the end.
        int requestsBefore = server.requests().size();
        Activity fvf = AppDriver.launch(new Intent(app, FirstVisitFlowActivity.class));
        AppDriver.settle(200);
        fvf.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("LOG OUT ANYWAY", ask.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        // Five digits fail the phone check: a toast shows, no activity starts, and no fvfTable row
        // is written.
        typePhone(fvf, "12345");
        fvf.findViewById(R.id.fragment_profile_btn).performClick();
        assertEquals("Please enter a valid mobile number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(fvf).getNextStartedActivity());
        assertNull(fvfRow("fvfData"));

        // the stored answers are shown and sent untouched (booked "Yes" included)
        typePhone(fvf, "9876543210");
        fvf.findViewById(R.id.fragment_profile_btn).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(fvf).getNextStartedActivity().getComponent().getClassName());
        // Queued as NOT_SYNCHED for a later upload rather than sent.
        assertEquals(Config.NOT_SYNCHED, fvfRow("syncstate"));
        JsonObject exam = JsonParser.parseString(fvfRow("fvfData")).getAsJsonObject().getAsJsonObject("user_profile")
                .getAsJsonObject("SAT").getAsJsonArray("exam_profiles").get(0).getAsJsonObject();
        assertEquals("Yes", exam.get("booked_status").getAsString());
        assertEquals("01 May 2028", exam.get("exam_date").getAsString());
        assertEquals("650", exam.getAsJsonObject("target_score").get("ReadingAndWriting").getAsString());
        // The log row for screen "Profile" is found with a bound parameter and must hold the full
        // phone number.
        try (Cursor c = db.getReadableDatabase().rawQuery("SELECT logData FROM " + Config.LOG_TABLE_NAME + " WHERE " + Config.LOG_SCREEN_KEY + "=?", new String[]{"Profile"})) {
            assertTrue(c.moveToFirst() && c.getString(0).contains("+919876543210"));
        }
        assertFalse(server.requests().subList(requestsBefore, server.requests().size()).stream().anyMatch(r -> r.startsWith("PUT")));
    }

    @Test
    public void storageDeniedForGoodOpensExplainerAndReturnsWhenGranted() {
        // Storage is not granted here, so launching the form asks for it.
        signedIn("13", "newstudent@example.com", "", "No", "", "0", "0");
        Activity fvf = AppDriver.launch(new Intent(app, FirstVisitFlowActivity.class));
        ShadowActivity shadow = shadowOf(fvf);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertEquals(Arrays.asList(STORAGE), Arrays.asList(asked.requestedPermissions));
        // "never ask again": the system answers at once with a denial and no rationale
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, false);
        fvf.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        Intent explainer = shadow.getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), explainer.getComponent().getClassName());
        // The extra tells the explainer which screen to return to; the form finishes itself behind
        // it.
        assertEquals("FVF", explainer.getStringExtra("calling_intent"));
        assertTrue(fvf.isFinishing());
        shadow.clearNextStartedActivities();

        ShadowChoreographer.setPaused(true);
        ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class, explainer).setup();
        PermissionActivity permission = controller.get();
        // While storage is still denied, the explainer starts nothing by itself.
        assertNull(shadowOf(permission).getNextStartedActivity());
        permission.findViewById(R.id.activity_permissions_settings_btn).performClick();
        Intent settings = shadowOf(permission).getNextStartedActivity();
        // The settings button opens this app's own details page in system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.parse("package:" + app.getPackageName()), settings.getData());

        // Pausing and stopping, granting, then restarting and resuming copies a user who leaves
        // for settings and comes back; on resume the explainer sees the grant, reopens the form
        // and finishes.
        controller.pause().stop();
        shadowOf(app).grantPermissions(STORAGE);
        controller.restart().resume();
        Intent back = shadowOf(permission).getNextStartedActivity();
        assertEquals(FirstVisitFlowActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(permission.isFinishing());
    }
}
