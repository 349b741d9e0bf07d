/*
 * Gson model for a watchlist page: a list of category items and a load-more value. Both fields are
 * final, and the getters return them as-is, so either may be null if its key is absent.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WatchlistResponse {

    @SerializedName("categories")
    private final List<CategoryItem> categories;

    @SerializedName("load_more")
    private final String loadMore;


    public WatchlistResponse(List<CategoryItem> categories, String loadMore) {
        this.categories = categories;
        this.loadMore = loadMore;
    }

    public List<CategoryItem> getCategories() {
        return categories;
    }

    public String getLoadMore() {
        return loadMore;
    }
}
