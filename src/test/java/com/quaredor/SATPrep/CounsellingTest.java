/*
 * Exercises the counselling fragment inside HomeActivity in two ways. The first test signs in,
 * goes through the launcher and opens the screen from Home's benefits card. It checks headings and
 * list sizes, opens each dialog and the program link, and finally waits until every click has
 * produced both its spreadsheet row and its event row. The second test puts the fragment in Home
 * directly and shows the dialogs with nothing stored, collecting RxJava errors to prove none
 * occur. Every dialog is looked up under the single tag fragment_edit_name, which the dialog and
 * close helpers rely on.
 */
package com.quaredor.SATPrep;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quaredor.SATPrep.activity.HomeActivity;
import com.quaredor.SATPrep.fragment.ApplyUniversityFragment;
import com.quaredor.SATPrep.fragment.MyDialogMajorFragment;
import com.quaredor.SATPrep.fragment.MyDialogMajorStudentFragment;
import com.quaredor.SATPrep.fragment.MyDialogMajorUniversityFragment;
import com.quaredor.SATPrep.fragment.MyDialogProfileSuccess;
import com.quaredor.SATPrep.fragment.MyDialogRecentAdmitFragment;
import com.quaredor.SATPrep.libs.UtilOps;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.ReplacementServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J15: the admission counselling screen, opened from Home's benefits card, and its dialogs. */
@RunWith(RobolectricTestRunner.class)
public class CounsellingTest {

    /**
     * Assigned at the start of each test; the one-argument text, dialog and close all read through
     * it.
     */
    private FragmentActivity home;

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /** Waits for the dialog the last click opened and returns it. */
    private <T extends DialogFragment> T dialog(Class<T> type) {
        // Passes only when the fragment under the shared tag is the wanted type and its Dialog is
        // showing. A type check alone could pass before the dialog window exists.
        AppDriver.waitFor(() -> {
            Fragment f = home.getSupportFragmentManager().findFragmentByTag("fragment_edit_name");
            return type.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing();
        });
        // The extra 200 ms lets the dialog's views fill before the caller reads them.
        AppDriver.settle(200);
        return type.cast(home.getSupportFragmentManager().findFragmentByTag("fragment_edit_name"));
    }

