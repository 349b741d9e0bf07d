/*
 * Pairs a movie id with its showtimes as Gson reads them from a cinema's showtimes list in
 * DetailedCinema.
 */
package com.mt.kinode.cinemadetails.models;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.objects.ShowTime;

import java.util.List;

public class SpecificMovieShowtime {

  @SerializedName("movie_id")
  private final long movieId;
  @SerializedName("showtimes")
  private final List<ShowTime> showTimeList;

  public SpecificMovieShowtime(long movieId, List<ShowTime> showTimeList) {
    this.movieId = movieId;
    this.showTimeList = showTimeList;
  }

  public long getMovieId() {
    return movieId;
  }

  /**
   * Returns the list as stored; unlike DetailedCinema's getter, no copy or empty default is made.
   */
  public List<ShowTime> getShowTimeList() {
    return showTimeList;
  }
}
