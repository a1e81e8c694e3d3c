/*
 * Delivers a data-only push message to the NotificationGenie service under Robolectric and checks
 * the notification it posts: title, text, a big picture loaded from img_url, and a tap intent that
 * views web_url. The helper receive runs onMessageReceived on a separate thread, waits for it, and
 * rethrows anything it threw, so the assertions see the finished result. A second message without
 * web_url must still post, and it takes the same notification id.
 */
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

import java.util.HashMap;
import java.util.Map;

import stubserver.ReplacementServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A push message becomes the notification with its picture and link.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void dataMessagePostsNotificationWithPictureAndLink() throws Throwable {
        // Started before any message is handled, because handling loads img_url and the 160 x 120
        // size checked below depends on what is served there.
        ReplacementServer.start();
        Map<String, String> data = new HashMap<>();
        data.put("title", "New practice set");
        data.put("message", "Ten new math questions");
        data.put("img_url", "https://content.example/SATApp/images/banner1.png");
        data.put("web_url", "https://www.examplecoach.example/offers");
        // data only, no notification payload, as the app's pushes are
        RemoteMessage message = new RemoteMessage("sender", data, null);
        // setupService creates the service and runs its onCreate, so getSystemService works on it.
        NotificationGenie genie = Robolectric.setupService(NotificationGenie.class);

        receive(genie, message);

        NotificationManager manager = (NotificationManager) genie.getSystemService(Context.NOTIFICATION_SERVICE);
        // Both messages are expected under the fixed id 1029. A null here means nothing was posted
        // with that id.
        Notification notification = shadowOf(manager).getNotification(1029);
        assertNotNull(notification);
        assertEquals("New practice set", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Ten new math questions", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Bitmap picture = notification.extras.getParcelable(Notification.EXTRA_PICTURE);
        assertNotNull(picture);
        // the content host's placeholder is 160 x 120
        assertEquals(160, picture.getWidth());
        assertEquals(120, picture.getHeight());
        // The tap must open an activity. getSavedIntent then reads the Intent the PendingIntent
        // wraps.
        assertTrue(shadowOf(notification.contentIntent).isActivityIntent());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("https://www.examplecoach.example/offers", tap.getDataString());

        // a message with no link still posts, and its tap opens nothing in particular
        data.remove("web_url");
        receive(genie, new RemoteMessage("sender", data, null));
        // The saved intent still exists; only its data is null. getNotification returns the latest
        // post for the id, so this reads the second message.
        assertNull(shadowOf(shadowOf(manager).getNotification(1029).contentIntent).getSavedIntent().getData());
    }

    /** Firebase hands messages over on a worker thread (the picture is loaded synchronously). */
    private static void receive(NotificationGenie genie, RemoteMessage message) throws Throwable {
        // A one-slot array lets the lambda, which may only capture effectively final locals, pass
        // a Throwable back to the caller.
        Throwable[] failure = new Throwable[1];
        Thread worker = new Thread(() -> {
            try {
                genie.onMessageReceived(message);
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        worker.start();
        // join makes receive synchronous for the caller. Without it, the assertions would race the
        // worker and failure[0] could still be unset.
        worker.join();
        if (failure[0] != null) throw failure[0];
    }
}
