// Stand-in for CleverPush's NotificationOpenedListener (push service, not rebuilt).
package com.cleverpush.listener;

import com.cleverpush.NotificationOpenedResult;

public interface NotificationOpenedListener {

    void notificationOpened(NotificationOpenedResult result);
}
