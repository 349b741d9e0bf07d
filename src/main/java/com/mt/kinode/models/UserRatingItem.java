/*
 * Gson model of a user's stars and review for either a movie or a TV show. Two items are equal
 * when they share the same movie id or the same show id, whatever their stars or review, so a Set
 * keeps one entry per title.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;

public class UserRatingItem {
    @SerializedName("movie_id")
    private final Long movieId;

    @SerializedName("tv_show_id")
    private final Long tvShowId;

    @SerializedName("user_stars")
    private final float userStars;

    @SerializedName("user_review")
    private final String userReview;

    public UserRatingItem(Long tvShowId, Long movieId, float userStars, String userReview) {
        this.tvShowId = tvShowId;
        this.movieId = movieId;
        this.userStars = userStars;
        this.userReview = userReview;
    }

    public Long getMovieId() {
        return movieId;
    }

    public Long getTvShowId() {
        return tvShowId;
    }

    public float getUserStars() {
        return userStars;
    }

    public String getUserReview() {
        return userReview;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserRatingItem)) return false;

        UserRatingItem that = (UserRatingItem) o;

        // The movie id decides when present; otherwise the show id does. Movie 5 with 3 stars
        // equals movie 5 with 4 stars, and an item with neither id equals only itself.
        if (movieId != null)
            return movieId.equals(that.movieId);
        if (tvShowId != null)
            return tvShowId.equals(that.tvShowId);
        return false;
    }

    @Override
    public int hashCode() {
        // tv show items carry no movie id
        Long id = movieId != null ? movieId : tvShowId;
        if (id == null) return 0;
        return (int) (id ^ (id >>> 32));
    }
}
