/*
 * Tests the My Profile screen, opened from Home's navigation drawer, for a freshly registered user
 * who is signed in. setUp signs in, creates the profile photo's parent directory, opens Home
 * through the launcher route and selects My Profile, then keeps the fragment's root view for the
 * helpers; tearDown deletes the photo file. Helpers pick spinner items by text, type a phone
 * number, read the user's local row and press save. The tests check the fields shown, and that a
 * save reaches the local row, the server account's profile JSON and the log table. They also check
 * that save rejects an unset target and a bad phone but accepts an empty one. Finally, a camera
 * shot taken after a denied and then granted permission must be saved and shown in the profile and
 * the drawer header.
 */
package com.quaredor.SATPrep;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.quaredor.SATPrep.activity.HomeActivity;
import com.quaredor.SATPrep.database.DatabaseHandler;
import com.quaredor.SATPrep.fragment.ProfileFragment;
import com.quaredor.SATPrep.intlphoneinput.IntlPhoneInput;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stubserver.ReplacementServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J16 profile view and update, J17 profile photo: the drawer's My Profile on a signed-in user's Home. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private String email;
    private HomeActivity home;
    private View profile;

    /**
     * Registers a fresh account (the profile save and Home's question download change server state)
     * and signs it in as a log-in leaves it: session cookie, prefs, the user row; storage granted,
     * as for a returning user. Returns its e-mail.
     */
    static String signIn(String first) throws Exception {
        // The server's account record supplies the uid used to sign in.
        ReplacementServer server = ReplacementServer.start();
        String email = AppDriver.register(first, "Lee");
        AppDriver.signIn(email, server.account(email).get("uid"), first + " Lee");
        // The display name also goes into satAppPrefs under KEY_USER_NAME; commit writes it before
        // Home starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("satAppPrefs", 0).edit()
                .putString(Config.KEY_USER_NAME, first + " Lee").commit();
        // Storage is granted so the photo can be written under PROPIC_LOCAL.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return email;
    }

    /** The launcher's route to Home for the signed-in user. */
    static HomeActivity startHome() {
        return (HomeActivity) AppDriver.follow(AppDriver.launch(AppDriver.launcherIntent()));
    }

    @Before
    public void setUp() throws Exception {
        email = signIn("Pat");
        new File(Config.PROPIC_LOCAL).getParentFile().mkdirs(); // external storage's root, always there on a device
        home = startHome();
        ((NavigationView) home.findViewById(R.id.activity_home_nv)).getMenu().performIdentifierAction(R.id.my_profile, 0);
        // The fragment swap is waited for, then the settle gives its views time to fill.
        AppDriver.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.activity_home_fl) instanceof ProfileFragment);
        AppDriver.settle(300);
        // The helpers search only this fragment's views.
        profile = home.getSupportFragmentManager().findFragmentById(R.id.activity_home_fl).getView();
    }

    @After
    public void tearDown() {
        new File(Config.PROPIC_LOCAL).delete();
    }

    private <T extends View> T view(int id) {
        return profile.findViewById(id);
    }

    private void select(int spinner, String item) {
        Spinner s = view(spinner);
        for (int i = 0; i < s.getCount(); i++) {
            // Items are matched on trimmed text; with no match the selection stays as it was, and
            // with several matches the last one wins.
            if (s.getItemAtPosition(i).toString().trim().equals(item)) s.setSelection(i);
        }
        // The settle lets selection listeners run before the next step.
        AppDriver.settle(200);
    }

    private String selected(int spinner) {
        return ((Spinner) view(spinner)).getSelectedItem().toString().trim();
    }

    /**
     * The IntlPhoneInput's child at index 1 is the field the number is typed into.
     */
    private void typePhone(String number) {
        ((EditText) ((IntlPhoneInput) view(R.id.fragment_profile_it_phone)).getChildAt(1)).setText(number);
    }

    /** The user row's columns. */
    private List<String> row() {
        List<String> r = new ArrayList<>();
        // The row is looked up by the uid from the server's account; moveToFirst assumes that row
        // exists.
        try (Cursor c = new DatabaseHandler(home).getUserDetails(Config.USER_TABLE_NAME, ReplacementServer.start().account(email).get("uid"))) {
            c.moveToFirst();
            for (int i = 0; i < c.getColumnCount(); i++) r.add(c.getString(i));
        }
        return r;
    }

    private void save() {
        // Clearing toasts first means a null latest toast shows that this save raised none.
        ShadowToast.reset();
        view(R.id.fragment_profile_btn).performClick();
    }

    @Test
    public void profileShowsTheRowAndSaveReachesRowServerAndLog() throws Exception {
        // The form is filled from the signed-in user's stored details before any edit.
        assertEquals("Pat Lee", ((EditText) view(R.id.fragment_profile_et_name)).getText().toString());
        assertEquals(email, ((EditText) view(R.id.fragment_profile_et_email)).getText().toString());
        assertEquals("+12025550123", ((IntlPhoneInput) view(R.id.fragment_profile_it_phone)).getNumber());
        assertTrue(((RadioButton) view(R.id.fragment_profile_rb_yes)).isChecked());
        assertEquals("2027", selected(R.id.fragment_profile_spinner_exam_date_year));
        assertEquals("05 Jun", selected(R.id.fragment_profile_spinner_exam_date_month));
        assertEquals("650", selected(R.id.fragment_profile_spinner_reading));
        assertEquals("700", selected(R.id.fragment_profile_spinner_math));

        // Every field the save sends is changed, so the checks below can tell new values from old.
        view(R.id.fragment_profile_rb_no).performClick();
        select(R.id.fragment_profile_spinner_exam_date_year, "2028");
        select(R.id.fragment_profile_spinner_exam_date_month, "02 Oct");
        select(R.id.fragment_profile_spinner_reading, "720");
        select(R.id.fragment_profile_spinner_math, "750");
        save();

        assertEquals("Updated successfully", ShadowToast.getTextOfLatestToast());
        List<String> row = row();
        // Columns by index: 4 is the booked status, 5 the exam date, made from the month item and
        // the year as 02 Oct plus 2028, and 7 and 8 the reading and math targets.
        assertEquals("No", row.get(4));
        assertEquals("02 Oct 2028", row.get(5));
        assertEquals("720", row.get(7));
        assertEquals("750", row.get(8));
        // the PUT stored the new exam profile on the account
        ReplacementServer server = ReplacementServer.start();
        // The profile field is missing until the update arrives, so getOrDefault supplies an empty
        // string meanwhile.
        AppDriver.waitFor(() -> server.account(email).getOrDefault("profile", "").contains("02 Oct 2028"));
        // The profile JSON holds the exam profiles under SAT.exam_profiles, and the first one is
        // checked.
        JSONObject exam = new JSONObject(server.account(email).get("profile")).getJSONObject("SAT").getJSONArray("exam_profiles").getJSONObject(0);
        assertEquals("02 Oct 2028", exam.getString("exam_date"));
        assertEquals("No", exam.getString("booked_status"));
        assertEquals("720", exam.getJSONObject("target_score").getString("ReadingAndWriting"));
        assertEquals("750", exam.getJSONObject("target_score").getString("Math"));
        // The save also writes a log row for the Profile screen whose logData lists the targets,
        // the booked status and the date, in that order.
        try (Cursor c = new DatabaseHandler(home).getReadableDatabase().rawQuery("SELECT logData FROM " + Config.LOG_TABLE_NAME
                + " WHERE " + Config.LOG_SCREEN_KEY + " = ?", new String[]{"Profile"})) {
            assertTrue(c.moveToFirst());
            assertTrue(c.getString(0), c.getString(0).contains("\"720\",\"750\",\"No\",\"02 Oct 2028\""));
        }
    }

    @Test
    public void saveRefusesAMissingTargetAndABadPhoneButTakesAnEmptyPhone() {
        // Select is the spinner's placeholder entry, which save refuses.
        select(R.id.fragment_profile_spinner_reading, "Select");
        save();
        // The error sits on the spinner's selected TextView, and the missing toast shows that
        // nothing was saved.
        assertEquals("Please select one", ((TextView) ((Spinner) view(R.id.fragment_profile_spinner_reading)).getSelectedView()).getError().toString());
        assertNull(ShadowToast.getTextOfLatestToast());

        select(R.id.fragment_profile_spinner_reading, "600");
        typePhone("123");
        save();
        assertEquals("Please enter a valid mobile number", ShadowToast.getTextOfLatestToast());
        // The bad phone stops the save, so the row keeps its old reading target of 650 even though
        // the spinner now says 600.
        assertEquals("650", row().get(7));

        typePhone("");
        // An empty phone is accepted: the new target is stored and the phone column, index 3,
        // becomes null.
        save();
        assertEquals("Updated successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("600", row().get(7));
        assertNull(row().get(3));
    }

    /** Answers the activity's pending camera request as the system's permission screen does. */
    private void answerCameraRequest(int result) {
        // The permission request starts as an activity for result, and its intent carries the
        // requested names.
        Intent ask = shadowOf(home).getNextStartedActivityForResult().intent;
        String[] names = ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertEquals(Manifest.permission.CAMERA, names[0]);
        // The reply pairs each requested name with the given result, in the shape the platform's
        // permission screen returns.
        shadowOf(home).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result}));
    }

    /** In the start's graphics mode: the photo file is decoded as on a device. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cameraPictureAfterTheRationaleIsSavedAndShownInProfileAndDrawer() {
        // the device's camera app
        PackageManager pm = home.getPackageManager();
        // A camera activity with an IMAGE_CAPTURE filter is registered so the capture intent has
        // something to resolve to.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(pm).addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(pm).addIntentFilterForActivity(camera, capture);

        // denied once, with the rationale due: its OK asks again through the fragment
        view(R.id.fragment_photo_edit_btn).performClick();
        // The rationale flag is set before the denial arrives, so the app shows its explanation
        // dialog.
        shadowOf(pm).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        answerCameraRequest(PackageManager.PERMISSION_DENIED);
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.camera_request_message), ((TextView) rationale.findViewById(android.R.id.message)).getText().toString());
        // OK on the rationale asks for the permission again, and this time it is granted.
        rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.settle(100);
        // The grant is also recorded on the application, so later permission checks pass.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        answerCameraRequest(PackageManager.PERMISSION_GRANTED);

        // Once the permission is granted, the next activity started is the capture request.
        Intent shot = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        // A 48 by 32 solid red bitmap is returned in the data extra as the camera's result.
        Bitmap photo = Bitmap.createBitmap(48, 32, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        shadowOf(home).receiveResult(shot, Activity.RESULT_OK, new Intent().putExtra("data", photo));

        // The photo must have been written to PROPIC_LOCAL with some content.
        assertTrue(new File(Config.PROPIC_LOCAL).length() > 0);
        Bitmap circle = ((BitmapDrawable) ((ImageView) view(R.id.fragment_profile_circleImage)).getDrawable()).getBitmap();
        // A pixel well inside the image must be red, so the photo itself is what is shown.
        assertEquals(Color.RED, circle.getPixel(10, 10));
        Bitmap background = ((BitmapDrawable) ((ImageView) view(R.id.fragment_profile_bg_img)).getDrawable()).getBitmap();
        // The background keeps the photo's 48-pixel width.
        assertEquals(48, background.getWidth());

        // opened without the slide, which moves only as the window is drawn
        ((DrawerLayout) home.findViewById(R.id.activity_home_dl)).openDrawer(GravityCompat.START, false);
        // The drawer header must show the same red photo.
        ImageView header = ((NavigationView) home.findViewById(R.id.activity_home_nv)).getHeaderView(0).findViewById(R.id.nav_bar_header_img);
        assertEquals(Color.RED, ((BitmapDrawable) header.getDrawable()).getBitmap().getPixel(10, 10));
    }
}
