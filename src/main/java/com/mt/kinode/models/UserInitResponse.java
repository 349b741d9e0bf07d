/*
 * Gson model holding the user's rating items as a Set; because of UserRatingItem.equals, ratings
 * for the same title collapse into one entry.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;

import java.util.Set;

public class UserInitResponse {
    @SerializedName("comments")
    private final Set<UserRatingItem> comments;

    public UserInitResponse(Set<UserRatingItem> comments) {
        this.comments = comments;
    }

    public Set<UserRatingItem> getComments() {
        return comments;
    }
}
