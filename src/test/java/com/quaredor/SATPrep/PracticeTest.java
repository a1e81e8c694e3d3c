/*
 * End-to-end practice tests that drive Home's reading and math buttons, the question screen, the
 * answer dialog and the review screen against the replacement server. setUp resets the static
 * Config flags that outlive a test, registers and signs in a new account, and launches Home. It
 * then waits until Home has stored the progress document and prefetched five reading and nine math
 * questions. Helpers read the question WebView's last loaded HTML, find the RadioGroupPlus of
 * options, tap options and Check, and keep only this user's navigation_next interactions from the
 * server's record. The tests cover a passage, five math answers, the spinner on a destroyed
 * screen, the offline retry dialog, and the review screen with its error report and rating prompt.
 */
package com.quaredor.SATPrep;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.quaredor.SATPrep.activity.HomeActivity;
import com.quaredor.SATPrep.database.DatabaseHandler;
import com.quaredor.SATPrep.fragment.HomeFragment;
import com.quaredor.SATPrep.utils.RadioGroupPlus;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.ReplacementServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J13/J14: a fresh user opens the reading or math section from Home, answers the questions, and
 * reviews answers; the server receives the interactions and the error report.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {

    private ReplacementServer server;
    private FragmentActivity home;
    private DatabaseHandler db;
    private String uid;

    @Before
    public void signInAndOpenReading() throws Exception {
        // The handle is kept to read the server's recorded interactions, accounts and form
        // entries.
        server = ReplacementServer.start();
        // These statics outlive a single test, so each is reset to keep the session, dialog,
        // review and timing state from leaking into the next one.
        Config.Session_Value = "";
        Config.ANSWER_DIALOG_VISIBILITY = false;
        Config.REVIEW_VISIBILTY = false;
        Config.reading_time_taken = null;
        // Granted up front so question images can be written during Home's prefetch.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String email = AppDriver.register("Pat", "Lee");
        // The uid comes from the server's account record; interactions() filters on it.
        uid = server.account(email).get("uid");
        AppDriver.signIn(email, uid, "Pat Lee");
        db = new DatabaseHandler(RuntimeEnvironment.getApplication());

        home = (FragmentActivity) AppDriver.follow(AppDriver.launch(AppDriver.launcherIntent()));
        // Home stores the progress document and prefetches every section
        AppDriver.waitFor(() -> !db.get_home_data(Config.HOME_PSPL_TABLE_NAME).equals("EMPTY")
                && db.get_question_count(Config.QUESTIONS_READING_TABLE_NAME) == 5
                && db.get_question_count(Config.QUESTIONS_MATH_TABLE_NAME) == 9);
    }

    private void openReading() {
        home.findViewById(R.id.fragment_home_read_btn).performClick();
        // The first reading question's stem text shows that the question screen has loaded its
        // HTML.
        AppDriver.waitFor(() -> stem().contains("first highlighted section"));
    }

    private View view(int id) {
        return home.findViewById(id);
    }

    private String stem() {
        WebView wv = (WebView) view(R.id.fragment_question_wv);
        // Returns an empty string until the WebView exists and has loaded data, so waits can check
        // it without null handling.
        return wv == null || shadowOf(wv).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(wv).getLastLoadDataWithBaseURL().data;
    }

    /** The option group (displayQuestion renumbers its id). */
    private static ViewGroup options(View v) {
        // Depth-first search from the given view; returns the first RadioGroupPlus found, or null
        // when the tree has none.
        if (v instanceof RadioGroupPlus) return (ViewGroup) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ViewGroup found = options(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the options (1 = A), checks, and returns the result dialog. */
    private DialogFragment answer(int... options) {
        for (int o : options) {
            // The group's children alternate, so option o is the child at 2o−2: option 1 at index
            // 0, option 2 at index 2; each pick is its own click, so a multi-answer question takes
            // several.
            options(home.getWindow().getDecorView()).getChildAt(2 * o - 2).performClick();
        }
        // Check is enabled only once an option is picked; the passage test asserts that it starts
        // disabled.
        assertTrue(view(R.id.fragment_question_btn).isEnabled());
        view(R.id.fragment_question_btn).performClick();
        // The answer dialog appears under the tag Result, so the test waits for it rather than
        // assuming it is there at once.
        AppDriver.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("Result") != null);
        DialogFragment result = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("Result");
        // A short settle lets the dialog build its view before callers read its text.
        AppDriver.settle(100);
        return result;
    }

    private static String text(DialogFragment d, int id) {
        return ((TextView) d.getView().findViewById(id)).getText().toString();
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private List<JSONObject> interactions() {
        List<JSONObject> mine = new ArrayList<>();
        for (String s : server.interactions()) {
            try {
                JSONObject o = new JSONObject(s);
                // Only this user's navigation_next records count, so traffic from other tests on
                // the shared server and other interaction types leave the counts alone.
                if (uid.equals(o.optString("user_id")) && "navigation_next".equals(o.optString("interaction_type"))) mine.add(o);
            } catch (JSONException e) {
                // An unparsable record fails the test instead of being skipped.
                throw new AssertionError(e);
            }
        }
        return mine;
    }

    @Test
    public void passageQuestionsAnsweredRightReachTheServer() throws Exception {
        openReading();
        // The passage loads into its own WebView, separate from the question stem.
        assertTrue(shadowOf((WebView) view(R.id.fragment_question_wv_rc)).getLastLoadDataWithBaseURL().data.contains("Bees After Dark"));
        assertFalse(view(R.id.fragment_question_btn).isEnabled());

        DialogFragment result = answer(2);
        assertEquals("Correct Answer", text(result, R.id.fragment_answer_dialog_result));
        // An answered question leaves the local table: five prefetched minus one leaves four.
        assertEquals(4, db.get_question_count(Config.QUESTIONS_READING_TABLE_NAME));
        // The very first "Next Question" moves on
        result.getView().findViewById(R.id.fragment_answer_dialog_next).performClick();
        AppDriver.waitFor(() -> stem().contains("how much work the colony does"));

        answer(1).getView().findViewById(R.id.fragment_answer_dialog_next).performClick();
        AppDriver.waitFor(() -> stem().contains("which TWO statements"));
        // A multi-answer passage question after single-choice ones: both picks stay, in reverse order
        result = answer(2, 1);
        assertEquals("Correct Answer", text(result, R.id.fragment_answer_dialog_result));
        // Three answered, so five becomes two.
        assertEquals(2, db.get_question_count(Config.QUESTIONS_READING_TABLE_NAME));

        // The completed passage is posted as one batch
        AppDriver.waitFor(() -> interactions().size() == 3);
        List<JSONObject> sent = interactions();
        // interaction_values hold the picked option numbers: 2 and 1 for the single answers, and
        // 1,2 for the multi-answer even though it was tapped 2 then 1; all three carry pid 501.
        String[][] expected = {{"1101", "2"}, {"1102", "1"}, {"1103", "1,2"}};
        for (int i = 0; i < 3; i++) {
            JSONObject o = sent.get(i);
            assertEquals(expected[i][0], o.getString("entity_id"));
            assertEquals(expected[i][1], o.getJSONObject("params").getString("interaction_values"));
            assertEquals("501", o.getJSONObject("params").getString("pid"));
        }
    }

    @Test
    public void mathQuestionsFromHomeShowAfterLoadingAndReachTheServer() throws Exception {
        home.findViewById(R.id.fragment_home_math_btn).performClick();
        // Five math questions, each shown once its loading dialog is gone; the fifth answer uploads all five
        String[] shown = {""};
        for (int i = 0; i < 5; i++) {
            // The wait needs a stem different from the last one, so each pass handles a new
            // question.
            AppDriver.waitFor(() -> !stem().isEmpty() && !stem().equals(shown[0]));
            shown[0] = stem();
            // 3.5 s lets the loading dialog close before the screen is checked.
            AppDriver.settle(3500);
            assertTrue(view(R.id.fragment_question_rl_main).isShown());
            // The latest dialog is the loading spinner, and it must be gone before answering.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            DialogFragment result = answer(1);
            // after a wrong answer the "review" button moves on
            boolean right = text(result, R.id.fragment_answer_dialog_result).equals("Correct Answer");
            // Every question gets option 1, so the button used to continue depends on whether that
            // was right.
            result.getView().findViewById(right ? R.id.fragment_answer_dialog_next : R.id.fragment_answer_dialog_review).performClick();
        }
        AppDriver.waitFor(() -> interactions().size() == 5);
        for (JSONObject o : interactions()) {
            // Every posted id must begin with 13, like the math questions served here; the reading
            // ids above begin with 11.
            assertTrue(o.getString("entity_id").startsWith("13"));
        }
    }

    /** Leaving while a math question loads (its screen closes) takes the loading spinner away with it. */
    @Test
    public void mathSpinnerGoesWhenTheScreenClosesWhileLoading() {
        // A second Home is built with its controller kept, so it can be destroyed; home is
        // reassigned so that view() searches this one.
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class, new Intent(home, HomeActivity.class)).setup();
        home = screen.get();
        AppDriver.settle(100);
        view(R.id.fragment_home_math_btn).performClick();
        // Once a stem has loaded, the loading spinner is the latest dialog.
        AppDriver.waitFor(() -> !stem().isEmpty());
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        // Destroying the screen mid-load must close the spinner rather than leave it showing.
        screen.pause().stop().destroy();
        assertFalse(spinner.isShowing());
    }

    /** Offline with no reading questions kept: CANCEL on the retry dialog goes home, and the dialog doesn't come back. */
    @Test
    public void offlineCancelWithoutQuestionsGoesHome() {
        // With no reading questions kept, opening reading needs the network.
        db.delete_records(Config.QUESTIONS_READING_TABLE_NAME);
        // A null active network makes the device look offline.
        shadowOf(home.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        home.findViewById(R.id.fragment_home_read_btn).performClick();
        AppDriver.settle(100);
        AlertDialog retry = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(retry.isShowing());
        // The negative button is the dialog's CANCEL.
        retry.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppDriver.settle(100);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.activity_home_fl) instanceof HomeFragment);
        // The latest dialog is still the retry one, and it must not be showing again after CANCEL.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void reviewShowsTheQuestionsValuesAndReportsAnError() throws Exception {
        openReading();
        // 1101: solution B, 9 of 14 learners right in 1050 s
        DialogFragment result = answer(3);
        // Option 3, which is C, against solution B gives the wrong-answer result.
        assertEquals("Wrong Answer", text(result, R.id.fragment_answer_dialog_result));
        // Here the dialog's next button leads to the review screen, whose views are read below.
        result.getView().findViewById(R.id.fragment_answer_dialog_next).performClick();
        AppDriver.settle(100);
        WebView explanation = (WebView) view(R.id.fragment_review_wv_explanation);
        assertTrue(shadowOf(explanation).getLastLoadDataWithBaseURL().data.contains("Choice B describes that role."));
        assertEquals("Wrong Answer", text(R.id.fragment_review_answer_result));
        assertEquals("C", text(R.id.fragment_review_chose_tv));
        assertEquals("B", text(R.id.fragment_review_correct_answer_tv));
        // The user's own time is a few seconds, shown as 00:0 and one digit.
        assertTrue(text(R.id.fragment_review_timetaken_tv).matches("00:0\\d"));
        // 1050 s over 14 learners is 75 s each, shown as 01:15.
        assertEquals("01:15", text(R.id.fragment_review_avg_time_tv));
        // 9 of 14 is computed as a float and shown in its full string form with a percent sign,
        // unrounded.
        assertEquals((9f / 14f * 100) + "%", text(R.id.fragment_review_percentage_tv));

        // The wrong-answer control opens the feedback dialog.
        view(R.id.fragment_wrong).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        assertEquals("How can we improve?", ((TextView) report.findViewById(R.id.txt_headline_dialog)).getText().toString());
        ((EditText) report.findViewById(R.id.dialog_feed)).setText("Option C is also defensible");
        report.findViewById(R.id.btn_submit).performClick();
        // Waits for the server to record a form entry under the reading error form key that holds
        // the typed text and question id 1101.
        AppDriver.waitFor(() -> {
            for (Map<String, String> f : server.formEntries()) {
                if ("YOUR_REPORT_ERROR_READING_FORM_ID".equals(f.get("form")) && f.containsValue("Option C is also defensible")
                        && f.containsValue("1101")) return true;
            }
            return false;
        });
        // Dismissed by hand so that the review screen's own button is reached next.
        report.dismiss();

        // The review's own Next Question moves on; 1102 has few learners: its time and difficulty count
        assertEquals("Next Question", ((Button) view(R.id.fragment_question_btn)).getText().toString());
        view(R.id.fragment_question_btn).performClick();
        AppDriver.waitFor(() -> stem().contains("how much work the colony does"));
        // This time the dialog's review button opens the review screen.
        answer(1).getView().findViewById(R.id.fragment_answer_dialog_review).performClick();
        AppDriver.settle(100);
        assertEquals("A", text(R.id.fragment_review_correct_answer_tv));
        assertEquals("01:20", text(R.id.fragment_review_avg_time_tv));
        // Unlike 1101, this percentage shows as a whole 60%.
        assertEquals("60%", text(R.id.fragment_review_percentage_tv));

        // After Config.Rating_count questions Next brings the rating prompt instead
        home.getSharedPreferences("MyPREFERENCES", Context.MODE_PRIVATE).edit().putInt("TOTAL_QUS", Config.Rating_count).commit();
        view(R.id.fragment_question_btn).performClick();
        AppDriver.settle(100);
        assertEquals(home.getString(R.string.DO_YOU_LOVE_OUR_APP),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_headline_dialog)).getText().toString());
        // The stem is unchanged, because the rating prompt appears instead of moving to the next
        // question.
        assertTrue(stem().contains("how much work the colony does"));
    }
}
