/*
 * Gson-mapped bundle of a cinema, a movie or TV show, a showtime and the strings referer, mid and
 * tid, all final and read through getters.
 */
package com.mt.kinode.intro;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.models.BasicItem;
import com.mt.kinode.objects.Cinema;
import com.mt.kinode.objects.Movie;
import com.mt.kinode.objects.ShowTime;
import com.mt.kinode.objects.TvShow;

public class ResolveUserData {

  @SerializedName("cinema") private final Cinema cinema;
  @SerializedName("movie") private final Movie movieData;
  @SerializedName("tv_show") private final TvShow tvShowData;
  @SerializedName("showtime") private final ShowTime showTime;
  @SerializedName("referer") private final String referer;
  @SerializedName("mid") private final String mid;
  @SerializedName("tid") private final String tid;

  public Cinema getCinema() {
    return cinema;
  }

  /**
   * Prefers the movie and falls back to the TV show only when the movie is null, so the result is
   * null when both are absent.
   */
  public BasicItem getBasicItem() {
    return movieData == null ? tvShowData : movieData;
  }

  public ShowTime getShowTime() {
    return showTime;
  }

  public String getReferer() {
    return referer;
  }

  public String getMid() {
    return mid;
  }

  public String getTid() {
    return tid;
  }

  /**
   * The parameter order puts tid before mid, while the fields are assigned by name, so callers
   * must pass tid sixth and mid seventh.
   */
  public ResolveUserData(Cinema cinema, Movie movieData, TvShow tvShowData, ShowTime showTime,
                         String referer, String tid, String mid) {
    this.cinema = cinema;
    this.movieData = movieData;
    this.tvShowData = tvShowData;
    this.showTime = showTime;
    this.referer = referer;
    this.mid = mid;
    this.tid = tid;
  }
}
