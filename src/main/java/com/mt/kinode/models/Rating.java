/*
 * Holds a title's rating data as Gson reads it from the JSON keys named in each SerializedName:
 * site star average and count, popularity, the user's own stars and review, watchlist state and
 * count, IMDb and Metacritic ids and scores, and a change timestamp. Only the user's stars and
 * review can change after construction, through setUserRating and setUserReview; every other field
 * is final. Serializable lets a whole instance be passed as one serialized object.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Rating implements Serializable {
    @SerializedName("stars_average")
    private final float starsAverage;
    @SerializedName("stars_count")
    private final int starsCount;
    @SerializedName("popularity")
    private final float popularity;
    @SerializedName("user_stars")
    private float myRate;
    @SerializedName("user_review")
    private String userReview;
    @SerializedName("in_watchlist")
    private final boolean movieInWatchList;
    @SerializedName("watchlist_count")
    private final int watchlistCount;
    @SerializedName("imdb_id")
    private final String imdbId;
    @SerializedName("imdb_rating")
    private final double imdbRating;
    @SerializedName("metacritic_id")
    private final String metacriticId;
    @SerializedName("metacritic_rating")
    private final int metacriticRating;
    @SerializedName("user_change_date")
    private final long userChangeDate;

    /**
     * Shared placeholder with every number zero, the watchlist flag false, and both ids and the
     * review set to empty strings; the arguments follow the constructor's order, not the field
     * order.
     */
    public static final Rating EMPTY = new Rating(0f,0f,false,0,0f,0,"",0.0,"",0,0L,"");


    public String getUserReview() {
        // Never returns null: a review that is absent from the JSON or passed in as null reads as
        // "".
        return userReview == null ? "" : userReview;
    }

    public void setUserReview(String userReview) {
        this.userReview = userReview;
    }

    public int getMetacriticRating() {
        return metacriticRating;
    }

    public double getImdbRating() {
        return imdbRating;
    }

    public float getStarsAverage() {
        return starsAverage;
    }


    public int getStarsCount() {
        return starsCount;
    }

    public int getWatchlistCount() {
        return watchlistCount;
    }

    public float getPopularity() {
        return popularity;
    }

    public void setUserRating(float value){
        myRate = value;
    }


    /**
     * The parameter order differs from the field order: popularity comes first, then the user's
     * stars. Because several adjacent parameters share a type (two floats, then int and float),
     * swapped arguments still compile and are stored silently.
     */
    public Rating(float popularity, float myRate, boolean movieInWatchList,
                  int starsCount, float starsAverage, int watchlistCount, String imdbId,
                  double imdbRating, String metacriticId, int metacriticRating,
                  long userChangeDate, String userReview) {
        this.popularity = popularity;
        this.myRate = myRate;
        this.movieInWatchList = movieInWatchList;
        this.starsCount = starsCount;
        this.starsAverage = starsAverage;
        this.watchlistCount = watchlistCount;
        this.imdbId = imdbId;
        this.imdbRating = imdbRating;
        this.metacriticId = metacriticId;
        this.metacriticRating = metacriticRating;
        this.userChangeDate = userChangeDate;
        this.userReview = userReview;
    }

    public String getImdbId() {
        return imdbId;
    }
}
