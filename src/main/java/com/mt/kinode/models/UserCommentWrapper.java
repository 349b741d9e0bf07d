/*
 * Gson model for one page of comments, together with the total comment count and a load-more
 * value.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.objects.UserComment;

import java.util.ArrayList;
import java.util.List;

public class UserCommentWrapper {
    @SerializedName("comments")
    private final List<UserComment> comments;

    @SerializedName("load_more")
    private final String loadMore;

    @SerializedName("total_comments")
    private final int totalComments;

    public UserCommentWrapper(int totalComments, List<UserComment> comments, String loadMore) {
        this.totalComments = totalComments;
        this.comments = comments;
        this.loadMore = loadMore;
    }

    public List<UserComment> getComments() {
        // When the comments key is missing, a fresh empty list is returned and not stored, so
        // additions to it are lost.
        return comments == null ? new ArrayList<>() : comments;
    }

    public int getTotalComments() {
        return totalComments;
    }
}
