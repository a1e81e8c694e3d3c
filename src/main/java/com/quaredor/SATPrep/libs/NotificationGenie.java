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

import androidx.core.app.i;

import c.b.a.d0;
import c.b.a.u;

import com.quaredor.SATPrep.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.d_2;

import java.io.IOException;

public class NotificationGenie extends FirebaseMessagingService {

    private static final String TAG = "Firebase_MSG";
    private d0 mTarget;
    Bitmap myBitmap;

    /**
     * All four arguments are null when the message carried no data payload.
     */
    private void sendNotification(String title, String message, String img_url, String web_url) {

        // An IOException from any step drops the whole notification; only its stack trace is
        // printed.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(web_url));
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Request code 0 is shared by every notification, and FLAG_ONE_SHOT lets the intent
            // fire only once.
            PendingIntent pIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon);

            int icon_id;

            i.b_2 bigTextStyle = new i.b_2();
            bigTextStyle.b(message);
            bigTextStyle.b(icon);

            // Lollipop and later use the separate push_icon as the small icon, while older
            // versions fall back to the app icon.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                icon_id = R.drawable.push_icon;
            } else {
                icon_id = R.mipmap.app_icon;
            }

            i.d_2 notificationBuilder = new i.d_2(this)
                    .c(icon_id)
                    .b(title)
                    .a((CharSequence) message)
                    .a(true)
                    .a(defaultSoundUri)
                    .a(u.a(NotificationGenie.this).a(img_url).a())
                    .a(pIntent);

            i.b_2 bigPictureStyle = new i.b_2();
            bigPictureStyle.a(u.a(NotificationGenie.this).a(img_url).a());
            bigPictureStyle.b(u.a(NotificationGenie.this).a(img_url).a());
            bigPictureStyle.a(title);
            bigPictureStyle.b(message);

            notificationBuilder.a(bigPictureStyle);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The fixed id 1029 means each new notification replaces the one still showing.
            notificationManager.notify(1029, notificationBuilder.a());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onMessageReceived(d_2 remoteMessage) {

        String title = null;
        String message = null;
        String img_url = null;
        String web_url = null;

        // The four fields are read only from a non-empty data map, but a notification is still
        // built when the map is empty.
        if (remoteMessage.b().size() != 0) {
            title = remoteMessage.b().get("title");
            message = remoteMessage.b().get("message");
            img_url = remoteMessage.b().get("img_url");
            web_url = remoteMessage.b().get("web_url");

            Log.d(TAG, "From: " + remoteMessage.c());
            Log.d(TAG, "Notification Message Body: " + remoteMessage.d().a());
        }
        sendNotification(title, message, img_url, web_url);
    }

}
