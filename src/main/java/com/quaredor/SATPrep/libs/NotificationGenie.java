/*
 * Turns each incoming Firebase message into a single big-picture notification. onMessageReceived
 * reads title, message, img_url and web_url from the data payload and hands them to
 * sendNotification. sendNotification downloads the image with Picasso, builds the notification
 * with a tap action that opens web_url, and posts it under a fixed id.
 */
package com.quaredor.SATPrep.libs;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import com.quaredor.SATPrep.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;

public class NotificationGenie extends FirebaseMessagingService {

    /**
     * Log tag for the sender and notification body lines.
     */
    private static final String TAG = "Firebase_MSG";
    private Target mTarget;
    Bitmap myBitmap;

    /**
     * Picasso get() loads the image synchronously on the calling thread, and this method calls it
     * three times, once for the large icon and twice for the expanded style; an IOException from
     * any of them skips the whole notification.
     */
    private void sendNotification(String title, String message, String img_url, String web_url) {

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // With a null web_url the view intent carries no data URI.
            intent.setData(web_url == null ? null : Uri.parse(web_url));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // FLAG_ONE_SHOT lets the pending intent fire only once.
            PendingIntent pIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon);

            int icon_id;

            NotificationCompat.BigPictureStyle bigTextStyle = new NotificationCompat.BigPictureStyle();
            bigTextStyle.setSummaryText(message);
            bigTextStyle.bigLargeIcon(icon);

            // Lollipop and newer get the dedicated push_icon as small icon; older releases fall
            // back to the app icon.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                icon_id = R.drawable.push_icon;
            } else {
                icon_id = R.mipmap.app_icon;
            }

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(icon_id)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setLargeIcon(Picasso.with(NotificationGenie.this).load(img_url).get())
                    .setContentIntent(pIntent);

            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            bigPictureStyle.bigPicture(Picasso.with(NotificationGenie.this).load(img_url).get());
            bigPictureStyle.bigLargeIcon(Picasso.with(NotificationGenie.this).load(img_url).get());
            bigPictureStyle.setBigContentTitle(title);
            bigPictureStyle.setSummaryText(message);

            notificationBuilder.setStyle(bigPictureStyle);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Every notification uses id 1029, so a new one replaces the one still showing instead
            // of stacking.
            notificationManager.notify(1029, notificationBuilder.build());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        String title = null;
        String message = null;
        String img_url = null;
        String web_url = null;

        // Keys absent from the data map come back null.
        if (remoteMessage.getData().size() != 0) {
            title = remoteMessage.getData().get("title");
            message = remoteMessage.getData().get("message");
            img_url = remoteMessage.getData().get("img_url");
            web_url = remoteMessage.getData().get("web_url");

            Log.d(TAG, "From: " + remoteMessage.getFrom());
            // a data-only message has no notification payload
            if (remoteMessage.getNotification() != null)
                Log.d(TAG, "Notification Message Body: " + remoteMessage.getNotification().getBody());
        }
        // Runs even when the data payload was empty, in which case all four arguments are null.
        sendNotification(title, message, img_url, web_url);
    }

}
