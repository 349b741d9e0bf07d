/*
 * Request body for a watchlist change on a movie or a TV show: active state, stars and review.
 * Gson writes each field under its SerializedName key.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;

public class WatchlistPostItem {
    @SerializedName("movie_id")
    String movieId;

    @SerializedName("tv_show_id")
    String tvShowId;

    @SerializedName("active")
    Boolean active;

    @SerializedName("stars")
    Float stars;

    @SerializedName("review")
    String review;

    public WatchlistPostItem(Long movieId, Long tvShowId,
                             Boolean active, Float stars,
                             String review) {
        // Ids are sent as strings; a null id leaves its field null, and Gson omits null fields by
        // default.
        if (movieId != null)
            this.movieId = String.valueOf(movieId);
        if (tvShowId != null)
            this.tvShowId = String.valueOf(tvShowId);

        // The boxed Boolean and Float let a caller leave active or stars null, so they are omitted
        // in the same way.
        this.active = active;
        this.stars = stars;
        this.review = review;
    }
}
