// Stand-in for CleverPush (push service, not rebuilt): subscription and tags are kept in memory, and the
// notification-opened listener is held for whoever delivers an opened notification (a test).
package com.cleverpush;

import android.content.Context;

import com.cleverpush.listener.NotificationOpenedListener;

import java.util.LinkedHashSet;
import java.util.Set;

public class CleverPush {

    private static CleverPush instance;

    private final Set<String> subscriptionTags = new LinkedHashSet<>();
    private boolean subscribed;
    private NotificationOpenedListener notificationOpenedListener;

    private CleverPush() {
    }

    public static synchronized CleverPush getInstance(Context context) {
        if (instance == null) {
            instance = new CleverPush();
        }
        return instance;
    }

    /** Replaces the listener of an earlier call. */
    public synchronized void init(NotificationOpenedListener listener) {
        notificationOpenedListener = listener;
    }

    public synchronized void subscribe() {
        // Only a flag is set here; the library registers the device with its push service.
        subscribed = true;
    }

    public synchronized boolean isSubscribed() {
        return subscribed;
    }

    public synchronized void addSubscriptionTag(String tagId) {
        // The tag only lives in this set; the library also sends it to its server.
        subscriptionTags.add(tagId);
    }

    public synchronized void removeSubscriptionTag(String tagId) {
        subscriptionTags.remove(tagId);
    }

    public synchronized Set<String> getSubscriptionTags() {
        return new LinkedHashSet<>(subscriptionTags);
    }

    public synchronized NotificationOpenedListener getNotificationOpenedListener() {
        return notificationOpenedListener;
    }
}
