/*
 * Robolectric tests that drive LoginSignupActivity against a ReplacementServer started for each
 * test. They check field errors, toasts, dialogs, the stored cookie, the local user row and which
 * screen opens next. Helpers look up views in whichever fragment fills the container, wait on the
 * main looper through AppDriver, and replay external sign-in by building the activity the screen
 * starts and feeding its result back. System properties choose what the Facebook and Google
 * sign-in activities answer, and tearDown clears them so no answer carries into the next test.
 */
package com.quaredor.SATPrep;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.quaredor.SATPrep.activity.FirstVisitFlowActivity;
import com.quaredor.SATPrep.activity.HomeActivity;
import com.quaredor.SATPrep.activity.LoginSignupActivity;
import com.quaredor.SATPrep.database.DatabaseHandler;
import com.quaredor.SATPrep.fragment.LoginFragment;
import com.quaredor.SATPrep.fragment.SignupFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import stubserver.ReplacementServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log-in, sign-up, forgot password, Facebook and Google sign-in, terms and offline dialog on LoginSignupActivity. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Keys of the system properties the tests set to choose the sign-in answers and whether the
     * Facebook profile request fails.
     */
    private static final String FB = "standin.facebook.account", GOOGLE = "standin.google.account", GRAPH_FAILS = "standin.facebook.graphfails";
    private ReplacementServer server;

    @Before
    public void setUp() {
        // The tests read this server's sessions, accounts and reset requests to check what the app
        // sent.
        server = ReplacementServer.start();
        // Config is static, so without this reset a session value stored by an earlier test would
        // still be set here.
        Config.Session_Value = "";
    }

    @After
    public void tearDown() {
        System.clearProperty(FB);
        System.clearProperty(GOOGLE);
        System.clearProperty(GRAPH_FAILS);
    }

    private FragmentActivity open() {
        FragmentActivity a = (FragmentActivity) AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), LoginSignupActivity.class));
        // Lets the launch finish so the first fragment, and any dialog it opens at start such as
        // the offline one, is up before the test looks.
        AppDriver.settle(100);
        return a;
    }

    private FragmentActivity openSignup() {
        FragmentActivity a = open();
        view(a, R.id.fragment_login_btn_create_one).performClick();
        AppDriver.settle(100);
        // The create-one button swaps the log-in fragment for the sign-up one in the same
        // container, and every sign-up test relies on this check.
        assertTrue(top(a) instanceof SignupFragment);
        return a;
    }

    private static Fragment top(FragmentActivity a) {
        // Because this is looked up on each call, view lookups follow swaps between log-in and
        // sign-up; with no fragment there, view fails with a NullPointerException.
        return a.getSupportFragmentManager().findFragmentById(R.id.activity_login_signup_fl);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T view(FragmentActivity a, int id) {
        // The caller's target type picks T, so asking for the wrong widget type fails with
        // ClassCastException at the call site.
        return (T) top(a).getView().findViewById(id);
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Runs what the main looper holds (dialog show listeners, dismissals after button clicks). */
    private static void idle() {
        AppDriver.settle(50);
    }

    private static String error(EditText field) {
        // String.valueOf turns a missing error into "null", so a field without an error fails the
        // comparison instead of throwing.
        return String.valueOf(field.getError());
    }

    private static void waitForToast(String message) {
        // Only the latest toast is compared, so a matching toast that a later one replaced before
        // the check would be missed.
        AppDriver.waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for a new dialog (other than the given one, e.g. the progress dialog) to show. */
    private static AlertDialog nextDialog(Dialog before) {
        // Skips the given dialog and anything that is not a showing AlertDialog; instanceof is
        // false on null, so a moment with no dialog just keeps waiting.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The class of the next screen the activity opens (the sign-in stand-ins skipped). */
    private static String routed(Activity a) {
        // A one-element array lets the lambda write its result through a reference that stays
        // effectively final.
        String[] next = new String[1];
        AppDriver.waitFor(() -> {
            // Drains started intents in order and skips classes whose name contains "StandIn";
            // drained intents are gone, so a later call only sees screens started after this one.
            for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
                if (!i.getComponent().getClassName().contains("StandIn")) {
                    next[0] = i.getComponent().getClassName();
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    /** Clicks a sign-in button and hands the stand-in's answer back, as the device would. */
    private static void signInThrough(FragmentActivity a, int button) throws Exception {
        view(a, button).performClick();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        // Builds and sets up the started class with the same intent so it runs its start-up and
        // sets its result; asSubclass throws if the class is not an Activity.
        Activity standIn = Robolectric.buildActivity(Class.forName(started.intent.getComponent().getClassName())
                .asSubclass(Activity.class), started.intent).setup().get();
        // Hands that result code and intent back to the screen, which receives them as its
        // activity result.
        shadowOf(a).receiveResult(started.intent, shadowOf(standIn).getResultCode(), shadowOf(standIn).getResultIntent());
    }

    /** Log-in through the screen's own fields. */
    private static void logIn(FragmentActivity a, String email, String password) {
        ((EditText) view(a, R.id.input_email)).setText(email);
        ((EditText) view(a, R.id.input_password)).setText(password);
        // The click runs the screen's own checks, so the tests see field errors and button state
        // as a user would.
        view(a, R.id.fragment_login_btn).performClick();
    }

    private static String userRowMail(String uid) {
        // Try-with-resources closes the cursor; column 1 of the first row is compared with the
        // mail address, and null means there is no row for that uid.
        try (Cursor c = new DatabaseHandler(RuntimeEnvironment.getApplication()).getUserDetails(Config.USER_TABLE_NAME, uid)) {
            return c.moveToFirst() ? c.getString(1) : null;
        }
    }

    /** J2, offline part: the no-internet dialog over the log-in screen; "Try Now" checks again. */
    @Test
    public void offlineShowsNoInternetDialogUntilConnected() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A DISCONNECTED state makes isConnectedOrConnecting false, so the screen opens its
        // no-internet dialog at start.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        FragmentActivity a = open();
        assertTrue(top(a) instanceof LoginFragment);
        AlertDialog offline = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());
        assertEquals("Please connect to the internet and try again.", ((TextView) offline.findViewById(android.R.id.message)).getText().toString());

        // While still offline, Try Now closes this dialog and opens a new instance, which
        // assertNotSame proves.
        offline.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotSame(offline, again);
        assertTrue(again.isShowing());
        assertFalse(offline.isShowing());

        // Back online, the same click only closes the dialog, so the latest dialog is still again
        // and nothing new appears.
        shadowOf(cm).setActiveNetworkInfo(online);
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(again.isShowing());
        assertEquals(again, ShadowDialog.getLatestDialog());
    }

    /** J3: field errors, the server's refusal, then a log-in that stores the session and user row and routes by profile. */
    @Test
    public void emailLogIn() {
        FragmentActivity a = open();
        // An invalid address and an empty password each get their own error, and the button stays
        // disabled.
        logIn(a, "not-an-email", "");
        assertEquals(text(R.string.invalid_email), error(view(a, R.id.input_email)));
        assertEquals(text(R.string.no_pwd), error(view(a, R.id.input_password)));
        assertFalse(view(a, R.id.fragment_login_btn).isEnabled());

        logIn(a, "newstudent@example.com", "wrong");
        // The server's refusal arrives as a toast, and the button is enabled again for a retry.
        waitForToast("Wrong username or password.");
        assertTrue(view(a, R.id.fragment_login_btn).isEnabled());

        // This account, uid 13, is routed to FirstVisitFlowActivity.
        logIn(a, "newstudent@example.com", "satprep1");
        assertEquals(FirstVisitFlowActivity.class.getName(), routed(a));
        String cookie = a.getSharedPreferences("satAppPrefs", 0).getString("Cookie", "");
        assertTrue(cookie.startsWith(ReplacementServer.SESSION_NAME + "="));
        // Takes the text after the first '=', e.g. abc from NAME=abc, as the session id the server
        // maps to uid 13.
        assertEquals("13", server.sessions().get(cookie.substring(cookie.indexOf('=') + 1)));
        assertEquals("newstudent@example.com", userRowMail("13"));

        // A fresh activity for a second account, uid 12, which goes to HomeActivity instead.
        FragmentActivity b = open();
        logIn(b, "student@example.com", "satprep1");
        assertEquals(HomeActivity.class.getName(), routed(b));
        assertEquals("student@example.com", userRowMail("12"));
    }

    /** J4: field errors, then a new account on the server, the "sent to" dialog, OK back to log-in, and its first log-in. */
    @Test
    public void formSignUpThenLogIn() {
        FragmentActivity a = openSignup();
        // With an empty form all four fields get errors, and first and last name share one
        // message.
        view(a, R.id.fragment_signup_btn).performClick();
        assertEquals(text(R.string.no_user_name), error(view(a, R.id.input_fname)));
        assertEquals(text(R.string.no_user_name), error(view(a, R.id.input_lname)));
        assertEquals(text(R.string.invalid_email), error(view(a, R.id.input_email)));
        assertEquals(text(R.string.no_pwd), error(view(a, R.id.input_password)));

        // nanoTime makes the address unique, so the sign-up always creates a new account.
        String email = "form" + System.nanoTime() + "@example.com";
        ((EditText) view(a, R.id.input_fname)).setText("Ada");
        ((EditText) view(a, R.id.input_lname)).setText("Lovelace");
        ((EditText) view(a, R.id.input_email)).setText(email);
        ((EditText) view(a, R.id.input_password)).setText("pass1234");
        view(a, R.id.fragment_signup_btn).performClick();
        // Passing the dialog showing now, the progress one, lets the wait skip it and catch the
        // response dialog.
        AlertDialog sent = nextDialog(ShadowDialog.getLatestDialog());
        assertEquals("A verification e-mail has been sent to " + email,
                ((TextView) sent.findViewById(R.id.dialog_signup_response_tv)).getText().toString());
        // The server stored the form's first name and marked the account type as form.
        assertEquals("Ada", server.account(email).get("first_name"));
        assertEquals("form", server.account(email).get("type"));

        // OK closes the dialog and puts the log-in fragment back, where the new account then logs
        // in for the first time.
        sent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle(100);
        assertFalse(sent.isShowing());
        assertTrue(top(a) instanceof LoginFragment);
        logIn(a, email, "pass1234");
        assertEquals(FirstVisitFlowActivity.class.getName(), routed(a));
    }

    /** J5: SUBMIT follows the address's validity; an unknown address gets the server's reason; a known one is confirmed. */
    @Test
    public void forgotPassword() {
        FragmentActivity a = open();
        view(a, R.id.fragment_login_tv_forgot_pwd).performClick();
        idle();
        AlertDialog forgot = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = forgot.findViewById(R.id.dialog_forgot_et_pwd);
        View submit = forgot.getButton(DialogInterface.BUTTON_POSITIVE);
        field.setText("not-an-email");
        // A bad address on the first click only gives a toast; after that, edits keep SUBMIT
        // enabled only while the address is valid.
        submit.performClick();
        assertEquals("Please check your email address", ShadowToast.getTextOfLatestToast());
        field.setText("still-not-an-email");
        assertFalse(submit.isEnabled());

        field.setText("nobody@example.com");
        assertTrue(submit.isEnabled());
        // For an unknown address the server's reason shows as a toast that names the address.
        submit.performClick();
        waitForToast("Sorry, nobody@example.com is not recognized as a user name or an e-mail address.");

        // Earlier requests for this address may already be listed, so counting first lets the test
        // prove exactly one new request.
        int before = Collections.frequency(server.resetRequests(), "student@example.com");
        field.setText("student@example.com");
        submit.performClick();
        AlertDialog confirm = nextDialog(forgot);
        assertEquals(text(R.string.forgot_pwd_response) + " student@example.com",
                ((TextView) confirm.findViewById(R.id.dialog_signup_response_tv)).getText().toString());
        assertEquals(before + 1, Collections.frequency(server.resetRequests(), "student@example.com"));
        // OK on the confirmation closes it and the forgot dialog beneath it.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(confirm.isShowing());
        assertFalse(forgot.isShowing());
    }

    /** A cancelled or failed sign-in shows the code's message (if any), closes the progress dialog and leaves the button usable. */
    private static void cancelLeavesScreenUsable(FragmentActivity a, int button, String message) throws Exception {
        // Cleared so that a null message means no toast during this sign-in, since
        // getTextOfLatestToast gives null when none was shown.
        ShadowToast.reset();
        signInThrough(a, button);
        AppDriver.settle(100);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        // The latest dialog is the progress one, and it has to be closed after the cancel or
        // failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(view(a, button).isEnabled());
    }

    /** J6: Facebook from log-in (new account, created with its name) and sign-up (seed account with profile); cancels; a failed profile request. */
    @Test
    public void facebookSignInFromBothScreens() throws Exception {
        // A unique address makes the Facebook log-in create a new account of type facebook.
        String email = "fb" + System.nanoTime() + "@example.com";
        // In the comma-separated answer, the second part becomes the account's first_name and the
        // third part its address.
        System.setProperty(FB, "fb1,Fay Book," + email);
        FragmentActivity a = open();
        signInThrough(a, R.id.fragment_login_fb_btn);
        assertEquals(FirstVisitFlowActivity.class.getName(), routed(a));
        assertEquals("Fay Book", server.account(email).get("first_name"));
        assertEquals("facebook", server.account(email).get("type"));
        // The local row is looked up by the uid the server gave the new account.
        assertEquals(email, userRowMail(server.account(email).get("uid")));

        System.setProperty(FB, "fb2,Sam Rivera,student@example.com");
        FragmentActivity b = openSignup();
        signInThrough(b, R.id.fragment_signup_fb_btn);
        assertEquals(HomeActivity.class.getName(), routed(b));

        // With no answer set, the sign-in reports a cancel on both screens.
        System.clearProperty(FB);
        cancelLeavesScreenUsable(open(), R.id.fragment_login_fb_btn, "Facebook Login Cancelled");
        cancelLeavesScreenUsable(openSignup(), R.id.fragment_signup_fb_btn, "Facebook Login Cancelled");

        System.setProperty(FB, "fb3,Gail Graph,gail@example.com");
        // The profile request fails, and each screen shows its own message for it.
        System.setProperty(GRAPH_FAILS, "true");
        cancelLeavesScreenUsable(open(), R.id.fragment_login_fb_btn, "Facebook login Error");
        cancelLeavesScreenUsable(openSignup(), R.id.fragment_signup_fb_btn, "Facebook Error");
    }

    /** J7: Google from sign-up (new account) and log-in (seed account with profile); a cancel has no message. */
    @Test
    public void googleSignInFromBothScreens() throws Exception {
        String email = "g" + System.nanoTime() + "@example.com";
        System.setProperty(GOOGLE, "g1,Gus Gle," + email);
        FragmentActivity a = openSignup();
        signInThrough(a, R.id.fragement_signup_google_sign_in_btn);
        assertEquals(FirstVisitFlowActivity.class.getName(), routed(a));
        assertEquals("Gus Gle", server.account(email).get("first_name"));
        assertEquals("google", server.account(email).get("type"));

        System.setProperty(GOOGLE, "g2,Sam Rivera,student@example.com");
        FragmentActivity b = open();
        signInThrough(b, R.id.fragement_login_google_sign_in_btn);
        assertEquals(HomeActivity.class.getName(), routed(b));

        System.clearProperty(GOOGLE);
        // A null message means a cancelled Google sign-in shows no toast, but it must still close
        // the progress dialog.
        cancelLeavesScreenUsable(open(), R.id.fragement_login_google_sign_in_btn, null);
        cancelLeavesScreenUsable(openSignup(), R.id.fragement_signup_google_sign_in_btn, null);
    }

    /** J8: the terms dialog shows the terms; "why sign up" shows its sections and the testimonial pager. */
    @Test
    public void termsAndWhySignUpDialogs() {
        FragmentActivity a = openSignup();
        view(a, R.id.fragment_signup_tv_terms).performClick();
        AlertDialog terms = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(Config.terms_and_conditions, ((TextView) terms.findViewById(R.id.dialog_terms_tv)).getText().toString());
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(terms.isShowing());

        view(a, R.id.txt_why_signup).performClick();
        // A longer settle gives the dialog time to lay out its sections and fill the testimonial
        // pager.
        AppDriver.settle(200);
        Dialog why = ShadowDialog.getLatestDialog();
        assertTrue(why.isShowing());
        assertEquals("Why do you need to sign up?", ((TextView) why.findViewById(R.id.txt_headline_dialog)).getText().toString());
        assertEquals(View.VISIBLE, why.findViewById(R.id.why_sign).getVisibility());
        assertTrue(((TextView) why.findViewById(R.id.txt_score)).getText().toString().startsWith("Score Predictor:"));
        ViewPager pager = why.findViewById(R.id.pager_introduction);
        // Five testimonial pages; findViewById on the pager returns the first name view among the
        // pages it has built.
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("Elena Marsh", ((TextView) pager.findViewById(R.id.txt_name)).getText().toString());
    }
}
