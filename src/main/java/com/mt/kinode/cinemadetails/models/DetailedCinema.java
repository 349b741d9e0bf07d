/*
 * Maps one cinema's JSON record through Gson into public fields, including location, contact data
 * and per-movie showtimes. setAddressWithCityName rewrites address in place using city, so display
 * code should call it before reading address.
 */
package com.mt.kinode.cinemadetails.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DetailedCinema {

  @SerializedName("address")
  public String address;
  @SerializedName("category")
  public String category;
  @SerializedName("chain_id")
  public int chainId;
  @SerializedName("cinema_id")
  public int cinemaId;
  @SerializedName("cinema")
  public String cinema;
  @SerializedName("cinema_category")
  public String cinemaCategory;
  @SerializedName("cinema_name")
  public String cinemaName;
  @SerializedName("city")
  public String city;
  @SerializedName("latitude")
  public double latitude;
  @SerializedName("longitude")
  public double longitude;
  @SerializedName("name")
  public String name;
  @SerializedName("zone")
  public String zone;
  @SerializedName("phone")
  public String phone;
  @SerializedName("web")
  public String web;
  @SerializedName("showtimes")
  List<SpecificMovieShowtime> specificMovieShowtimes;
  @SerializedName("favorite")
  public float favorite;

  public List<SpecificMovieShowtime> getSpecificMovieShowtimes() {
    // A missing showtimes key yields a fresh empty list on each call, so items added to it are not
    // stored.
    return specificMovieShowtimes == null ? new ArrayList<>() : specificMovieShowtimes;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public String getName() {
    return name;
  }

  public int getCinemaId() {
    return cinemaId;
  }

  public String getCinema() {
    return cinema;
  }

  public String getCinemaName() {
    return cinemaName;
  }

  /**
   * Normalizes the address and joins the city with a comma. For example, "Main St 5  Berlin" with
   * city "Berlin" becomes "Main St 5, Berlin". A null address is left unchanged.
   */
  public void setAddressWithCityName() {
    if (address != null) {
      // The pattern matches non-overlapping pairs in one pass, so runs are halved rather than
      // collapsed: three spaces become two, and four become two.
      address = address.replaceAll("  ", " ");
    }
    if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(city)) {
      // A substring test, so a city name appearing anywhere in the street text counts as present
      // and nothing is appended.
      if (!address.contains(city)) {
        address += ", " + city;
      } else if (address.contains(" " + city) && !address.contains(", " + city)) {
        // Only the first " city" is rewritten; the check above skips addresses that already
        // contain ", city".
        address = address.replaceFirst(" " + city, ", " + city);
      }
    }
  }
}
