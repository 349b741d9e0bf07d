/*
 * Gson model for one showtime group: an id and the cinema-showtime pairs listed under it.
 */
package com.mt.kinode.cinemadetails.models;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.models.CinemaShowtimesPair;

import java.util.List;

public class CinemaShowdate {

  @SerializedName("group_id")
  private long groupId;

  @SerializedName("group_data")
  private List<CinemaShowtimesPair> cinemaShowtimesPairs;

  /**
   * The id is read from JSON group_id but exposed as a movie id; the setter writes the same field.
   */
  public long getMovieId() {
    return groupId;
  }

  public void setMovieId(long groupId) {
    this.groupId = groupId;
  }

  public List<CinemaShowtimesPair> getCinemaShowtimesPairs() {
    return cinemaShowtimesPairs;
  }

  public void setCinemaShowtimesPairs( List<CinemaShowtimesPair> cinemaShowtimesPairs) {
    this.cinemaShowtimesPairs = cinemaShowtimesPairs;
  }
}
