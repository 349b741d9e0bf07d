/*
 * Gson model that reads the comments array of a response into a list of Movie objects.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.objects.Movie;

import java.util.List;

public class CommentsResponse {
    @SerializedName("comments")
    List<Movie> movieList;

    public List<Movie> getMovieList() {
        return movieList;
    }
}
