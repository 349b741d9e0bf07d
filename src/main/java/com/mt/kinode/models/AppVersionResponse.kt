/*
 * Gson-mapped record of one keyed entry: a key and its string value with a declared value type,
 * flags for Android, iOS, development and production, plus an id and a group.
 */
package com.mt.kinode.models

import com.google.gson.annotations.SerializedName

data class AppVersionResponse(
        @SerializedName("android")
        val android: Boolean,
        @SerializedName("development")
        val development: Boolean,
        @SerializedName("group")
        val group: Int,
        @SerializedName("iOS")
        val iOS: Boolean,
        @SerializedName("id")
        val id: Int,
        @SerializedName("key")
        val key: String,
        @SerializedName("production")
        val production: Boolean,
        @SerializedName("value")
        val value: String,
        @SerializedName("value_type")
        val valueType: String
)