    private void close(DialogFragment d) {
        d.dismiss();
        // Dismissal removes the fragment asynchronously, so close waits until the tag no longer
        // resolves. Otherwise the next dialog call could find this closing one.
        AppDriver.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("fragment_edit_name") == null);
    }

    private static int rows(View list) {
        // Counts the adapter's items rather than laid-out children, so items not drawn on screen
        // still count.
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    @Test
    public void screenFromTheContentWithItsDialogsAndLoggedClicks() {
        ReplacementServer server = ReplacementServer.start();
        // A bare activity only serves as the context for the user-name pref below.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        AppDriver.signIn("student@example.com", "12", "Sam Rivera");
        // The stored name ends with a space, while the success dialog is later expected to show
        // "Sam Rivera" without it.
        new UtilOps().setSharedPreferenceUserName(a, "Sam Rivera ");
        // Server list sizes before any click; the final check joins only rows added after these.
        int sheets = server.spreadsheetRows().size(), logs = server.logRows().size();

        // signIn set the Home flag, so the activity the launcher starts is expected to be Home.
        home = (FragmentActivity) AppDriver.follow(AppDriver.launch(AppDriver.launcherIntent()));
        close(dialog(com.quaredor.SATPrep.fragment.MyDialogFragment.class)); // the first visit's in-app message
        home.findViewById(R.id.help_galvanizebtn).performClick();
        // Waits for the fragment swap and for the programs heading to hold text, which shows the
        // content has been bound before the checks read it.
        AppDriver.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.activity_home_fl) instanceof ApplyUniversityFragment
                && home.findViewById(R.id.major_heading) != null && text(R.id.major_heading).length() > 0);
        AppDriver.settle(300);
        // Config.CURRENT_FRAGMENT is a static that the app sets when this screen is shown.
        assertEquals("apply_univ", Config.CURRENT_FRAGMENT);

        assertEquals("Free profile evaluation", text(R.id.profile_heading));
        assertEquals("Evaluate my profile", text(R.id.profle_evaluation_button));
        assertEquals("Our track record", text(R.id.trackheading));
        assertEquals("Programs our students joined", text(R.id.major_heading));
        assertEquals("Universities our students joined", text(R.id.admissionsubcontent));
        assertEquals("How our counselling helps", text(R.id.ac_heading));
        // Each section shows 2 items here, while its view-all dialog lists more (4 programs and 3
        // universities below).
        assertEquals(2, rows(home.findViewById(R.id.students_major_list)));
        assertEquals(2, rows(home.findViewById(R.id.track_record_list)));
        assertEquals(2, rows(home.findViewById(R.id.target_program_list)));

        // "read more" on the second admit opens that admit's dialog; its close dismisses it
        ViewGroup admits = home.findViewById(R.id.recent_admits_viewpager);
        // The admit is found by the name it shows, because the pager's child order need not match
        // page order.
        for (int i = 0; i < admits.getChildCount(); i++) {
            if (text(admits.getChildAt(i), R.id.recent_student_name).equals("Tom L.")) {
                admits.getChildAt(i).findViewById(R.id.recent_readmore).performClick();
                break;
            }
        }
        MyDialogRecentAdmitFragment admit = dialog(MyDialogRecentAdmitFragment.class);
        assertEquals("Tom L.", text(admit.getView(), R.id.student_name));
        assertEquals("Seattle, WA", text(admit.getView(), R.id.student_location));
        // Here the dialog's own close icon is used instead of close, to check that the icon itself
        // dismisses it.
        admit.getView().findViewById(R.id.close_icon).performClick();
        AppDriver.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("fragment_edit_name") == null);

        // each "view all" opens the whole list of its own section
        home.findViewById(R.id.major_viewall).performClick();
        // Both view-all dialogs use the same heading and list ids, so only the heading text tells
        // which section opened.
        MyDialogMajorFragment programs = dialog(MyDialogMajorFragment.class);
        assertEquals("Programs our students joined", text(programs.getView(), R.id.students_major_heading));
        assertEquals(4, rows(programs.getView().findViewById(R.id.student_major_full_list)));
        close(programs);
        home.findViewById(R.id.track_viewall).performClick();
        MyDialogMajorUniversityFragment universities = dialog(MyDialogMajorUniversityFragment.class);
        assertEquals("Universities our students joined", text(universities.getView(), R.id.students_major_heading));
        assertEquals(3, rows(universities.getView().findViewById(R.id.student_major_full_list)));
        close(universities);

        // profile evaluation: the success dialog with the user's name
        home.findViewById(R.id.profle_evaluation_button).performClick();
        // Tapping the evaluation button opens the success dialog, and its name view must show the
        // stored user name.
        assertEquals("Sam Rivera", text(dialog(MyDialogProfileSuccess.class).getView(), R.id.name_success));

        // a target program's "more" opens its link
        while (shadowOf(home).getNextStartedActivity() != null) ;
        ((RecyclerView) home.findViewById(R.id.target_program_list)).getChildAt(1).findViewById(R.id.targetmore).performClick();
        // The loop before the click drained earlier started intents, so the next one is the
        // program's link view intent.
        assertEquals("https://www.examplecoach.example/programs/canada", shadowOf(home).getNextStartedActivity().getDataString());
        // With checkActivities(true), Robolectric makes startActivity fail when no activity
        // resolves the intent. The second click therefore checks that the app survives that case,
        // and the check is switched off again afterwards.
        shadowOf(home.getApplication()).checkActivities(true); // no app for the link: only logged, no crash
        ((RecyclerView) home.findViewById(R.id.target_program_list)).getChildAt(1).findViewById(R.id.targetmore).performClick();
        shadowOf(home.getApplication()).checkActivities(false);

        // services: one row open at a time
        RecyclerView services = home.findViewById(R.id.counselling_service);
        // Opening the second service row must collapse the first. Each 300 ms pause lets a toggle
        // finish before the next step.
        services.getChildAt(0).findViewById(R.id.admission_counselling_text).performClick();
        AppDriver.settle(300);
        services.getChildAt(1).findViewById(R.id.admission_counselling_text).performClick();
        AppDriver.settle(300);
        assertFalse(services.getChildAt(0).findViewById(R.id.admission_counselling_content_layout).isShown());
        assertTrue(services.getChildAt(1).findViewById(R.id.admission_counselling_content_layout).isShown());

        // The rows sent since the start are joined into one string each and matched by substring.
        // Every click above must have produced its spreadsheet click type and its event text.
        AppDriver.waitFor(() -> {
            String s = String.join("\n", server.spreadsheetRows().subList(sheets, server.spreadsheetRows().size()));
            String l = String.join("\n", server.logRows().subList(logs, server.logRows().size()));
            return s.contains("Galvanize Benefits Card Clicked") && s.contains("Read More Clicked") && s.contains("View All Clicked")
                    && s.contains("Profile Evaluation Card Form Submit") && s.contains("Choose Your Target Program Clicked")
                    && s.contains("Expanded View of Services Clicked") && l.contains("Benefits card clicked")
                    && l.contains("Recent Admits Viewed") && l.contains("Admissions Track Record Clicked")
                    && l.contains("Target Program Clicked") && l.contains("Admissions Counselling Services Viewed");
        });
    }

    @Test
    public void withNoStoredContentHomeCounsellingAndItsDialogsOpenEmpty() {
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add); // where a device's app would crash
        try {
            ReplacementServer.start();
            AppDriver.signIn("student@example.com", "12", "Sam Rivera");
            home = (FragmentActivity) AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)); // no splash: nothing stored
            AppDriver.settle(200);
            // The counselling fragment is placed in Home's container by hand, because this test
            // did not pass through the splash.
            home.getSupportFragmentManager().beginTransaction().replace(R.id.activity_home_fl, new ApplyUniversityFragment()).commit();
            AppDriver.settle(200);
            // Each dialog is shown under the shared tag and fully closed before the next one, so
            // dialog and close always find the current one.
            for (DialogFragment d : new DialogFragment[]{MyDialogMajorFragment.newInstance(), MyDialogMajorUniversityFragment.newInstance(), MyDialogMajorStudentFragment.newInstance()}) {
                d.show(home.getSupportFragmentManager(), "fragment_edit_name");
                close(dialog(d.getClass()));
            }
            // Comparing the list's text puts any caught error into the failure message.
            assertEquals("[]", crashes.toString());
        } finally {
            // The reset runs in finally, so the collecting handler cannot leak into later tests
            // even when an assertion fails.
            RxJavaPlugins.reset();
        }
    }
}
