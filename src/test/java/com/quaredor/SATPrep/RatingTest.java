/*
 * Opens the rating dialog on Home the same way the question screen does, presses its buttons, and
 * checks two effects. The first is a LOG table row under screen "Feedback". The second is a
 * feedback-form submission that reached the replacement server for this user's e-mail. setUp signs
 * a user in, starts Home and lets it settle, builds the dialog, and checks that it greets the
 * signed-in user by name. feedbackRows reads the local database directly. formEntry polls the
 * server until a matching submission appears, because the upload finishes some time after the
 * click.
 */
package com.quaredor.SATPrep;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quaredor.SATPrep.activity.CommonDialog;
import com.quaredor.SATPrep.activity.HomeActivity;
import com.quaredor.SATPrep.database.DatabaseHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.ReplacementServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J20: the rating prompt QuestionFragment opens after Config.Rating_count questions, on Home. */
@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    /**
     * The address signIn returned. formEntry matches server entries against it.
     */
    private String email;
    private HomeActivity home;
    private Dialog dialog;

    @Before
    public void setUp() throws Exception {
        email = ProfileTest.signIn("Robin");
        home = ProfileTest.startHome();
        // Lets Home's queued startup work run first, so the dialog built next is the latest one
        // shown.
        AppDriver.settle(300);
        // as QuestionFragment.commonDialogCall does
        new CommonDialog(home).alertSetup(home.getResources().getString(R.string.STEP1));
        // getLatestDialog returns the most recently shown dialog, so it must be read right after
        // alertSetup.
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.DO_YOU_LOVE_OUR_APP), text(R.id.txt_headline_dialog));
        assertTrue(text(R.id.txt_dialog_description).startsWith("Robin Lee, "));
    }

    private String text(int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        dialog.findViewById(id).performClick();
    }

    /** LOG rows the dialog stored (screen "Feedback"). */
    private List<String> feedbackRows() {
        List<String> rows = new ArrayList<>();
        DatabaseHandler db = new DatabaseHandler(home);
        // Before anything is logged the table may not exist. The guard then returns an empty list
        // instead of failing on the query.
        if (db.check_table_exists(Config.LOG_TABLE_NAME)) {
            try (Cursor c = db.getReadableDatabase().rawQuery("SELECT logData FROM " + Config.LOG_TABLE_NAME
                    + " WHERE " + Config.LOG_SCREEN_KEY + " = ?", new String[]{"Feedback"})) {
                while (c.moveToNext()) rows.add(c.getString(0));
            }
        }
        return rows;
    }

    /** The feedback-form submission the upload brought to the server for this user. */
    private Map<String, String> formEntry() {
        List<Map<String, String>> found = new ArrayList<>();
        // waitFor reruns the lambda until it returns true. found only receives entries on the pass
        // that succeeds, since earlier passes added nothing.
        AppDriver.waitFor(() -> {
            for (Map<String, String> e : ReplacementServer.start().formEntries()) {
                // entry.124637690 is the e-mail field
                if ("YOUR_FEEDBACK_FORM_ID".equals(e.get("form")) && email.equals(e.get("entry.124637690"))) found.add(e);
            }
            return !found.isEmpty();
        });
        // When several submissions match, the first in the server's list is used.
        return found.get(0);
    }

    @Test
    public void loveThenReviewOpensTheStoreAndLogsRating() {
        click(R.id.btn_love_app);
        // Pressing "love" must reveal the rating bar before the review button is pressed.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ratingBar).getVisibility());
        click(R.id.SURE_I_WILL_REVIEW);

        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent targets this app's own package.
        assertEquals("market://details?id=" + home.getPackageName(), store.getDataString());
        assertFalse(dialog.isShowing());
        // Exactly one row, so the review tap logs once.
        assertEquals(1, feedbackRows().size());
        assertEquals("Rating", formEntry().get("entry.476269808"));
    }

    @Test
    public void notReallyRefusesEmptyFeedbackThenSubmitsAndLogsIt() {
        click(R.id.btn_not_realy);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layout_edit_txt).getVisibility());
        // An empty submit must set the field error and write no row.
        click(R.id.btn_submit);
        assertEquals("Come on, tell us something!", ((EditText) dialog.findViewById(R.id.dialog_feed)).getError().toString());
        assertTrue(feedbackRows().isEmpty());

        // The nanoTime suffix makes the text unique, so neither check can pass on a leftover row
        // or entry with the same e-mail.
        String feedback = "More geometry please " + System.nanoTime();
        ((EditText) dialog.findViewById(R.id.dialog_feed)).setText(feedback);
        click(R.id.btn_submit);
        assertEquals(home.getString(R.string.THANKS_FOR_FEED), text(R.id.txt_headline_dialog));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layout_ok).getVisibility());
        assertEquals(1, feedbackRows().size());
        assertTrue(feedbackRows().get(0).contains(feedback));
        // entry.2106923000 is the feedback text field
        assertEquals(feedback, formEntry().get("entry.2106923000"));
    }

    @Test
    public void feedbackFromHomeWithoutTheUserRowIsStillTaken() {
        // Removing the user row shows that the STEP3 dialog still accepts feedback without it.
        new DatabaseHandler(home).delete_records(Config.USER_TABLE_NAME);
        new CommonDialog(home).alertSetup(home.getResources().getString(R.string.STEP3));
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_feed)).setText("Dark mode please");
        click(R.id.btn_submit);
        assertEquals(home.getString(R.string.THANKS_FOR_FEED), text(R.id.txt_headline_dialog));
        assertTrue(feedbackRows().get(0).contains("Dark mode please"));
    }
}
