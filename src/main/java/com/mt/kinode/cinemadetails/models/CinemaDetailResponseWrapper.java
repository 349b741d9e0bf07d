/*
 * Carries one cinema-detail response as Gson maps it from JSON: showtime groups per movie, the
 * cinema list, movie categories, a load-more marker and a featured id.
 */
package com.mt.kinode.cinemadetails.models;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.models.ItemLayoutInfo;

import java.util.List;

public class CinemaDetailResponseWrapper {

  @SerializedName("showtimes")
  private final List<CinemaShowdate> showDates;
  @SerializedName("cinemas")
  private final List<DetailedCinema> cinema;
  @SerializedName("categories")
  private final List<ItemLayoutInfo> movieList;
  @SerializedName("load_more")
  private final String loadMore;
  @SerializedName("featured_id")
  private final long featureId;

  /**
   * Only the first cinema is returned; an empty list makes get(0) throw IndexOutOfBoundsException.
   */
  public DetailedCinema getCinema() {
    return cinema.get(0);
  }

  public List<CinemaShowdate> getShowDates() {
    return showDates;
  }

  public long getFeatureId() {
    return featureId;
  }

  public List<ItemLayoutInfo> getMovieList() {
    return movieList;
  }

  /**
   * Returns the raw load_more string rather than a boolean, so callers must interpret the text
   * themselves.
   */
  public String isLoadMore() {
    return loadMore;
  }

  public CinemaDetailResponseWrapper(String loadMore, List<CinemaShowdate> showDates, List<DetailedCinema> cinema,
      List<ItemLayoutInfo> movieList, long featureId) {
    this.loadMore = loadMore;
    this.showDates = showDates;
    this.cinema = cinema;
    this.movieList = movieList;
    this.featureId = featureId;
  }

}
