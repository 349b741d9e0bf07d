/*
 * Carries one page of a listing response as parsed by Gson: an optional spotlight, layout
 * categories, a load-more URL for the next page, a featured id, a cinema and a set of presale ids.
 * Getters return the parsed values unchanged, so absent keys come back as null, or as 0 for the
 * featured id.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.objects.Cinema;
import com.mt.kinode.spotlight.models.Spotlight;

import java.util.HashSet;
import java.util.List;

public class ItemsResponse {

    @SerializedName("spotlight")
    private Spotlight spotlight;

    @SerializedName("categories")
    private List<ItemLayoutInfo> itemList;

    @SerializedName("load_more")
    private String loadMore;

    @SerializedName("featured_id")
    private long featureId;

    @SerializedName("cinema")
    private Cinema cinema;

    /**
     * Presale ids arrive as a JSON array and are stored in a HashSet, so duplicate ids collapse
     * and checking one id is a constant-time lookup.
     */
    @SerializedName("presale_ids")
    private HashSet<Long> presale;


    public Spotlight getSpotlight() {
        return spotlight;
    }

    public HashSet<Long> getPresaleTagList() {
        return presale;
    }

    public Cinema getCinema() {
        return cinema;
    }


    public long getFeatureId() {
        return featureId;
    }

    public void setItemList(List<ItemLayoutInfo> itemList) {
        this.itemList = itemList;
    }

    public List<ItemLayoutInfo> getItemList() {
        return itemList;
    }

    public String getLoadMoreUrl() {
        return loadMore;
    }

    /**
     * Sets only the featured id, categories and load-more URL; spotlight, cinema and presale ids
     * stay null when an instance is built this way.
     */
    public ItemsResponse(String endpoint, long featureId, List<ItemLayoutInfo> itemList, String loadMore) {
        this.featureId = featureId;
        this.itemList = itemList;
        this.loadMore = loadMore;
    }

    @Override
    public String toString() {
        return "ItemsResponse{" +
                ", featureId=" + featureId +
                ", itemList=" + itemList +
                ", loadMore='" + loadMore + '\'' +
                '}';
    }
}
