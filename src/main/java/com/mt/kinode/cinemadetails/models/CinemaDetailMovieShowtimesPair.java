/*
 * Holds one movie id together with its showtimes; both are set once in the constructor, and the
 * getters return them as stored.
 */
package com.mt.kinode.cinemadetails.models;

import com.mt.kinode.objects.ShowTime;

import java.util.List;

public class CinemaDetailMovieShowtimesPair {

  private final long movieId;
  private final List<ShowTime> showTimeList;

  public CinemaDetailMovieShowtimesPair(long movieId, List<ShowTime> showTimeList) {
    this.movieId = movieId;
    this.showTimeList = showTimeList;
  }

  public long getMovieId() {
    return movieId;
  }

  public List<ShowTime> getShowTimeList() {
    return showTimeList;
  }
}
