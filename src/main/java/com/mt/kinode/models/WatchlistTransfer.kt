/*
 * Gson-mapped request body that bundles comments, a token and watchlist entries into one transfer.
 */
package com.mt.kinode.models

import com.google.gson.annotations.SerializedName

data class WatchlistTransfer (
        @SerializedName("comments") val comments: List<Comment>,
        @SerializedName("token") val token: String,
        @SerializedName("watchlists") val watchlists: List<Watchlists>
)
