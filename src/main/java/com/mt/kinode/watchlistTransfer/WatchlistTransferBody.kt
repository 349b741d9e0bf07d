package com.mt.kinode.watchlistTransfer

import com.google.gson.annotations.SerializedName

/**
 * Import request body: the token read from the other phone's code, serialized by Gson.
 */
data class WatchlistTransferBody(
        @SerializedName("token") val token: String
)
