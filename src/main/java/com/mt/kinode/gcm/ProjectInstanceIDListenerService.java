/*
 * Declares a no-argument token-refresh callback, onTokenRefresh.
 */
package com.mt.kinode.gcm;

public class ProjectInstanceIDListenerService {
    public void onTokenRefresh() {
    }
}
