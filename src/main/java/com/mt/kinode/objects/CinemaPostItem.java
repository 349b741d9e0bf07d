/*
 * Request body carrying a single cinema id, serialized by Gson under "cinema_id".
 */
package com.mt.kinode.objects;

import com.google.gson.annotations.SerializedName;

public class CinemaPostItem {

    @SerializedName("cinema_id")
    long movieId;

    public CinemaPostItem(long movieId) {
        this.movieId = movieId;
    }
}
