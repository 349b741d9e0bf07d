/*
 * Plain holder that Gson reads and writes through its two annotated fields; the setters let
 * callers replace the id or the whole list.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.objects.ShowTime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One "group_data" entry of a show date: a cinema id with that cinema's showtimes. The list is
 * changed in place when old showtimes are dropped, so it must stay mutable. Serializable for the
 * deep copy of show dates.
 */
public class CinemaShowtimesPair implements Serializable {

    @SerializedName("cinema_id")
    private int cinemaId;

    @SerializedName("showtimes")
    private List<ShowTime> showTimeList = new ArrayList<>();

    public int getCinemaId() {
        return cinemaId;
    }

    public void setCinemaId(int cinemaId) {
        this.cinemaId = cinemaId;
    }

    public List<ShowTime> getShowTimeList() {
        return showTimeList;
    }

    public void setShowTimeList(List<ShowTime> showTimeList) {
        // Takes the caller's list as it is, so that list must be mutable for the in-place dropping
        // of old showtimes.
        this.showTimeList = showTimeList;
    }
}
