/*
 * Fetches the current notification description from the server, copies its fields onto the shared
 * Notification singleton, then starts NotificationDownloadImageTask for the chosen image. The
 * constructor binds the activity to the singleton. doInBackground builds the request from UserData
 * and VersionData, and parseNotification fills the singleton. onPostExecute chains the image
 * download only when the earlier step reported success.
 */
package com.mt.kinode.tasks;

import android.app.Activity;
import android.text.TextUtils;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.objects.Notification;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.objects.VersionData;
import com.mt.kinode.utility.DeviceUuidFactory;
import com.mt.kinode.utility.ProjectAsyncTask;
import com.mt.kinode.utility.ProjectUtility;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class NotificationDownloadTask extends ProjectAsyncTask<String, Void, Boolean> {
    private static String URL = ProjectUtility.serverUrl("https://cinema-api.example/1.1.2/events/notifications");
    private Notification notification;
    private boolean download;

    public NotificationDownloadTask(Activity activity, boolean download) {
        this.notification = Notification.getInstance();
        this.download = download;
        notification.setCurrentActivity(activity);
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        Timber.i("Started NotificationDownloadTask %b %s", download, notification.getPhotoUrl());
        // Without a forced download, a stored photo URL means the singleton is already filled. The
        // task then reports success at once, and onPostExecute downloads the image from the
        // existing data.
        if (!download && notification.getPhotoUrl() != null) return true;
        // Location parameters are added only when both the location holder and its coordinates
        // exist, otherwise the query stays "". For example, longitude 10.0 and latitude 50.0 give
        // "?longitude=10.0&latitude=50.0&real=..&no_notification=1", where real is whatever
        // isAutomaticLocationAsInt returns.
        String query = "";
        if (UserData.getInstance().getUserLocation() != null) {
            if (UserData.getInstance().getUserLocation().getUserLocation() != null) {
                query += "?longitude=" + UserData.getInstance().getUserLocation().getUserLocation().longitude;
                query += "&latitude=" + UserData.getInstance().getUserLocation().getUserLocation().latitude;
                query += "&real=" + UserData.getInstance().getUserLocation().isAutomaticLocationAsInt();
                query += "&no_notification=" + 1;
            }
        }

        OkHttpClient client = new OkHttpClient();


        // Headers.of throws if any value is null, and that exception is not an IOException, so it
        // escapes the catch below. Each of these getters must therefore return a non-null string.
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", DeviceUuidFactory.getTokenFromUuid());
        headerMap.put("Account-Token", UserData.getInstance().getUserAccount().getAccountToken());
        headerMap.put("Content-Type", "application/json; charset=utf-8");
        headerMap.put("Accept-Language", VersionData.getInstance().getAcceptLanguage());
        headerMap.put("User-Agent", VersionData.getInstance().getUserAgent());
        headerMap.put("Application-Platform", KinoDeApplication.getInstance().getString(R.string.Application_Platform));
        headerMap.put("Application-Name", KinoDeApplication.getInstance().getString(R.string.Application_Name));
        headerMap.put("Host", "cinema-api.example");

        Request request = new Request.Builder()
                .url(URL + query)
                .headers(Headers.of(headerMap))
                .build();

        try {
            Response response = client.newCall(request).execute();
            // Responses outside 200..299 are turned into an IOException, so they share the failure
            // path below and the task returns false.
            if (!response.isSuccessful()) throw new IOException("Unexpected code " + response);
            String result = ProjectUtility.inputStreamToString(response.body().byteStream());
            return parseNotification(result);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Parses the body as a JSON object and copies seven fields onto the singleton, and every key
     * is required. A missing key or wrong type throws JSONException, which gives false, and fields
     * set before the failing key stay on the singleton.
     */
    private boolean parseNotification(String notificationRawData) {
        try {
            JSONObject notificationJSON = new JSONObject(notificationRawData);
            this.notification.setActionType(notificationJSON.getString("action_type"));
            this.notification.setLink(notificationJSON.getString("action_value"));
            this.notification.setPhotoUrl(notificationJSON.getString("photo_url"));
            this.notification.setAd56Portrait(notificationJSON.getString("ad_56_portrait"));
            this.notification.setAd75Portrait(notificationJSON.getString("ad_75_portrait"));
            this.notification.setAd75Landscape(notificationJSON.getString("ad_75_landscape"));
            this.notification.setNotifyId(notificationJSON.getInt("notification_log_id"));
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean isOk) {
        // isOk is null-checked before unboxing. The image URL comes from
        // ProjectUtility.getNotificationImageUrl over the filled singleton, and a null or empty
        // result starts no image download.
        if (isOk != null && isOk) {
            String imageUrl = ProjectUtility.getNotificationImageUrl(this.notification);
            if (!TextUtils.isEmpty(imageUrl)) {
                new NotificationDownloadImageTask().execute(imageUrl);
            }
        }
    }
}
