/*
 * Keeps the user's location settings in memory: coordinates, city, country, search range,
 * automatic-location flag and country code. The no-argument constructor loads these from
 * PrefsUtils, and most setters write the new value back to PrefsUtils. Only setUserLocation marks
 * the location as changed and publishes true on locationChangedSubject, so objects that subscribe
 * there learn of new coordinates but not of new names or range.
 */
package com.mt.kinode.models;

import com.google.android.gms.maps.model.LatLng;
import com.mt.kinode.utility.PrefsUtils;

import rx.subjects.PublishSubject;

public final class UserLocation {

    private LatLng userLocation;
    private String cityName;
    private String countryName;
    /**
     * This default is replaced by both constructors.
     */
    private float range = 20.0F;
    private boolean isAutomaticLocation = false;
    private String countryCode;

    private boolean hasUserChangedLocation = false;

    private PublishSubject<Boolean> locationChangedSubject;

    /**
     * Reads every stored value back from PrefsUtils; the changed flag starts false.
     */
    public UserLocation() {
        // load saved data
        userLocation = PrefsUtils.getLocationData();
        range = PrefsUtils.getRange();
        cityName = PrefsUtils.getCityName();
        countryName = PrefsUtils.getCountryName();
        countryCode = PrefsUtils.getCountryCode();
        isAutomaticLocation = PrefsUtils.isAutomaticLocation();
        locationChangedSubject = PublishSubject.create();
    }

    /**
     * Persists nothing: these values exist only in this object until a setter stores them.
     */
    public UserLocation(LatLng userLocation, String cityName, String countryName,
                        float range, boolean isAutomaticLocation, String countryCode) {
        locationChangedSubject = PublishSubject.create();
        this.userLocation = userLocation;
        this.cityName = cityName;
        this.countryName = countryName;
        this.range = range;
        this.isAutomaticLocation = isAutomaticLocation;
        this.countryCode = countryCode;
    }

    public boolean isHasUserChangedLocation() {
        return hasUserChangedLocation;
    }

    public void setHasUserChangedLocation(boolean value) {
        hasUserChangedLocation = value;
    }

    public LatLng getUserLocation() {
        return userLocation;
    }

    /**
     * Sets the changed flag, stores the coordinates narrowed to float, then notifies subscribers.
     * A null value sets the field and the flag before throwing NullPointerException, so nothing is
     * stored and no event is sent.
     */
    public void setUserLocation(LatLng value) {
        userLocation = value;
        hasUserChangedLocation = true;
        PrefsUtils.setUserCoordinates((float) value.latitude, (float) value.longitude);
        // A PublishSubject delivers only to current subscribers; anyone who subscribes later
        // misses this event.
        locationChangedSubject.onNext(true);
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String value) {
        // Writes to PrefsUtils before updating the field, and sends no change event.
        PrefsUtils.setCityName(value);
        cityName = value;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String value) {
        PrefsUtils.setCountryName(value);
        countryName = value;
    }


    /**
     * Widens the stored float to double.
     */
    public double getRange() {
        return this.range;
    }

    public void setRange(float value) {
        PrefsUtils.setRange(value);
        range = value;
    }

    /**
     * 1 when automatic location is on, otherwise 0.
     */
    public int isAutomaticLocationAsInt() {
        return isAutomaticLocation ? 1 : 0;
    }

    public void setAutomaticLocation(boolean value) {
        PrefsUtils.setAutomaticLocation(value);
        isAutomaticLocation = value;
    }

    public String getCountryCode() {
        // Always returns "DE"; the code saved by setCountryCode is stored and persisted but never
        // returned here.
        return "DE";
    }

    public void setCountryCode(String value) {
        PrefsUtils.setCountryCode(value);
        countryCode = value;
    }

    public PublishSubject<Boolean> getLocationChangedSubject() {
        return locationChangedSubject;
    }
}
