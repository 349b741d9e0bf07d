/*
 * Maps a movie list response through Gson into a cache string, a featured id and the list of
 * movies, which are read back through getters with no setters.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.objects.Movie;

import java.util.List;

public class Movies {

  @SerializedName("cache")
  String cache;

  @SerializedName("featured_id")
  long featureId;

  @SerializedName("movies")
  List<Movie> movieList;

  public String getCache() {
    return cache;
  }

  public long getFeatureId() {
    return featureId;
  }

  public List<Movie> getMovieList() {
    return movieList;
  }
}
