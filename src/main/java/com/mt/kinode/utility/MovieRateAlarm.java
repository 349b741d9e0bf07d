/*
 * Receives an alarm broadcast carrying movie_id and movie_title and, when notifications are
 * enabled, posts a rate notification. Tapping the notification opens RateItemActivity with the
 * movie id and FROM as caller.
 */
package com.mt.kinode.utility;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.mt.kinode.R;
import com.mt.kinode.activities.RateItemActivity;

import timber.log.Timber;

public class MovieRateAlarm extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.i("onReceive");

        // A missing movie_id defaults to 0, which also becomes the notification id.
        long id = intent.getLongExtra("movie_id", 0L);
        String title = intent.getStringExtra("movie_title");

        Timber.i("Okinut alarm " + title + " itemId: " + id);
        NotificationManager notificationManager =
                (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        if(notificationManager != null && NotificationManagerCompat.from(context).areNotificationsEnabled() ) {
            String NOTIFICATION_CHANNEL_ID = "default";

            // NotificationChannel needs API 26. Creating the "default" channel on every alarm
            // keeps any user settings of a channel that already exists.
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT);

            // Configure the notification channel.
            notificationChannel.setDescription(context.getString(R.string.notification_channel_description));

            notificationManager.createNotificationChannel(notificationChannel);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.pw_notification)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setContentTitle( context.getString(R.string.app_name) + " rate")
                    .setContentText(title);

            Intent movieDetailsIntent = new Intent(context, RateItemActivity.class);

                movieDetailsIntent.putExtra("caller", FROM);
                movieDetailsIntent.putExtra("target_activity", "RateItemActivity");
            movieDetailsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                movieDetailsIntent.putExtra("movie_id", id);
            // The movie id cast to int is the request code, so each movie gets its own
            // PendingIntent. FLAG_UPDATE_CURRENT refreshes the extras for the same id, and
            // FLAG_IMMUTABLE is required on Android 12 and later.
            PendingIntent contentIntent = PendingIntent.getActivity(context, (int) id, movieDetailsIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(contentIntent);

            // Reusing the id replaces an earlier notification for the same movie.
            notificationManager.notify((int)id, builder.build());
        }
    }
    public static final String FROM = "FromBookingNotification";
}
