/*
 * Models one screening instant parsed by Gson, with the time kept as whole seconds since the epoch
 * in timeInSecs and an "HH:mm" label derived from it on demand. The label is filled lazily by
 * getTimeString through getTimeCalendar and setTime, and both read the clock in UTC. compareTo
 * sorts showtimes by that instant, and getFilter derives the format label from value.
 */
package com.mt.kinode.objects;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;

import java.io.Serializable;
import java.util.Calendar;
import java.util.TimeZone;

public class ShowTime implements Serializable, Cloneable, Comparable<ShowTime> {

    public final static int NO_SHOWTIMES = 99;

    @SerializedName("date_string")
    private String dateString;

    private String timeString;

    private String filter = "";

    @SerializedName("ticket_link")
    private String ticketLink;
    private int type;
    @SerializedName("value")
    private String value = "";
    @SerializedName("date") private long timeInSecs;

    @SerializedName("showtime_id") private long showTimeId;

    public ShowTime() {
        this.type = 2;
        value = "";
        ticketLink = "";
    }

    /**
     * Reads the localized "All" string through the application instance, so that instance must
     * already exist when this constructor runs.
     */
    public ShowTime(int type) {

        this.type = type;
        this.ticketLink = "";
        this.filter = KinoDeApplication.getInstance().getString(R.string.All);
    }

    /**
     * The instant is set first and the zone is changed afterwards, so the instant stays the same
     * while the hour and minute fields are read in UTC. For example, timeInSecs 72300 gives 20:05.
     */
    public Calendar getTimeCalendar(){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInSecs * 1000);

        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        return calendar;
    }

    public long getTimeInMilis(){
        return timeInSecs * 1000;
    }

    /**
     * Integer division drops sub-second milliseconds. Hours and minutes are zero-padded, so 9 h 5
     * min becomes "09:05".
     */
    public void setTime(Calendar calendar){

        timeInSecs = calendar.getTimeInMillis() / 1000;
        setTimeString(String.format("%02d", calendar.get(Calendar.HOUR_OF_DAY)) + ":"
                + String.format("%02d", calendar.get(Calendar.MINUTE)));

    }

    /**
     * getValue turns a null value into "", so both null and empty fall back to "2D".
     */
    public String getFilter() {
        if(this.getValue().isEmpty())
            return "2D";
        return this.getValue();
    }

    public String getTimeString() {

        // Rebuilds the label from timeInSecs. It writes timeInSecs back unchanged, because seconds
        // × 1000 / 1000 round-trips exactly.
        if(timeString == null){
            setTime(getTimeCalendar());
        }
        return timeString;
    }

    public void setTimeString(String timeString) {
        this.timeString = timeString;
    }

    public String getTicketLink() {
        return this.ticketLink;
    }

    public long getTimeInSecs() {
        return timeInSecs;
    }

    public void setTicketLink(String ticketLink) {
        this.ticketLink = ticketLink;
    }

    public void setFilter(String showtimeTitle) {
        this.filter = showtimeTitle;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getShowTimeId() {
        return showTimeId;
    }

    public void setShowTimeId(long showTimeId) {
        this.showTimeId = showTimeId;
    }

    @Override
    public String toString() {
        return "ShowTime{" +
                "timeString='" + timeString + '\'' +
                ", ticketLink='" + ticketLink + '\'' +
                ", type=" + type +
                ", value='" + value + '\'' +
                ", timeInSecs=" + timeInSecs +
                ", showTimeId=" + showTimeId +
                '}';
    }

    @Override
    public ShowTime clone() throws CloneNotSupportedException {
        try {
            return (ShowTime) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int compareTo(ShowTime showTime) {
        // Orders ascending by whole seconds, so two showtimes in the same second compare as 0.
        return getTimeInSecs() < showTime.getTimeInSecs() ? -1 : (getTimeInSecs() == showTime.getTimeInSecs() ? 0 : 1);
    }
}
