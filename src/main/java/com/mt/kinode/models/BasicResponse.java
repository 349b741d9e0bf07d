/*
 * Gson response wrapper holding the categories list and the load_more string; each stays null when
 * the JSON lacks its key.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BasicResponse {

    @SerializedName("categories")
    List<ServicesCategoryResponse> categories;

    @SerializedName("load_more")
    String loadMore;

    public List<ServicesCategoryResponse> getCategories() {
        return categories;
    }

    public String getLoadMore() {
        return loadMore;
    }
}
