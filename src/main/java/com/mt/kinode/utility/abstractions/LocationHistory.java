/*
 * Contract for recording recent place-search locations, saving search text with its results,
 * loading the recents as a set and querying past searches.
 */
package com.mt.kinode.utility.abstractions;

import com.mt.kinode.models.GooglePlaceSearchItem;

import java.util.HashSet;
import java.util.List;

public interface LocationHistory {
    void addToRecentLocations(GooglePlaceSearchItem _location);
    void save(String contents, List<GooglePlaceSearchItem> searchResults);
    HashSet<GooglePlaceSearchItem> loadRecents();
    String queryHistory(String query);
}
