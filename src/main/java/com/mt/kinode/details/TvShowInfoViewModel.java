/*
 * Extends the shared item info with a show's first and last air dates, kept as raw longs without
 * formatting, and with the next episode. All three are fixed at construction because there are no
 * setters.
 */
package com.mt.kinode.details;

import com.mt.kinode.objects.NextEpisode;

public class TvShowInfoViewModel extends ItemInfoViewModel {

  private long firstAirDate, lastAirDate;
  private NextEpisode nextEpisode;

  TvShowInfoViewModel(String pgRating, String title, String genre, long firstAirDate,
      long lastAirDate, NextEpisode nextEpisode) {
    super(pgRating, title, genre);
    this.firstAirDate = firstAirDate;
    this.lastAirDate = lastAirDate;
    this.nextEpisode = nextEpisode;
  }

  public long getFirstAirDate() {
    return firstAirDate;
  }

  public long getLastAirDate() {
    return lastAirDate;
  }

  public NextEpisode getNextEpisode() {
    return nextEpisode;
  }
}
