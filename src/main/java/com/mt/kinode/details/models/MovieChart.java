/*
 * Holds one chart entry for a movie, filled by Gson from JSON keys such as week_seats and
 * total_revenue. It is carried between Android components as a Parcelable. The protected Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, and CREATOR links the
 * two; the getters only expose the values.
 */
package com.mt.kinode.details.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MovieChart implements Parcelable {

  /**
   * Every field starts at zero, so a key missing from the JSON leaves that value at 0 when the
   * object comes from the no-argument constructor.
   */
  @SerializedName("from_date")
  private long fromDate = 0;
  @SerializedName("to_date")
  private long toDate = 0;
  @SerializedName("position")
  private int position = 0;
  @SerializedName("previous")
  private int previous = 0;
  @SerializedName("week_seats")
  private long weekSeats = 0;
  @SerializedName("total_seats")
  private long totalSeats = 0;
  @SerializedName("week_revenue")
  private long weekRevenue = 0;
  @SerializedName("total_revenue")
  private long totalRevenue = 0;

  public MovieChart() {
  }

  /**
   * Two longs, two ints, then four longs are read in the same sequence writeToParcel uses.
   * Reordering or adding a field in only one of the two methods shifts every later value.
   */
  protected MovieChart(Parcel in) {
    fromDate = in.readLong();
    toDate = in.readLong();
    position = in.readInt();
    previous = in.readInt();
    weekSeats = in.readLong();
    totalSeats = in.readLong();
    weekRevenue = in.readLong();
    totalRevenue = in.readLong();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(fromDate);
    dest.writeLong(toDate);
    dest.writeInt(position);
    dest.writeInt(previous);
    dest.writeLong(weekSeats);
    dest.writeLong(totalSeats);
    dest.writeLong(weekRevenue);
    dest.writeLong(totalRevenue);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android calls this to rebuild single objects and arrays of them when reading a Parcel.
   */
  public static final Creator<MovieChart> CREATOR = new Creator<MovieChart>() {
    @Override
    public MovieChart createFromParcel(Parcel in) {
      return new MovieChart(in);
    }

    @Override
    public MovieChart[] newArray(int size) {
      return new MovieChart[size];
    }
  };

  public long getFromDate() {
    return fromDate;
  }

  public long getToDate() {
    return toDate;
  }

  public int getPosition() {
    return position;
  }

  public int getPrevious() {
    return previous;
  }

  public long getWeekSeats() {
    return weekSeats;
  }

  public long getTotalSeats() {
    return totalSeats;
  }

  public long getWeekRevenue() {
    return weekRevenue;
  }

  public long getTotalRevenue() {
    return totalRevenue;
  }
}
