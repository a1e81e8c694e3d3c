/*
 * Robolectric tests for Home's dashboard numbers and content cards, each against a fresh stub
 * server. setUp blanks the static session and builds a plain Activity only as a context for an API
 * client and a DatabaseHandler, so the test can post data and read tables without going through
 * Home's screens. pspl searches the interactions the server received for a user's sat_pspl report
 * with given values, and answer builds one answered-question interaction to post. The first test
 * posts four answers and checks the scores, counts and accuracies Home shows on its next launch
 * and the local pspl rows; the second cuts the network after the splash; the third walks the
 * in-app message, cards, contact buttons and a banner tap.
 */
package com.quaredor.SATPrep;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quaredor.SATPrep.activity.HomeActivity;
import com.quaredor.SATPrep.database.DatabaseHandler;
import com.quaredor.SATPrep.network.ApiClient;
import com.quaredor.SATPrep.network.ApiInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.ReplacementServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J11 the dashboard numbers, J12 the content cards and banners of Home. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private ReplacementServer server;
    private Activity a;
    private ApiInterface api;
    private DatabaseHandler db;

    @Before
    public void setUp() {
        server = ReplacementServer.start();
        Config.Session_Value = "";
        // A bare Activity, not Home, used only as a context, so setUp starts no app screen.
        a = Robolectric.buildActivity(Activity.class).setup().get();
        // Lets the first test post answers straight to the server, as if they had been given in
        // the question screens.
        api = ApiClient.getClient(a).create(ApiInterface.class);
        db = new DatabaseHandler(a);
    }

    private static String text(Activity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** The user's pspl interaction on the server with these values, or null. */
    private JsonObject pspl(String uid, String values) {
        for (String s : server.interactions()) {
            if (s.contains("\"interaction_type\":\"sat_pspl\"") && s.contains("\"user_id\":\"" + uid + "\"")
                    && s.contains("\"interaction_values\":" + values)) return JsonParser.parseString(s).getAsJsonObject();
        }
        return null;
    }

    /**
     * One answer to question glu with the chosen option, a fixed 30-second duration and t in
     * seconds, matching the unit used by the first test.
     */
    private JsonObject answer(String uid, int glu, String choice, long t) {
        return JsonParser.parseString("{\"entity_id\":" + glu + ",\"entity_type\":\"entrayn_glu\",\"interaction_type\":\"navigation_next\","
                + "\"timestamp\":" + t + ",\"user_id\":\"" + uid + "\",\"params\":{\"duration\":30,\"interaction_values\":\"" + choice + "\"}}").getAsJsonObject();
    }

    @Test
    public void answersMoveTheDashboardNumbersOnTheNextVisit() throws Exception {
        String email = AppDriver.register("Sam", "Rivera");
        String uid = server.account(email).get("uid");
        AppDriver.signIn(email, uid, "Sam Rivera");
        Activity home = AppDriver.follow(AppDriver.launch(AppDriver.launcherIntent()));
        assertEquals(HomeActivity.class, home.getClass());
        // The first Home visit reports the starting level, which must reach the server before the
        // answers are posted.
        AppDriver.waitFor(() -> pspl(uid, "[0,200,200,\"M\"]") != null);
        assertEquals("650", text(home, R.id.fragment_home_verbal_tv_target));
        assertEquals("700", text(home, R.id.fragment_home_math_tv_target));

        // Reading 1101 (difficulty 1) and 1102 (2) right; math 1304 (1) right, 1307 (4) wrong
        long t = System.currentTimeMillis() / 1000 - 600;
        JsonObject body = new JsonObject();
        body.add("data", new com.google.gson.JsonArray());
        body.getAsJsonArray("data").add(answer(uid, 1101, "2", t));
        body.getAsJsonArray("data").add(answer(uid, 1102, "1", t + 60));
        body.getAsJsonArray("data").add(answer(uid, 1304, "3", t + 120));
        body.getAsJsonArray("data").add(answer(uid, 1307, "1", t + 180));
        assertEquals(200, api.interaction(body).execute().code());

        // A new Home launch recomputes the dashboard from the answers now on the server.
        Activity again = AppDriver.launch(new Intent(a, HomeActivity.class));
        // verbal: points 2+3 over weight 9x3 (missing of 11) + 2+3 + 33 (Writing) = 65 -> 246 -> 250;
        // math: 2 over 10x3 + 2 + 10x3 + 5 + 5x33 = 232 -> 205 -> 210; 45x46/450 + 45x5/500 -> 5
        AppDriver.waitFor(() -> pspl(uid, "[5,250,210,\"M\"]") != null);
        assertEquals("250", text(again, R.id.fragment_home_verbal_youre_at_score));
        assertEquals("210", text(again, R.id.fragment_home_math_youre_at_score));
        // Reading has 2 attempted, both right, so 100%; math has 2 with 1 right, so 50%; together
        // 4 attempted with 3 right give 75%.
        assertEquals("2", text(again, R.id.fragment_home_verbal_questions_tv_attempted));
        assertEquals("100%", text(again, R.id.fragment_home_verbal_accuracy_tv_calculated));
        assertEquals("2", text(again, R.id.fragment_home_math_questions));
        assertEquals("50%", text(again, R.id.fragment_home_math_accuracy_score));
        assertEquals("4", text(again, R.id.fragment_home_cv2_tv_questions_attempted));
        assertEquals("75%", text(again, R.id.fragment_home_cv2_tv_accuracy_calculated));
        assertEquals("5%", text(again, R.id.fragment_home_cv2_pb_value));
        assertEquals(uid, pspl(uid, "[5,250,210,\"M\"]").get("entity_id").getAsString());
        // stored once per change (0, then 5), and marked sent
        Cursor c = db.getReadableDatabase().rawQuery("SELECT interactionPreparedLevel, syncstate FROM interactionpspl ORDER BY id", null);
        assertEquals(2, c.getCount());
        c.moveToLast();
        assertEquals("5", c.getString(0));
        // Once sent, the pending pspl rows are removed, so the count drops to 0.
        AppDriver.waitFor(() -> db.getInteractionsPspl("interactionpspl").getCount() == 0);
    }

    @Test
    public void offlineFirstVisitStoresTheBaseStructure() {
        AppDriver.signIn("student@example.com", "12", "Sam Rivera");
        Activity splash = AppDriver.launch(AppDriver.launcherIntent());
        // A one-slot array because the lambda can only capture effectively final locals; it keeps
        // the intent the splash starts.
        Intent[] next = new Intent[1];
        AppDriver.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        // Cut after the splash has routed but before Home starts, so only Home runs offline.
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity home = AppDriver.launch(next[0]);
        AppDriver.settle(300);
        // Offline, Home stores the base structure as its pspl data and shows the defaults.
        assertEquals(Config.HOME_BASE_STRUCTURE, db.get_home_data(Config.HOME_PSPL_TABLE_NAME));
        assertEquals("650", text(home, R.id.fragment_home_verbal_tv_target));
        assertEquals("200", text(home, R.id.fragment_home_math_youre_at_score));
    }

    @Test
    public void cardsComeFromTheContentAndABannerTapIsLoggedAndOpened() throws Exception {
        AppDriver.signIn("student@example.com", "12", "Sam Rivera");
        FragmentActivity home = (FragmentActivity) AppDriver.follow(AppDriver.launch(AppDriver.launcherIntent()));
        // Both the banner pager's adapter and the in-app message fragment load asynchronously, so
        // both are waited for.
        AppDriver.waitFor(() -> ((ViewPager) home.findViewById(R.id.pager)).getAdapter() != null
                && home.getSupportFragmentManager().findFragmentByTag("fragment_edit_name") != null);
        AppDriver.settle(300);

        // first visit: the in-app message; its button logs and opens its link
        int sheets = server.spreadsheetRows().size(), logs = server.logRows().size();
        DialogFragment message = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("fragment_edit_name");
        assertTrue(message.getDialog().isShowing());
        assertEquals("New: practice passages", ((TextView) message.getView().findViewById(R.id.promoheading)).getText().toString());
        while (shadowOf(home).getNextStartedActivity() != null) ;
        message.getView().findViewById(R.id.promobutton).performClick();
        assertEquals("https://www.examplecoach.example/sat/passages", shadowOf(home).getNextStartedActivity().getDataString());
        // with no app for links, the message's and the cards' buttons open nothing and don't crash
        shadowOf(a.getApplication()).checkActivities(true);
        message.getView().findViewById(R.id.promobutton).performClick();
        for (int id : new int[]{R.id.testtakerbutton, R.id.promobutton, R.id.aboutusbtn}) home.findViewById(id).performClick();
        shadowOf(a.getApplication()).checkActivities(false);
        message.dismiss();

        assertEquals("Why students choose our counselling", text(home, R.id.help_galvanize_heading));
        assertEquals(4, ((ViewPager) home.findViewById(R.id.help_galvanize)).getAdapter().getCount()); // 2 + the loop's 2 copies
        assertEquals("Test takers love daily practice", text(home, R.id.love_galvanize_heading));
        assertEquals(2, ((ViewPager) home.findViewById(R.id.lovepager)).getAdapter().getCount());
        assertEquals("See their stories", text(home, R.id.testtakerbutton));
        assertEquals("Learn more", text(home, R.id.promobutton));
        assertEquals("About us", text(home, R.id.aboutus_heading));
        RecyclerView apps = home.findViewById(R.id.otherapps_recyclerview);
        assertEquals(2, apps.getAdapter().getItemCount());
        assertEquals("ACT Prep", ((TextView) apps.getChildAt(0).findViewById(R.id.app_heading)).getText().toString());
        while (shadowOf(home).getNextStartedActivity() != null) ;
        apps.getChildAt(0).findViewById(R.id.googleplayimage).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.actprep", shadowOf(home).getNextStartedActivity().getDataString());
        // with no app for links, the store badges and the love pager's map open nothing and don't crash
        shadowOf(a.getApplication()).checkActivities(true);
        for (int id : new int[]{R.id.playimage, R.id.googleplayimage}) apps.getChildAt(0).findViewById(id).performClick();
        ((ViewGroup) home.findViewById(R.id.lovepager)).getChildAt(0).findViewById(R.id.galvanizelocation).performClick();
        shadowOf(a.getApplication()).checkActivities(false);

        // contact: e-mail through a chooser, WhatsApp only when installed
        home.findViewById(R.id.contact_mail).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("sales@examplecoach.example", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        home.findViewById(R.id.contact_number).performClick();
        // With no messaging app installed this button starts nothing; after installing the package
        // below, it opens a chat link.
        assertNull(shadowOf(home).getNextStartedActivity());
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(home.getPackageManager()).installPackage(whatsapp);
        home.findViewById(R.id.contact_number).performClick();
        assertEquals("https://api.whatsapp.com/send?phone=15550100", shadowOf(home).getNextStartedActivity().getDataString());

        // banner tap: logged to the spreadsheet and Pipedrive, then its tracking link opens
        ViewGroup pager = home.findViewById(R.id.pager);
        // Four pages, as with the card pager above.
        assertEquals(4, ((ViewPager) pager).getAdapter().getCount());
        pager.getChildAt(0).findViewById(R.id.image).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        // Slot 0 collects the new spreadsheet rows and slot 1 the new log rows, filled inside the
        // lambda and read after the wait.
        String[] rows = new String[2];
        AppDriver.waitFor(() -> (rows[0] = String.join("\n", server.spreadsheetRows().subList(sheets, server.spreadsheetRows().size()))).contains("Banner Clicked")
                && rows[0].contains("In App Message Clicked") && (rows[1] = String.join("\n", server.logRows().subList(logs, server.logRows().size())))
                .contains("banner_engagement") && rows[1].contains("{\"crm_data\":\"In-app message clicked\",\"crm_type\":\"in_app_engagement\""));
        JsonObject sheet = null, log = null;
        // If several lines match, the last one is kept.
        for (String s : rows[0].split("\n")) if (s.contains("Banner Clicked")) sheet = JsonParser.parseString(s).getAsJsonObject();
        for (String s : rows[1].split("\n")) if (s.contains("banner_engagement")) log = JsonParser.parseString(s).getAsJsonObject();
        // Which banner sits at page 0 is not fixed, so the expected log text and link are chosen
        // from the button text the spreadsheet row recorded.
        boolean first = sheet.get("buttonText").getAsString().equals("Free counselling session");
        assertEquals(first ? "Counselling banner clicked" : "Mock test banner clicked", log.getAsJsonObject("ev_data").get("crm_data").getAsString());
        assertEquals(first ? "https://www.examplecoach.example/counselling?src=app" : "https://www.examplecoach.example/mock-test?src=app", open.getDataString());
        assertEquals("Banner", sheet.get("card").getAsString());
    }
}
