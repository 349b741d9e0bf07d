/*
 * Gson model for one category of services: its name, id, load-more value, data type and services
 * list. All fields are read from JSON, and the getters return them as-is, so any absent key reads
 * as null.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServicesCategoryResponse {
    @SerializedName("name")
    String categoryName;
    @SerializedName("category_id")
    String categorId;
    @SerializedName("load_more")
    String loadMore;
    @SerializedName("services")
    List<Services> services;
    @SerializedName("data_type")
    String dataType;


    public String getCategoryName() {
        return categoryName;
    }

    public String getCategorId() {
        return categorId;
    }

    public String getLoadMore() {
        return loadMore;
    }

    public List<Services> getServices() {
        return services;
    }

    public String getDataType() {
        return dataType;
    }
}
