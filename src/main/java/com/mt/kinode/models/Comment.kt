/*
 * Gson-mapped user review holding the review text and a fractional star rating, together with
 * comment, movie and TV show ids.
 */
package com.mt.kinode.models

import com.google.gson.annotations.SerializedName

data class Comment(
        @SerializedName("comment_id")
        val commentId: Int,
        @SerializedName("tv_show_id")
        val tvShowId: Int,
        @SerializedName("user_review")
        val userReview: String,
        @SerializedName("user_stars")
        val userStars: Double,
        @SerializedName("movie_id")
        val movieId: Int
)
