/*
 * Adds TV-show figures to BasicItemStats: first and last air dates as numbers and strings,
 * networks, and episode run time. It is filled from JSON through Gson and parceled between
 * components. The inherited fields go first in both writeToParcel and the Parcel constructor,
 * followed by the six local ones in one fixed order.
 */
package com.mt.kinode.details.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TvShowStats extends BasicItemStats implements Parcelable {
  /**
   * The field initializers give "-" for text and 0 for dates, and these stay in place when the
   * JSON lacks the key.
   */
  @SerializedName("first_air_date") private long firstAirDate = 0;
  @SerializedName("first_air_date_string") private String firstAirDateString = "-";
  @SerializedName("last_air_date") private long lastAirDate = 0;
  @SerializedName("last_air_date_string") private String lastAirDateString = "-";
  @SerializedName("networks") private String networks = "-";
  @SerializedName("episode_run_time") private String episodeRunTime = "-";

  public TvShowStats() {
  }

  public long getFirstAirDate() {
    return firstAirDate;
  }

  public String getFirstAirDateString() {
    return firstAirDateString;
  }

  public long getLastAirDate() {
    return lastAirDate;
  }

  public String getLastAirDateString() {
    return lastAirDateString;
  }

  public String getNetworks() {
    return networks;
  }

  public String getEpisodeRunTime() {
    return episodeRunTime;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Writes a long, a string, a long, then three strings; the private constructor must read exactly
   * this sequence after super(in).
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeLong(this.firstAirDate);
    dest.writeString(this.firstAirDateString);
    dest.writeLong(this.lastAirDate);
    dest.writeString(this.lastAirDateString);
    dest.writeString(this.networks);
    dest.writeString(this.episodeRunTime);
  }

  private TvShowStats(Parcel in) {
    super(in);
    this.firstAirDate = in.readLong();
    this.firstAirDateString = in.readString();
    this.lastAirDate = in.readLong();
    this.lastAirDateString = in.readString();
    this.networks = in.readString();
    this.episodeRunTime = in.readString();
  }

  /**
   * Android uses this to recreate objects that writeToParcel wrote, one at a time or as arrays.
   */
  public static final Parcelable.Creator<TvShowStats> CREATOR = new Parcelable.Creator<TvShowStats>() {
    @Override public TvShowStats createFromParcel(Parcel source) {
      return new TvShowStats(source);
    }

    @Override public TvShowStats[] newArray(int size) {
      return new TvShowStats[size];
    }
  };
}
