/*
 * Carries a cinema screen's seating layout, seat rules and technical details as parsed from a
 * response. Its fields use snake_case names without @SerializedName, and the getters expose them
 * under camelCase names. Only seats and the disabled flag can be changed afterwards, through their
 * setters.
 */
package com.mt.kinode.objects;

import java.util.HashMap;
import java.util.List;

public class CinemaScreen {
    private List<Seat> seats;
    /**
     * Maps area-type keys to their values. The getter returns this map itself, so changes through
     * it affect this screen.
     */
    private HashMap<String, String> area_types;
    private String name;
    private LegalSeatPositionOptions legal_seat_position_options;
    /**
     * Starts as an empty string rather than null when the object is built through its constructor.
     */
    private String message = "";
    /**
     * Kept separately from message, and settable so callers can mark a screen unavailable.
     */
    private boolean disabled_screen;
    private String capacity;
    private String display_size;
    private String audio_system;
    private String video_system;
    private String video_playback;
    private String cinema_name;
    private String cinema_address;
    private String photo_url;
    /**
     * Plain ints that default to 0 when the data does not supply them. Callers laying out seats
     * should handle a 0 by 0 screen.
     */
    private int height;
    private int width;

    public String getCinemaName() {
        return cinema_name;
    }

    public String getCinemaAddress() {
        return cinema_address;
    }

    public void setSeats(List<Seat> seats) {
        this.seats = seats;
    }

    public List<Seat> getSeats() {
        return seats;
    }

    public HashMap<String, String> getAreaTypes() {
        return area_types;
    }

    public String getScreenName() {
        return name;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public LegalSeatPositionOptions getLegalSeatPositionOptions() {
        return legal_seat_position_options;
    }

    public String getMessage() {
        return message;
    }

    public boolean isDisabledScreen() {
        return disabled_screen;
    }

    public void setDisabledScreen(boolean disabled_screen) {
        this.disabled_screen = disabled_screen;
    }

    public String getCapacity() {
        return capacity;
    }

    public String getDisplaySize() {
        return display_size;
    }

    public String getVideoPlayback() {
        return video_playback;
    }

    public String getVideoSystem() {
        return video_system;
    }

    public String getAudioSystem() {
        return audio_system;
    }

    public String getPhotoUrl() {
        return photo_url;
    }
}
