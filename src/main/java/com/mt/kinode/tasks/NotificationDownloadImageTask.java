/*
 * Downloads an image from the URL given as the first argument and keeps the decoded bitmap in a
 * field. After a successful decode, onPostExecute stores the bitmap on the shared Notification
 * singleton and shows the notification.
 */
package com.mt.kinode.tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.mt.kinode.objects.Notification;
import com.mt.kinode.utility.ProjectAsyncTask;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

class NotificationDownloadImageTask extends ProjectAsyncTask<String, String, Boolean> {
    private Bitmap bitmap;

    @Override
    protected Boolean doInBackground(String... strings) {
        try {
            HttpURLConnection connection;
            URL url = new URL(strings[0]);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            bitmap = BitmapFactory.decodeStream(connection.getInputStream());
            // decodeStream returns null for data it cannot decode, so a reachable URL with
            // non-image content still reports failure.
            return bitmap != null;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean isOk) {
        if (isOk) {
            Notification.getInstance().setBitmap(bitmap);
            Notification.getInstance().showNotification();
        }
    }
}
