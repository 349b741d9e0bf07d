/*
 * Groups remote service base URLs, app identity strings and a timing value as compile-time
 * constants.
 */
package com.mt.kinode.utility

object Constants {
    const val BASE_URL = "https://www.cinema-site.example/"
    const val WATCHLIST_TRANSFER_BASE_URL = "https://watchlist-api.example/1.1.0/"
    const val APP_VERSION_BASE_URL = "https://version-service.example/api/v1/"
    const val IOMB_SESSION_IDENTIFIER = "YOUR_IOMB_IDENTIFIER"
    const val IOMB_SESSION_BASE_URL = "https://tracking.example"
    const val APP_PLATFORM = "android"
    const val APP_NAME = "app_kino"
    const val MIN_VERSION = "min_version"
    /**
     * Delay in milliseconds that DelayedExecutor.executeDelayed uses when no delay is given.
     */
    const val TRACKING_EVENT_DELAY = 1000L
}
