/*
 * Keeps app-rating state and per-event counters in one private SharedPreferences file. All methods
 * are static and share the prefs instance, which is opened once when the class loads, so
 * KinoDeApplication.getInstance() must already be available by then.
 */
package com.mt.kinode.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.mt.kinode.KinoDeApplication;

public class UsageManager {

    /**
     * Used as a preference key in useEvent, which counts how many times this event has happened.
     */
    public static final String EVENT_DID_ENTER_TICKET_SCREEN = "event-did-enter-ticket-screen";

    private static final String USER_HAS_RATED = "userHasRated";
    private static final String LAST_USAGE_APP_RATE = "lastUsageAppRate";

    private static final SharedPreferences prefs;

    static {
        prefs = KinoDeApplication.getInstance().getSharedPreferences("kino_de_prefs.xml", Context.MODE_PRIVATE);
    }

    public static boolean shouldShowRating() {
        boolean hasRated = prefs.getBoolean(USER_HAS_RATED, false);
        long lastUsageRequest = prefs.getLong(LAST_USAGE_APP_RATE, 0);
        // 1000*60*60*24*7 = 604,800,000 ms, or seven days, which still fits in an int. If no
        // request was ever stored, the default of 0 makes the delay count as done.
        boolean isDelayDone = (System.currentTimeMillis() - lastUsageRequest) > (1000 * 60 * 60 * 24 * 7);
        return isDelayDone && !hasRated;
    }

    /**
     * Stores the answer and resets the seven-day clock, so a false answer hides the prompt for
     * another week.
     */
    public static void userRated(boolean rated) {
    	prefs.edit()
    	.putBoolean(USER_HAS_RATED, rated)
        .putLong(LAST_USAGE_APP_RATE, System.currentTimeMillis())
        .apply();
    }

    /**
     * The event string is the preference key; a first call stores 1.
     */
    public static void useEvent(String event) {
        int currentEventCount = prefs.getInt(event, 0);
        prefs.edit()
        .putInt(event, currentEventCount + 1)
        .apply();
    }
}
