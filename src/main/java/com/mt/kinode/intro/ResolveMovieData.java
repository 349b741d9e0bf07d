/*
 * Gson-mapped holder for a movie id, title and poster URL, read from the JSON keys movie_id, title
 * and poster_url and exposed through getters only.
 */
package com.mt.kinode.intro;

import com.google.gson.annotations.SerializedName;

public class ResolveMovieData {

  @SerializedName("movie_id") long movieId;
  @SerializedName("title") String title;
  @SerializedName("poster_url") String posterUrl;

  public long getMovieId() {
    return movieId;
  }

  public String getTitle() {
    return title;
  }

  public String getPosterUrl() {
    return posterUrl;
  }
}
