/*
 * Adds a release date and a duration to the shared item info. The date arrives in seconds and is
 * multiplied by 1000 into milliseconds (1 becomes 1000), then stored already formatted, so setDate
 * expects a display string.
 */
package com.mt.kinode.details;

import com.mt.kinode.utility.ProjectUtility;

public class MovieInfoViewModel extends ItemInfoViewModel {
  private String date, duration;

  MovieInfoViewModel(String pgRating, String title, String genre, long date, String duration) {
    super(pgRating, title, genre);
    this.date = ProjectUtility.formatDateToMDYFromMilis(date * 1000);
    this.duration = duration;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setDuration(String duration) {
    this.duration = duration;
  }

  public String getDate() {
    return date;
  }

  public String getDuration() {
    return duration;
  }
}
