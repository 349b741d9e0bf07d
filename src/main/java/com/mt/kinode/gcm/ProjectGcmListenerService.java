/*
 * Receives a sender and a data bundle; only a present, non-empty bundle is passed to
 * createNotification and then logged through Timber.
 */
package com.mt.kinode.gcm;

import android.os.Bundle;

import timber.log.Timber;

public class ProjectGcmListenerService {
    public static final int NOTIFICATION_ID = 1;

    public void onMessageReceived(String from, Bundle data) {
        if (data != null && !data.isEmpty()) {
            createNotification(data);
            Timber.i("Received: " + data.toString());
        }
    }

    private void createNotification(Bundle push) {
    }
}
