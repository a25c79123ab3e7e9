// Stand-in for Notify (com.application.isradeleon.notify), which no registry serves: builds a
// notification from a title, text, tap action and picture, and posts it on its own channel. The
// picture is read from a local file, a content URI or an http(s) URL, as the caller names it.
package com.application.isradeleon.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import androidx.core.app.NotificationCompat;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicInteger;

public class Notify {

    private static final String CHANNEL_ID = "notify_channel";
    private static final String CHANNEL_NAME = "Notifications";
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final Context context;
    private String title = "";
    private String content = "";
    private String picture;
    private Intent action;

    private Notify(Context context) {
        this.context = context;
    }

    public static Notify build(Context context) {
        return new Notify(context);
    }

    public Notify setTitle(String title) {
        this.title = title;
        return this;
    }

    public Notify setContent(String content) {
        this.content = content;
        return this;
    }

    public Notify setPicture(String picture) {
        this.picture = picture;
        return this;
    }

    public Notify setAction(Intent action) {
        this.action = action;
        return this;
    }

    /** Posts the notification; each call posts a new one under its own id. */
    public void show() {
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH));
        }
        int icon = context.getApplicationInfo().icon;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(content)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true);
        int id = NEXT_ID.getAndIncrement();
        if (action != null) {
            int flags = PendingIntent.FLAG_UPDATE_CURRENT
                    | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
            builder.setContentIntent(PendingIntent.getActivity(context, id, action, flags));
        }
        Bitmap bitmap = loadLocalPicture();
        if (bitmap != null) {
            builder.setLargeIcon(bitmap)
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
        }
        manager.notify(id, builder.build());
    }

    private Bitmap loadLocalPicture() {
        if (picture == null) {
            return null;
        }
        if (picture.startsWith("/")) {
            return BitmapFactory.decodeFile(picture);
        }
        Uri uri = Uri.parse(picture);
        String scheme = uri.getScheme();
        if (scheme == null) {
            return null;
        }
        try (InputStream in = scheme.startsWith("http")
                ? new java.net.URL(picture).openStream()
                : context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
