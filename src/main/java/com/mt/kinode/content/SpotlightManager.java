/*
 * Keeps spotlight entries in one in-memory list, handed out live for callers to fill; clearAll
 * empties it in place.
 */
package com.mt.kinode.content;

import com.mt.kinode.spotlight.models.Spotlight;

import java.util.ArrayList;
import java.util.List;

public enum SpotlightManager {
    INSTANCE;

    private List<Spotlight> spotlightList;

    SpotlightManager() {
        spotlightList = new ArrayList<>();
    }

    public List<Spotlight> getSpotlightList() {
        return spotlightList;
    }

    public void clearAll(){
        spotlightList.clear();
    }
}
