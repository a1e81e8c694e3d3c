package com.quaredor.SATPrep;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.quaredor.SATPrep.database.DatabaseHandler;
import com.quaredor.SATPrep.model.RegisterRequest;
import com.quaredor.SATPrep.network.ApiClient;
import com.quaredor.SATPrep.network.ApiInterface;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.ReplacementServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app in Robolectric as a device would: the main looper runs while the replacement
 * server answers, started activities are launched in turn, and screens can be saved as PNG files.
 */
public class AppDriver {

    /** Runs the main looper, letting its clock move on, until the condition holds or 30 s pass. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            looper.idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the main looper and the network run for the given real time. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Waits until the activity starts another one, then launches that one. */
    public static Activity follow(Activity from) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return launch(next[0]);
    }

    /**
     * Builds, starts and shows the intent's activity. Screen frames come at the device's rate, as
     * the main looper's clock moves on, rather than all at once.
     */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) {
        ShadowChoreographer.setPaused(true);
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The manifest's launcher intent. */
    public static Intent launcherIntent() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        if (intent == null) {
            throw new AssertionError("no launcher activity in the manifest");
        }
        return intent;
    }

    /** Registers a fresh account through the app's API (plain client); returns its e-mail. */
    public static String register(String first, String last) throws Exception {
        String email = first.toLowerCase() + System.nanoTime() + "@example.com";
        int code = ApiClient.getNewClient().create(ApiInterface.class)
                .register(new RegisterRequest(first, last, email, "pass1234", Config.type_form)).execute().code();
        if (code != 200) {
            throw new AssertionError("register answered " + code);
        }
        return email;
    }

    /**
     * Signs the account in as log-in leaves a user whose profile is saved: a new session's cookie in
     * the "Cookie" pref and in Config.Session_Value (ApiClient reads the pref only once per process),
     * the user id, the Home page flag and the user row (targets 650 / 700). Returns the cookie.
     */
    public static String signIn(String email, String uid, String name) {
        String cookie = ReplacementServer.start().openSession(email);
        Config.Session_Value = cookie;
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("satAppPrefs", 0).edit().putString("Cookie", cookie).putString(Config.KEY_USER_ID, uid)
                .putBoolean(Config.HOME_PAGE_SHAREDPREF, true).commit();
        DatabaseHandler db = new DatabaseHandler(app);
        db.create_table(Config.USER_TABLE_NAME);
        db.user_insert_db(Config.USER_TABLE_NAME, uid, email, name, "+12025550123", "Yes", "05 Jun 2027", "{}", "650", "700", "", "us");
        return cookie;
    }

    /** Draws the activity's window into a PNG file in the folder. */
    public static File screenshot(Activity activity, File folder, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        folder.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(folder, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
