/*
 * Stores location search results in a private SharedPreferences file as Gson JSON of
 * GooglePlaceSearchResult. Each result is keyed by its query string, and a set of recent locations
 * sits under RECENT_HISTORY_PREFS_TAG. Writes use commit, which blocks until stored.
 */
package com.mt.kinode.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.models.GooglePlaceSearchItem;
import com.mt.kinode.models.GooglePlaceSearchResult;
import com.mt.kinode.utility.abstractions.LocationHistory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class LocationHistoryPrefsImpl implements LocationHistory {
    public static final String HISTORY_PREFS_TAG = "LocationHistory";

    /**
     * These are created when the object is constructed, so KinoDeApplication's instance must
     * already exist.
     */
    SharedPreferences preferences = KinoDeApplication.getInstance().getSharedPreferences(HISTORY_PREFS_TAG, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = preferences.edit();
    Gson serializer = new Gson();

    @Override
    public void save(String query, List<GooglePlaceSearchItem> history) {
        editor.putString(query, serializer.toJson(new GooglePlaceSearchResult(history))
        ).commit();
    }

    @Override
    public String queryHistory(String query) {
        // Returns the raw stored JSON, or an empty string when the query was never saved.
        return preferences.getString(query, "");

    }

    @Override
    public void addToRecentLocations(GooglePlaceSearchItem item) {

        ArrayList<GooglePlaceSearchItem> items = new ArrayList<GooglePlaceSearchItem>((loadRecents()));
        items.add(0, item);
        // The HashSet drops duplicates according to GooglePlaceSearchItem's equals and hashCode.
        // The saved order follows the set's iteration, so the item added at index 0 may not stay
        // first.
        HashSet<GooglePlaceSearchItem> distincItems  = new HashSet<>(items);
        ArrayList<GooglePlaceSearchItem> distincItemsList = new ArrayList<>(distincItems);
        editor.putString(RECENT_HISTORY_PREFS_TAG, serializer.toJson(new GooglePlaceSearchResult(distincItemsList))
        ).commit();

    }

    public static final String RECENT_HISTORY_PREFS_TAG = "RecentLocationHistory";

    @Override
    public HashSet<GooglePlaceSearchItem> loadRecents() {
        String str =  preferences.getString(RECENT_HISTORY_PREFS_TAG, "");
        if(str.isEmpty()) return new HashSet<>(); //ako je prazan odma vradi
        GooglePlaceSearchResult res=serializer.fromJson(str, GooglePlaceSearchResult.class);
        HashSet<GooglePlaceSearchItem> items = new HashSet<GooglePlaceSearchItem>(res.getPlaceSearchItems());
        return items;
    }

}
