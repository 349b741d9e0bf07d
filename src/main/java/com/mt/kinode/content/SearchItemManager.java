/*
 * Keeps search results in memory as ItemsResponse values keyed by a string, handed out as the live
 * map; clearAll empties the current map in place.
 */
package com.mt.kinode.content;

import com.mt.kinode.models.ItemsResponse;

import java.util.HashMap;

public enum SearchItemManager {
    INSTANCE;

    private HashMap<String, ItemsResponse> searchItems = new HashMap<>();


    public HashMap<String, ItemsResponse> getSearchItems() {
        return searchItems;
    }

    public void setSearchItems(HashMap<String, ItemsResponse> searchItems) {
        this.searchItems = searchItems;
    }

    public void clearAll() {
        searchItems.clear();
    }
}
