/*
 * Adds movie figures (distributor, revenue, budget, duration and premiere date as a number and a
 * string) to the fields of BasicItemStats. It is filled by Gson from JSON and moves between
 * components as a Parcelable. writeToParcel lets the superclass write its fields first, and the
 * private Parcel constructor lets super(in) read them first, so both sides stay aligned.
 */
package com.mt.kinode.details.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class MovieStats extends BasicItemStats implements Parcelable {

  @SerializedName("distributor") private String distributor;
  @SerializedName("revenue") private final double revenue;
  @SerializedName("budget") private final double budget;
  @SerializedName("duration") private final String duration;
  @SerializedName("premiere_date") private final long premiereDate;
  @SerializedName("premiere_date_string") private final String premiereDateString;

  /**
   * Sets text fields to "-" and numbers to zero, so the object has display values for anything the
   * JSON leaves out.
   */
  public MovieStats() {
    revenue = 0;
    budget = 0;
    distributor = "-";
    duration = "-";
    premiereDate = 0;
    premiereDateString = "-";
  }

  public String getDistributor() {
    // Returns "-" both for null and for an empty string, so callers need no check of their own;
    // for example, "" becomes "-".
    return TextUtils.isEmpty(distributor) ? "-" : distributor;
  }

  public double getRevenue() {
    return revenue;
  }

  public double getBudget() {
    return budget;
  }

  public String getDuration() {
    return duration;
  }

  public long getPremiereDate() {
    return premiereDate;
  }

  public String getPremiereDateString() {
    return premiereDateString;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // Must stay first, because super(in) in the Parcel constructor reads the inherited fields
    // before the ones below.
    super.writeToParcel(dest, flags);
    dest.writeDouble(this.revenue);
    dest.writeDouble(this.budget);
    dest.writeString(this.distributor);
    dest.writeString(this.duration);
    dest.writeLong(this.premiereDate);
    dest.writeString(this.premiereDateString);
  }

  /**
   * Reads revenue, budget, distributor, duration, premiereDate and premiereDateString in the order
   * writeToParcel wrote them. Changing one list without the other corrupts every value after the
   * change.
   */
  private MovieStats(Parcel in) {
    super(in);
    this.revenue = in.readDouble();
    this.budget = in.readDouble();
    this.distributor = in.readString();
    this.duration = in.readString();
    this.premiereDate = in.readLong();
    this.premiereDateString = in.readString();
  }

  public static final Parcelable.Creator<MovieStats> CREATOR = new Parcelable.Creator<MovieStats>() {
    @Override public MovieStats createFromParcel(Parcel source) {
      return new MovieStats(source);
    }

    @Override public MovieStats[] newArray(int size) {
      return new MovieStats[size];
    }
  };
}
