// Stand-in for CleverPush's Notification (push service, not rebuilt): the custom data of an opened notification.
package com.cleverpush;

import java.util.Map;

public class Notification {

    private final Map<String, String> customData;

    public Notification(Map<String, String> customData) {
        this.customData = customData;
    }

    public Map<String, String> getCustomData() {
        return customData;
    }
}
