/*
 * Checks the local stores and model parsing directly, without activities. It covers a Room-backed
 * repository for banner JSON, the SQLite tables behind DatabaseHandler for user, interaction, log,
 * config and question rows, and Gson parsing of question, log-in and sign-up bodies. Each test
 * makes its own handler on the Robolectric application context and reads back what it wrote. The
 * log test also relies on get_logs filling the static lists Config.LOGS_IDS and Config.LOG_SCREEN,
 * which update_log then consumes by id.
 */
package com.quaredor.SATPrep;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quaredor.SATPrep.RoomDb.SatAppBannerDataModel;
import com.quaredor.SATPrep.RoomDb.SatAppRepository;
import com.quaredor.SATPrep.appmodel.SatAppBannerData;
import com.quaredor.SATPrep.database.DatabaseHandler;
import com.quaredor.SATPrep.model.LoginResponse.LoginResponse;
import com.quaredor.SATPrep.model.QuestionResponseMcq.QuestionResponseMcq;
import com.quaredor.SATPrep.model.RegisterResponse.RegisterResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The local stores (Room cache, SQLite user/log/config/question tables) and the JSON models read
 * through Gson, used as Splash, Home, Login and Question code use them.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    /** Splash stores banners.json under uid 1 on each launch; Home reads row 0 and parses it. */
    @Test
    public void roomCacheKeepsTheLatestBannersForHome() throws Exception {
        // Both models use uid 1; only the second may remain, so an insert on the same uid replaces
        // the row instead of adding one.
        for (String name : Arrays.asList("old", "new")) {
            SatAppBannerDataModel model = new SatAppBannerDataModel();
            model.setUid(1);
            model.setMyjsondata("{\"banners\":[{\"bannerName\":\"" + name + "\",\"imageUrl\":\" https://content.example/b.png\",\"index\":1}]}");
            new SatAppRepository(ctx).insertBannerTask(model);
        }
        // Queues a no-op on AsyncTask's serial executor, which runs tasks one at a time in order,
        // and waits up to 20 s for it. Writes queued there before it have then finished.
        CountDownLatch drained = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(drained::countDown);
        assertTrue(drained.await(20, TimeUnit.SECONDS));

        List<String> rows = new SatAppRepository(ctx).getSatAppBannerData();
        assertEquals(1, rows.size());
        SatAppBannerData data = new GsonBuilder().create().fromJson(rows.get(0), SatAppBannerData.class);
        assertEquals("new", data.getBanners().get(0).getBannerName());
        // The stored URL keeps its leading space, so it is compared after trim.
        assertEquals("https://content.example/b.png", data.getBanners().get(0).getImageUrl().trim());
        // Banner rows and the other cached data are kept apart: storing banners leaves
        // getSatAppData empty.
        assertEquals(Collections.emptyList(), new SatAppRepository(ctx).getSatAppData());
    }

    /** Log-in stores the user row; Home reads targets by column, profile screens by index. */
    @Test
    public void userRowServesHomeAndProfile() {
        DatabaseHandler db = new DatabaseHandler(ctx);
        db.create_table(Config.USER_TABLE_NAME);
        // The arguments after the table name become the row's columns in order: 0 uid, 1 e-mail, 2
        // name, 3 phone, 4 the Yes flag, 5 the date, 6 "{}", 7 and 8 the targets, 9 empty and 10
        // the last value.
        db.user_insert_db(Config.USER_TABLE_NAME, "7", "a@b.example", "Ann Lee", "9876543210", "Yes", "14 Mar 2027", "{}", "650", "700", "", "in");

        // get_user_detail looks up a single column by its key, while getUserDetails below returns
        // the whole row for a uid, read by index.
        assertEquals("650", db.get_user_detail(Config.USER_TABLE_NAME, Config.KEY_USER_READ_TARGET));
        assertEquals("700", db.get_user_detail(Config.USER_TABLE_NAME, Config.KEY_USER_MATH_TARGET));
        Cursor cursor = db.getUserDetails(Config.USER_TABLE_NAME, "7");
        assertTrue(cursor.moveToFirst());
        assertEquals("a@b.example", cursor.getString(1));
        assertEquals("Yes", cursor.getString(4));
        assertEquals("14 Mar 2027", cursor.getString(5));
        assertEquals("in", cursor.getString(10));
        cursor.close();
    }

    /** A first PSPL row creates its table; each save of a user replaces the stored row. */
    @Test
    public void firstPsplRowIsStoredAndEachUserSaveReplacesTheRow() {
        DatabaseHandler db = new DatabaseHandler(ctx);
        db.interaction_pspl_insert("interactionpspl", "{}", Config.NOT_SYNCHED, "42", "1");
        Cursor cursor = db.getInteractionPlvalue("interactionpspl");
        assertTrue(cursor.moveToFirst());
        // Column 0 of getInteractionPlvalue is the fourth argument of the insert, 42.
        assertEquals("42", cursor.getString(0));
        cursor.close();

        // Same uid twice, then new uids. After {7,650} and {7,700} the read target is 700, and
        // after uid 8 it is 710. So even a different uid replaces the one row that get_user_detail
        // reads.
        for (String[] user : new String[][]{{"7", "650"}, {"7", "700"}, {"8", "710"}, {"9", "720"}}) {
            db.user_insert_db(Config.USER_TABLE_NAME, user[0], "a@b.example", "Ann Lee", "", "No", "", "{}", user[1], "700", "", "in");
            assertEquals(user[1], db.get_user_detail(Config.USER_TABLE_NAME, Config.KEY_USER_READ_TARGET));
        }
    }

    /** Logs queue unsynced; get_logs fills LOGS_IDS, and update_log takes a row out of the queue. */
    @Test
    public void logQueueIsSentOnce() {
        DatabaseHandler db = new DatabaseHandler(ctx);
        // Both rows start unsynced, the state that get_logs selects.
        db.log_insert(Config.LOG_TABLE_NAME, "[\"id\",\"now\"]", Config.NOT_SYNCHED, "Splash");
        db.log_insert(Config.LOG_TABLE_NAME, "[\"p\"]", Config.NOT_SYNCHED, "Permission");

        // logData comes back in insert order. As a side effect, Config.LOG_SCREEN and
        // Config.LOGS_IDS are filled in that same order.
        assertEquals(Arrays.asList("[\"id\",\"now\"]", "[\"p\"]"), db.get_logs(Config.LOG_TABLE_NAME));
        assertEquals(Arrays.asList("Splash", "Permission"), Config.LOG_SCREEN);
        // After the first id is marked sent, the next get_logs leaves it out and rebuilds the
        // static lists rather than appending to them, as the single-element LOG_SCREEN shows.
        db.update_log(Config.LOGS_IDS.get(0));
        assertEquals(Collections.singletonList("[\"p\"]"), db.get_logs(Config.LOG_TABLE_NAME));
        assertEquals(Collections.singletonList("Permission"), Config.LOG_SCREEN);
    }

    /** A config refresh replaces the stored row (it used to insert into a closed database). */
    @Test
    public void configRefreshReplacesTheRow() {
        DatabaseHandler db = new DatabaseHandler(ctx);
        db.config_insert_db(Config.CONFIG_TABLE_NAME, "{\"v\":1}");
        // Both inserts go through the same handler in a row, and getConfig must then return only
        // the second value.
        db.config_insert_db(Config.CONFIG_TABLE_NAME, "{\"v\":2}");
        assertEquals("{\"v\":2}", db.getConfig(Config.CONFIG_TABLE_NAME));
    }

    /** A stored MCQ row is read back and parsed as QuestionFragment does; keys differ from fields. */
    @Test
    public void storedQuestionParsesWithItsKeys() {
        // A template for a field shaped as an und array of value, format and safe_value. The two
        // %s slots fill value and safe_value.
        String v = "{\"und\":[{\"value\":\"%s\",\"format\":null,\"safe_value\":\"%s\"}]}";
        // The record uses the server's snake_case keys, such as field_entrayn_question and
        // entrayn_glu_id. The model reads them through getters like getFieldEntraynQuestion and
        // getEntraynGluId.
        String record = "{\"type\":\"entrayn_mcq\",\"rcType\":0,\"entrayn_glu_id\":1339,"
                + "\"field_entrayn_question\":" + String.format(v, "<p>2+2?</p>", "2+2?")
                + ",\"field_entrayn_answer\":{\"und\":[{\"value\":\"3\"},{\"value\":\"4\"},{\"value\":\"5\"}]}"
                + ",\"field_entrayn_solution\":" + String.format(v, "2", "2")
                + ",\"field_entrayn_question_difficult\":" + String.format(v, "1", "1")
                + ",\"field_entrayn_question_time\":" + String.format(v, "40", "40")
                + ",\"field_mcq_soln\":" + String.format(v, "Four.", "Four.")
                + ",\"Statistics\":{\"correct_count_learner\":3,\"total_count_learner\":4,\"total_time_learner\":100}}";
        DatabaseHandler db = new DatabaseHandler(ctx);
        // The question is stored under id 1339 as not attempted and unsynced; get_question returns
        // its record text.
        db.question_insert(Config.QUESTIONS_MATH_TABLE_NAME, "1339", record, Config.QUESTION_NOT_ATTEMPTED, Config.NOT_SYNCHED);

        Gson gson = new GsonBuilder().setLenient().create();
        // The stored text is trimmed before lenient parsing, the same way the question screen's
        // code reads it.
        QuestionResponseMcq q = gson.fromJson(db.get_question(Config.QUESTIONS_MATH_TABLE_NAME).trim(), QuestionResponseMcq.class);
        assertEquals("<p>2+2?</p>", q.getFieldEntraynQuestion().getUnd().get(0).getValue());
        assertEquals(3, q.getFieldEntraynAnswer().getUnd().size());
        // The solution value is held as the string "2" and only becomes a number through parseInt.
        assertEquals(2, Integer.parseInt(q.getFieldEntraynSolution().getUnd().get(0).getValue()));
        assertEquals("1", q.getFieldEntraynQuestionDifficult().getUnd().get(0).getValue());
        assertEquals("40", q.getFieldEntraynQuestionTime().getUnd().get(0).getValue());
        assertEquals("Four.", q.getFieldMcqSoln().getUnd().get(0).getValue());
        assertEquals(Integer.valueOf(1339), q.getEntraynGluId());
        assertEquals(Integer.valueOf(3), q.getStatistics().getCorrectCountLearner());
    }

    /** Log-in and sign-up bodies, edited and parsed as LoginFragment does. */
    @Test
    public void authResponsesParseWithTheirKeys() {
        Gson gson = new GsonBuilder().setLenient().create();
        // This user fragment is shared by both bodies. field_dob is an empty array here and
        // reaches Gson only after edit has rewritten it.
        String user = "\"uid\":\"7\",\"mail\":\"a@b.example\",\"login\":1,"
                + "\"field_firstname\":{\"und\":[{\"value\":\"Ann\",\"format\":null,\"safe_value\":\"Ann\"}]},"
                + "\"field_lastname\":{\"und\":[{\"value\":\"Lee\",\"format\":null,\"safe_value\":\"Lee\"}]},"
                + "\"field_dob\":[],\"user_profile\":{\"data\":{}}";
        String login = "{\"sessid\":\"s1\",\"session_name\":\"SESS1\",\"user\":{" + user + "}}";
        LoginResponse lr = gson.fromJson(edit(login), LoginResponse.class);
        assertEquals("SESS1", lr.getSessionName());
        assertEquals("s1", lr.getSessid());
        assertEquals("7", lr.getUser().getUid());
        assertEquals("Ann", lr.getUser().getFieldFirstname().getUnd().get(0).getValue());
        assertEquals("Lee", lr.getUser().getFieldLastname().getUnd().get(0).getValue());

        // The sign-up body adds data with a geoip country code, which the log-in model does not
        // read.
        String register = "{\"sessid\":\"s2\",\"session_name\":\"SESS2\",\"user\":{" + user
                + ",\"data\":{\"geoip_location\":{\"country_code\":\"IN\"}}}}";
        RegisterResponse rr = gson.fromJson(edit(register), RegisterResponse.class);
        assertEquals("SESS2", rr.getSessionName());
        assertEquals("Lee", rr.getUser().getFieldLastname().getUnd().get(0).getValue());
        assertEquals("IN", rr.getUser().getData().getGeoipLocation().getCountryCode());
    }

    private static String edit(String body) {
        // Rewrites the whole text before parsing. Every [] and every false becomes {}, and
        // "data":"" becomes "data":{}, so "field_dob":[] turns into "field_dob":{} and can bind to
        // an object field.
        return body.replaceAll("\\[\\]", "{}").replaceAll("false", "{}").replaceAll("\"data\":\"\"", "\"data\":{}");
    }
}
