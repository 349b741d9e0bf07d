/*
 * Posts a user's action on a notification back to the server as JSON and reports whether the
 * server answered with status 200. doInBackground builds the headers from the UserData and
 * VersionData captured in the constructor and sends the body with AndroidHttpClient. The client is
 * closed in a finally block. onPostExecute only logs the outcome.
 */
package com.mt.kinode.tasks;

import android.net.http.AndroidHttpClient;

import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.objects.UserData;
import com.mt.kinode.objects.VersionData;
import com.mt.kinode.utility.DeviceUuidFactory;
import com.mt.kinode.utility.ProjectAsyncTask;
import com.mt.kinode.utility.ProjectUtility;

import java.net.URI;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONObject;

import timber.log.Timber;

public class SendNotificationLogTask extends ProjectAsyncTask<String, Void, Boolean> {
    private static String URL = ProjectUtility.serverUrl("https://cinema-api.example/1.1.2/events/notifications");
    private UserData userData;
    private VersionData versionData;

    public SendNotificationLogTask() {
        this.userData = UserData.getInstance();
        this.versionData = VersionData.getInstance();
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        // Callers must pass at least two strings, the notification log id first and the user
        // action second. Fewer arguments throw before the try block is reached.
        Timber.i("Send notification task started");
        // Notification log id
        String notificationLogId = strings[0];

        // User action on notification
        String userAction = strings[1];

        AndroidHttpClient client = AndroidHttpClient.newInstance("Project");
        // Ten-second connection timeout (10000 ms); no read timeout is set here.
        HttpConnectionParams.setConnectionTimeout(client.getParams(), 10000);

        try {
            Timber.i(URL);
            HttpPost post = new HttpPost();
            post.setHeader("Host", "cinema-api.example");
            post.setHeader("Authorization", DeviceUuidFactory.getTokenFromUuid());
            String accountToken = userData.getUserAccount().getAccountToken();
            // The Account-Token header is sent only for a non-empty token, unlike
            // NotificationDownloadTask, which always sends it.
            if (!accountToken.contentEquals("")) {
                post.setHeader("Account-Token", accountToken);
            }
            post.setHeader("Content-Type", "application/json; charset=utf-8");
            post.setHeader("Accept-Language", versionData.getAcceptLanguage());
            post.setHeader("User-Agent", versionData.getUserAgent());
            post.setHeader("Application-Name", KinoDeApplication.getInstance().getString(R.string.Application_Name));
            post.setHeader("Application-Platform", KinoDeApplication.getInstance().getString(R.string.Application_Platform));
            post.setURI(URI.create(URL));

            // Both values go into the body as JSON strings. For example, arguments "42" and
            // "opened" give a body holding "notification_log_id":"42" and "user_action":"opened".
            JSONObject object = new JSONObject();
            object.put("notification_log_id", notificationLogId);
            object.put("user_action", userAction);
            post.setEntity(new StringEntity(object.toString(), "utf-8"));

            HttpResponse reponse = client.execute(post);

            if (reponse == null) {
                return false;
            }

            int statusCode = reponse.getStatusLine().getStatusCode();
            Timber.i("StatusCode: %d", statusCode);

            // Only exactly 200 counts as success, so other 2xx codes such as 201 or 204 return
            // false.
            if (statusCode != 200) {
                return false;
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            client.close();
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // result may be null, so it is logged as the text "null" instead of being unboxed.
        Timber.i("Send notification log task result: %s",
                result != null ? Boolean.toString(result.booleanValue()) : "null");
    }
}
