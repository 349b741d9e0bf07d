/*
 * Gson-mapped watchlist entry. Its ids are boxed, so a key missing from the JSON leaves the getter
 * returning null rather than 0, and no setters are declared.
 */
package com.mt.kinode.objects;

import com.google.gson.annotations.SerializedName;

public class Watchlist {

    @SerializedName("movie_id")
    private Long movieId;
    @SerializedName("watchlist_id")
    private Integer watchlistId;
    @SerializedName("tv_show_id")
    private Long tvShowId;

    public Long getMovieId() {
        return movieId;
    }

    public Integer getWatchlistId() {
        return watchlistId;
    }

    public Long getTvShowId() {
        return tvShowId;
    }

}
