/*
 * Gson-mapped reply to a watchlist transfer, holding only the server's "success" flag.
 */
package com.mt.kinode.models

import com.google.gson.annotations.SerializedName

data class WatchlistTransferResponse (
        @SerializedName("success") val success : Boolean
)
