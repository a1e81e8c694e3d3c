package com.quaredor.SATPrep;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.firebase.messaging.RemoteMessage;
import com.quaredor.SATPrep.libs.NotificationGenie;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void messagePostsNotification() throws Exception {
        File img = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p.png");
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream o = new FileOutputStream(img)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        Map<String, String> data = new HashMap<>();
        data.put("title", "T");
        data.put("message", "M");
        data.put("img_url", "file://" + img.getAbsolutePath());
        data.put("web_url", "https://content.example/x");
        NotificationGenie genie = Robolectric.setupService(NotificationGenie.class);
        Throwable[] err = new Throwable[1];
        Thread t = new Thread(() -> { try { genie.onMessageReceived(new RemoteMessage("me", data, null)); } catch (Throwable e) { err[0] = e; } });
        t.start(); t.join();
        if (err[0] != null) throw new AssertionError(err[0]);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getNotification(1029);
        assertNotNull(n);
        System.out.println("EXTRAS " + n.extras);
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals("https://content.example/x", tap.getDataString());
    }
}
