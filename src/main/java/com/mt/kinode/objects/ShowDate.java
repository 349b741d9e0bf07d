/*
 * Groups one day's showtimes by cinema and formats that day for display. The day arrives from JSON
 * as the group_id string in currentDate, together with group_data pairs. dateMillis is either
 * passed to the constructor or parsed from currentDate by setDateFromMilis, by compareTo, or by
 * the month-day formatter when it is still zero. Formatted strings are cached in fields on first
 * use. Equality and hashing depend only on currentDate, and ordering parses both objects'
 * currentDate strings to milliseconds.
 */
package com.mt.kinode.objects;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.models.CinemaShowtimesPair;
import com.mt.kinode.utility.ProjectUtility;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class ShowDate implements Serializable, Cloneable, Comparable<ShowDate> {

    /**
     * Keyed by cinema id; it has no JSON name and must be filled through setCinemaShowtimeMap
     * before getShowtimesForId is called.
     */
    private Map<Integer, List<ShowTime>> cinemaShowtimeMap;

    @SerializedName("group_data")
    private List<CinemaShowtimesPair> cinemaShowtimesPairs;

    private String dayMonthDDMMFormatted = "";

    private String dateDDMMYYYYFormatted = "";

    private String dayNameDDDFormatted = "";

    @SerializedName("group_id")
    private String currentDate;

    private long dateMillis;

    /**
     * One shared formatter for the abbreviated month name in the default locale read at class
     * load.
     */
    public static final SimpleDateFormat format = new SimpleDateFormat("MMM", Locale.getDefault());

    public ShowDate(long dateMillis) {
        this.dateMillis = dateMillis;
    }


    public void setCinemaShowtimeMap(Map<Integer, List<ShowTime>> cinemaShowtimeMap) {
        this.cinemaShowtimeMap = cinemaShowtimeMap;
    }

    public List<CinemaShowtimesPair> getCinemaShowtimesPairs() {
        return cinemaShowtimesPairs;
    }

    public Map<Integer, List<ShowTime>> getCinemaShowtimeMap() {
        return cinemaShowtimeMap;
    }

    public List<ShowTime> getShowtimesForId(int cinemaId) {
        // An unknown cinema id yields a new empty list, so items a caller adds to it are not
        // stored in the map.
        List<ShowTime> showTimes = cinemaShowtimeMap.get(cinemaId);
        return showTimes == null ? new ArrayList<ShowTime>() : showTimes;
    }

    /**
     * Returns a Calendar set to dateMillis.
     */
    public Calendar getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(this.dateMillis);
        return calendar;
    }

    /**
     * Parses currentDate into dateMillis, updates the date string and returns the matching Berlin-time calendar.
     */
    public Calendar setDateFromMilis() {
        // Overwrites dateMillis from currentDate, then builds an unpadded day.month.year string in
        // Berlin time; DAY_OF_MONTH 5 with zero-based MONTH 2 gives "5.3." followed by the year.
        this.dateMillis = ProjectUtility.formatDateToMilis(this.currentDate);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("Europe/Berlin"));
        calendar.setTimeInMillis(this.dateMillis);
        setDateString(calendar.get(Calendar.DAY_OF_MONTH) + "." + (calendar.get(Calendar.MONTH) + 1) + "." + calendar.get(Calendar.YEAR));
        return calendar;
    }

    public long getDateInMilis() {
        return dateMillis;
    }

    /**
     * Formats the date string from dateMillis if it is not set yet.
     *
     * @return String of the calculated date
     */
    public String getDateString() {
        // Reuses the cached string once set; an empty cache is filled from dateMillis, unless
        // setDateFromMilis has already filled it.
        if (TextUtils.isEmpty(dateDDMMYYYYFormatted))
            this.dateDDMMYYYYFormatted = ProjectUtility.formatDateToMDYFromMilis(this.dateMillis);

        return dateDDMMYYYYFormatted;
    }

    private void setDateString(String dateDDMMYYYYFormatted) {
        this.dateDDMMYYYYFormatted = dateDDMMYYYYFormatted;
    }

    public String getDayName() {
        // The day name is computed once from currentDate rather than dateMillis, then cached.
        if (dayNameDDDFormatted == null || dayNameDDDFormatted.isEmpty())
            this.dayNameDDDFormatted = ProjectUtility.formatDateToDay(this.currentDate);

        return dayNameDDDFormatted;
    }

    /**
     * Set up date as 1 MMM (e.g. 1 Dec)
     *
     * @return the string to be used in the month date
     */
    public String getDayMonthStringForShowdateAdapter() {
        // A zero dateMillis means it has not been derived yet, so it is parsed from currentDate
        // first.
        if (dateMillis == 0) {
            setDateFromMilis();
        }
        if (dayMonthDDMMFormatted == null || dayMonthDDMMFormatted.isEmpty()) {
            // Reads the day through getDate, which uses the device's default time zone; day 1 with
            // month text "Dec" gives "1 Dec".
            dayMonthDDMMFormatted = String.valueOf(getDate().get(Calendar.DAY_OF_MONTH)) + " ";
            String formated = format.format(getDate().getTime());
            // Drops a trailing dot from the abbreviated month, for example "Abc." becomes "Abc".
            String dotLess = formated.endsWith(".") ? formated.substring(0, formated.length() - 1) : formated;
            dayMonthDDMMFormatted = dayMonthDDMMFormatted.concat(dotLess);
        }
        return dayMonthDDMMFormatted;
    }

    @Override
    public ShowDate clone() throws CloneNotSupportedException {
        try {
            // The copy is shallow, so the map and pair list stay shared between original and
            // clone. Because the class implements Cloneable, super.clone does not throw and the
            // catch is not entered.
            return (ShowDate) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ShowDate showDate = (ShowDate) o;

        return currentDate != null ? currentDate.equals(showDate.currentDate) : showDate.currentDate == null;
    }

    @Override
    public int hashCode() {
        return currentDate != null ? currentDate.hashCode() : 0;
    }

    @Override public int compareTo(ShowDate o) {
        // Besides comparing, this reparses and overwrites this object's own dateMillis; the order
        // is ascending, so the earlier date returns -1.
        dateMillis = ProjectUtility.formatDateToMilis(this.currentDate);

        long otherMillis = ProjectUtility.formatDateToMilis(o.currentDate);

        if (dateMillis < otherMillis) return -1;
        else if (dateMillis == otherMillis) return 0;
        else return 1;
    }
}
