/*
 * Drives the whole app under Robolectric and checks analytics traffic from two sides: the rows in
 * the local SQLite log table, and the form entries, spreadsheet rows and event rows that the
 * replacement server records. setUp starts the server. It then clears the static session value and
 * the cached Retrofit client, so each test's first API call starts as a new process would. Each
 * test notes the sizes of the server's lists before acting and reads only entries added after
 * them. The logs and allSynced helpers read the table directly and are polled through
 * AppDriver.waitFor while the main looper runs.
 */
package com.quaredor.SATPrep;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.quaredor.SATPrep.activity.FirstVisitFlowActivity;
import com.quaredor.SATPrep.activity.HomeActivity;
import com.quaredor.SATPrep.database.DatabaseHandler;
import com.quaredor.SATPrep.network.ApiClient;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.ReplacementServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J21: the log rows the screens write reach their Google Forms and are marked synced; card clicks
 * post the spreadsheet and Pipedrive bodies. J2: with the network back, the queued profile and the
 * pending logs are sent.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    private ReplacementServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = ReplacementServer.start();
        app = RuntimeEnvironment.getApplication();
        // as in a new process: the first getClient reads the stored session
        Config.Session_Value = "";
        // Setting the private static retrofit field to null by reflection makes ApiClient build
        // its client again on next use, so a client cached by an earlier test cannot carry an old
        // session into this one.
        Field retrofit = ApiClient.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        retrofit.set(null, null);
    }

    /** The log table as [screen, logData, syncstate] rows. */
    private List<String[]> logs() {
        List<String[]> rows = new ArrayList<>();
        DatabaseHandler db = new DatabaseHandler(app);
        // When the log table has not been created yet, an empty list comes back instead of a query
        // error, so allSynced stays false and waitFor keeps polling.
        if (!db.check_table_exists(Config.LOG_TABLE_NAME)) return rows;
        // Columns come back in a fixed order: index 0 is the screen, 1 is logData (a JSON array
        // string) and 2 is syncstate. No ORDER BY is given, and the tests read row 0 as the
        // earliest insert.
        try (Cursor c = db.getReadableDatabase().rawQuery("SELECT " + Config.LOG_SCREEN_KEY + ", logData, syncstate FROM " + Config.LOG_TABLE_NAME, null)) {
            while (c.moveToNext()) rows.add(new String[]{c.getString(0), c.getString(1), c.getString(2)});
        } finally {
            // The handler is closed in finally, and the cursor by try-with-resources, so that the
            // many polls from waitFor leave no open database behind.
            db.close();
        }
        return rows;
    }

    private boolean allSynced(int count) {
        List<String[]> rows = logs();
        // Holds only when exactly count rows exist and each is marked Config.SYNCHED. One extra
        // row makes it false, so an unexpected log makes the wait time out rather than pass.
        return rows.size() == count && rows.stream().allMatch(r -> Config.SYNCHED.equals(r[2]));
    }

    /** The form entry sent since `from` for a form id, or fails. */
    private Map<String, String> entry(int from, String form) {
        List<Map<String, String>> all = server.formEntries();
        // Searches only entries recorded from index from onward and returns the first whose form
        // key matches. An entry for the same form from before the test is therefore never taken,
        // and subList throws if from is past the current size.
        for (Map<String, String> e : all.subList(from, all.size())) {
            if (form.equals(e.get("form"))) return e;
        }
        throw new AssertionError("nothing sent to " + form);
    }

    @Test
    public void logRowsReachTheirFormsAndCardClicksArePosted() throws Exception {
        // Sizes of the three server lists before the app runs. Later reads index from these, so
        // with sheets equal to 5, the click's row is expected at index 5.
        int forms = server.formEntries().size(), sheets = server.spreadsheetRows().size(), crm = server.logRows().size();
        // With no stored session, the launcher activity starts the log-in screen, and follow
        // launches that started activity.
        Activity login = AppDriver.follow(AppDriver.launch(AppDriver.launcherIntent()));
        AppDriver.settle(200);
        ((EditText) login.findViewById(R.id.input_email)).setText("student@example.com");
        ((EditText) login.findViewById(R.id.input_password)).setText("satprep1");
        // The click must start another activity; follow waits for that intent and launches it, and
        // the next assertion requires it to be Home.
        login.findViewById(R.id.fragment_login_btn).performClick();
        Activity home = AppDriver.follow(login);
        assertEquals(HomeActivity.class, home.getClass());

        // the splash's first-launch row and the sign-in row, both sent and marked synced
        AppDriver.waitFor(() -> allSynced(2));
        List<String[]> rows = logs();
        assertEquals("Splash", rows.get(0)[0]);
        // The splash row's logData is a JSON array whose elements 0 and 1 must reach the
        // first-open form unchanged. Element 0 goes through toString because it is read with get,
        // not getString.
        JSONArray splash = new JSONArray(rows.get(0)[1]);
        Map<String, String> open = entry(forms, "YOUR_FIRST_OPEN_FORM_ID");
        assertEquals(splash.get(0).toString(), open.get("entry.634576089"));
        assertEquals(splash.getString(1), open.get("entry.1349585753"));
        assertEquals("Signup", rows.get(1)[0]);
        Map<String, String> signup = entry(forms, "YOUR_SIGNUP_FORM_ID");
        // The sign-up entry carries the user id 12, the e-mail typed above and the type Form.
        // Element 3 of the sign-in row's array must appear in it as well.
        assertEquals("12", signup.get("entry.2069250035"));
        assertEquals("student@example.com", signup.get("entry.1829602979"));
        assertEquals("Form", signup.get("entry.795515965"));
        assertEquals(new JSONArray(rows.get(1)[1]).getString(3), signup.get("entry.1235067726"));

        // the Benefits card's button posts the spreadsheet row and the Pipedrive event
        Button benefits = home.findViewById(R.id.help_galvanizebtn);
        // buttonText in the posted row is compared with the button's text, so the click waits
        // until that text is set.
        AppDriver.waitFor(() -> benefits.getText().length() > 0);
        benefits.performClick();
        // Both the spreadsheet post and the event post must arrive before reading; each is then
        // taken at the index noted before the test.
        AppDriver.waitFor(() -> server.spreadsheetRows().size() > sheets && server.logRows().size() > crm);
        JSONObject sheet = new JSONObject(server.spreadsheetRows().get(sheets));
        assertEquals("Galvanize Benefits Card", sheet.getString("card"));
        assertEquals("Galvanize Benefits Card Clicked", sheet.getString("clickType"));
        assertEquals("Home Screen", sheet.getString("page"));
        assertEquals(benefits.getText().toString(), sheet.getString("buttonText"));
        assertEquals("student@example.com", sheet.getString("email"));
        assertEquals("12", sheet.getString("drupalId"));
        JSONObject event = new JSONObject(server.logRows().get(crm));
        assertEquals("SATCredibility", event.getString("ev_type"));
        assertEquals("Benefits card clicked", event.getJSONObject("ev_data").getString("crm_data"));
        assertEquals("prospect_engagement", event.getJSONObject("ev_data").getString("crm_type"));
    }

    @Test
    public void networkBackResendsQueuedProfileAndLogs() throws Exception {
        // an account signed in before, whose first-visit form is still to fill
        String email = AppDriver.register("Off", "Line");
        String uid = server.account(email).get("uid");
        // Puts a live session cookie from the server, the user id and the first-visit flag into
        // the prefs the app reads, so launch routes to the first-visit form instead of log-in.
        app.getSharedPreferences("satAppPrefs", 0).edit().putString("Cookie", server.openSession(email))
                .putString(Config.KEY_USER_ID, uid).putBoolean(Config.FVF_PAGE_SHAREDPREF, true).commit();
        DatabaseHandler db = new DatabaseHandler(app);
        db.create_table(Config.USER_TABLE_NAME);
        // Arguments follow the user row's columns; the two "0" values are the reading and math
        // targets, which the form below replaces.
        db.user_insert_db(Config.USER_TABLE_NAME, uid, email, "Off Line", "", "No", "", "{}", "0", "0", "", "");

        // offline: the splash routes to the form, whose submit queues the profile and its log
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored later; setting null makes the app
        // see no connection.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        int forms = server.formEntries().size();
        Activity fvf = AppDriver.follow(AppDriver.launch(AppDriver.launcherIntent()));
        assertEquals(FirstVisitFlowActivity.class, fvf.getClass());
        AppDriver.settle(100);
        // Choosing yes becomes booked_status Yes in the profile sent later. The spinner positions
        // set next become the targets 650 and 700 checked at the end.
        fvf.findViewById(R.id.fragment_profile_rb_yes).performClick();
        ((Spinner) fvf.findViewById(R.id.fragment_profile_spinner_reading)).setSelection(46);
        ((Spinner) fvf.findViewById(R.id.fragment_profile_spinner_math)).setSelection(51);
        fvf.findViewById(R.id.fragment_profile_btn).performClick();
        AppDriver.settle(300);
        // While offline, the submit leaves two local log rows, sends no form entry and queues the
        // profile in fvfTable under this uid.
        assertEquals(2, logs().size());
        assertEquals(forms, server.formEntries().size());
        assertTrue(db.get_fvf_data("fvfTable").contains(uid));

        // the network comes back: the connectivity broadcast reaches the splash's listener; the
        // profile form is down, so its row stays queued while the first-open row is marked
        String profileForm = "POST docs.google.com/forms/d/e/YOUR_PROFILE_FORM_ID/formResponse";
        // A 503 for only the profile form's path makes that one post fail while the other requests
        // still succeed.
        server.fault(profileForm, 503);
        shadowOf(cm).setActiveNetworkInfo(network);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Waits until fvfTable is drained and row 0 is synced. Row 1 stays unsynced because its
        // post got the 503.
        AppDriver.waitFor(() -> db.get_fvf_data("fvfTable").isEmpty() && Config.SYNCHED.equals(logs().get(0)[2]));
        assertEquals(Config.NOT_SYNCHED, logs().get(1)[2]);
        // Passing null removes the fault. A second connectivity broadcast then retries the row
        // that is still unsynced.
        server.fault(profileForm, null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppDriver.waitFor(() -> allSynced(2));
        // Reads the profile the server stored for the account, which shows that the queued values
        // themselves were sent on reconnect.
        JSONObject exam = new JSONObject(server.account(email).get("profile"))
                .getJSONObject("SAT").getJSONArray("exam_profiles").getJSONObject(0);
        assertEquals("650", exam.getJSONObject("target_score").getString("ReadingAndWriting"));
        assertEquals("700", exam.getJSONObject("target_score").getString("Math"));
        assertEquals("Yes", exam.getString("booked_status"));
        assertEquals(uid, entry(forms, "YOUR_PROFILE_FORM_ID").get("entry.546216273"));
        // entry throws when nothing matches, so this bare call asserts that the first-open form
        // was posted after the offline launch.
        entry(forms, "YOUR_FIRST_OPEN_FORM_ID");
    }
}
