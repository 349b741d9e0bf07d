/*
 * Gson-mapped user data; each property reads the JSON key named in its SerializedName annotation,
 * such as user_id into userId.
 */
package com.mt.kinode.models

import com.google.gson.annotations.SerializedName

data class UserData(
    @SerializedName("comments")
    val comments: List<Any>,
    @SerializedName("settings")
    val settings: Settings,
    @SerializedName("showtime_filters")
    val showtimeFilters: List<String>,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("watchlists")
    val watchlists: List<Any>
)
