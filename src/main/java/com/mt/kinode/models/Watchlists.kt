/*
 * One watchlist entry as Gson maps it, tying a watchlist ID to a movie ID and a TV-show ID.
 */
package com.mt.kinode.models

import com.google.gson.annotations.SerializedName

data class Watchlists (
        @SerializedName("movie_id") val movieId: Int,
        @SerializedName("tv_show_id") val tvShowId: Int,
        @SerializedName("watchlist_id") val watchlistId: Int
)
