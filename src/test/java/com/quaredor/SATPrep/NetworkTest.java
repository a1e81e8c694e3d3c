/*
 * Runs the app's Retrofit API against the replacement server under Robolectric. setUp starts the
 * server, clears the shared session value and builds an ApiInterface from ApiClient for a
 * throwaway activity. Helpers register a unique account and sign it in, storing the returned
 * session through UtilOps. One test checks that connect answers as anonymous before the log-in and
 * as authenticated after it, while a getNewClient client stays anonymous. The other downloads math
 * questions through Question, waits until the stored rows match the set the server says it served,
 * then checks that image links point at complete local PNG files.
 */
package com.quaredor.SATPrep;

import android.Manifest;
import android.app.Activity;
import android.database.Cursor;

import com.google.gson.Gson;
import com.quaredor.SATPrep.database.DatabaseHandler;
import com.quaredor.SATPrep.libs.Question;
import com.quaredor.SATPrep.libs.UtilOps;
import com.quaredor.SATPrep.model.LoginRequest;
import com.quaredor.SATPrep.model.LoginResponse.LoginResponse;
import com.quaredor.SATPrep.model.RegisterRequest;
import com.quaredor.SATPrep.network.ApiClient;
import com.quaredor.SATPrep.network.ApiInterface;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import okhttp3.ResponseBody;
import retrofit2.Response;
import stubserver.ReplacementServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The network layer against the replacement server: the session the log-in gives is sent as the
 * cookie on later calls, and the question download stores a subtopic's questions with their images.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    private Activity activity;
    private ApiInterface api;

    @Before
    public void setUp() {
        // The test later calls start() again only to read servedQuestions, so that call must reach
        // the server started here and its records.
        ReplacementServer.start();
        // Config and ApiClient are statics that live on across the tests of this class loader
        Config.Session_Value = "";
        // setup() takes the activity through create, start and resume so it can serve as the
        // Context for ApiClient, UtilOps and the database.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The test relies on this one api object picking up the session that signIn stores later,
        // without being rebuilt.
        api = ApiClient.getClient(activity).create(ApiInterface.class);
    }

    /** A new account, so none of the questions has been served to it yet. */
    private String register() throws Exception {
        // The nanoTime suffix keeps the address unique across tests and runs, so register never
        // meets an existing account.
        String email = "network" + System.nanoTime() + "@example.com";
        // Any reply other than 200 fails here, not later at the log-in.
        assertEquals(200, api.register(new RegisterRequest("Net", "Test", email, "pass1234", Config.type_form)).execute().code());
        return email;
    }

    /** Logs in and keeps the session as LoginFragment does; returns the user id. */
    private String signIn(String email) throws Exception {
        // The body comes back as a raw ResponseBody, so it is parsed with Gson below.
        Response<ResponseBody> login = api.login(new LoginRequest(email, "pass1234")).execute();
        assertEquals(200, login.code());
        // string() consumes the body, so it is read exactly once; the parsed LoginResponse
        // supplies the session id, the session name and the user.
        LoginResponse user = new Gson().fromJson(login.body().string(), LoginResponse.class);
        // The test relies on this stored session reaching later calls; without it, the connect
        // after signIn would still answer as anonymous.
        new UtilOps().setSharedPreferenceForSession(activity, user.getSessid(), user.getSessionName());
        // The server keys served questions by this uid, as read back through servedQuestions(uid).
        return user.getUser().getUid();
    }

    @Test
    public void loginSessionAuthenticatesLaterCalls() throws Exception {
        String email = register();
        // A wrong password must get 401, with the reason carried in the HTTP status message, which
        // is read from raw().
        Response<ResponseBody> refused = api.login(new LoginRequest(email, "wrong")).execute();
        assertEquals(401, refused.code());
        assertEquals("Wrong username or password.", refused.raw().message());
        // No session has been stored yet, so connect must answer as anonymous.
        assertTrue(api.connect().execute().body().string().contains(Config.anonymous));

        signIn(email);
        // This is the same api object as above, so only the session stored by signIn can change
        // the answer.
        String connect = api.connect().execute().body().string();
        // The reply is passed as the failure message, so a failure shows what the server said.
        assertTrue(connect, connect.contains(Config.authenticated));
        assertFalse(connect.contains(Config.anonymous));
        // the click-log client sends no session, whichever client was built first
        assertTrue(ApiClient.getNewClient().create(ApiInterface.class).connect().execute().body().string().contains(Config.anonymous));
    }

    @Test
    public void questionDownloadStoresQuestionsWithLocalImages() throws Exception {
        String uid = signIn(register());
        // The download writes image files, so storage permission is granted before it starts.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Nothing is asserted straight away; the wait below decides when the stored rows are
        // complete.
        new Question(activity, Config.QUESTIONS_MATH_TABLE_NAME).fetchQuestionFromBE(Config.math);

        // every question the server served this user, stored by its id
        DatabaseHandler db = new DatabaseHandler(activity);
        // TreeMap keeps ids sorted, and rows is reused on every check, so it is cleared at the
        // start of each attempt.
        Map<String, String> rows = new TreeMap<>();
        AppDriver.waitFor(() -> {
            rows.clear();
            // On early checks the table may not exist yet; rows then stays empty and the wait goes
            // on.
            if (db.check_table_exists(Config.QUESTIONS_MATH_TABLE_NAME)) {
                try (Cursor c = db.getReadableDatabase().rawQuery("SELECT " + Config.QUESTION_ID + ", " + Config.QUESTION_DATA + " FROM " + Config.QUESTIONS_MATH_TABLE_NAME, null)) {
                    while (c.moveToNext()) rows.put(c.getString(0), c.getString(1));
                }
            }
            // An empty served set means nothing has been served yet, so the check keeps waiting
            // instead of passing on two empty sets.
            Set<String> served = ReplacementServer.start().servedQuestions(uid);
            // Passes only when the stored ids equal the served ids, with nothing extra and nothing
            // missing; TreeSet makes the comparison independent of order.
            return !served.isEmpty() && rows.keySet().equals(new TreeSet<>(served));
        });
        for (String data : rows.values()) {
            // Each row's QUESTION_DATA is JSON, and its subTopic must be the requested
            // Config.math.
            assertEquals(String.valueOf(Config.math), new JSONObject(data).getString("subTopic"));
        }
        String all = String.join("\n", rows.values());
        // Neither the remote image host nor the server path may remain; the second pattern is the
        // JSON-escaped slash form.
        assertFalse(all, all.contains("images.example") || all.contains("sites\\/default"));
        // width attributes must also be gone from the stored markup.
        assertFalse(all.contains("width="));
        File dir = activity.getFilesDir();
        for (String name : Arrays.asList("q-grid.png", "q-triangle.png")) {
            String local = "file://" + new File(dir, name).getAbsolutePath();
            assertTrue(name, all.contains(local));
            File file = new File(dir, name);
            // a whole PNG: the signature first, the IEND chunk last
            AppDriver.waitFor(() -> {
                try {
                    // A missing file reads as empty, so the wait continues instead of throwing.
                    byte[] b = file.exists() ? Files.readAllBytes(file.toPath()) : new byte[0];
                    // Bytes 1 to 3 must spell PNG, and the last 8 bytes hold the IEND chunk type
                    // followed by its 4-byte CRC, so the type starts at length minus 8; a file
                    // that is cut short fails.
                    return b.length > 20 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G'
                            && new String(b, b.length - 8, 4, "ISO-8859-1").equals("IEND");
                } catch (Exception e) {
                    // A read that fails while the file is being written counts as not done yet.
                    return false;
                }
            });
        }
    }
}
