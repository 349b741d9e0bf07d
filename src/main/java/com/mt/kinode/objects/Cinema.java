/*
 * Holds a cinema as parsed from JSON by Gson or assembled from other sources, along with display
 * state such as favourite flags and showtime filters. The distance from the user is computed
 * lazily with the haversine formula from the stored coordinates and UserData's location, then
 * cached as a number and a formatted string. The address getter and setAddressWithCityName append
 * the city to the address in place. Equality and hashing use only cinemaId.
 */
package com.mt.kinode.objects;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.KinoDeApplication;
import com.mt.kinode.R;
import com.mt.kinode.cinemadetails.models.DetailedCinema;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Locale;

public class Cinema implements Serializable, Cloneable {

    @SerializedName("address")
    private String address;

    @SerializedName("name")
    private String name;

    @SerializedName("city")
    private String city;

    /**
     * True only for entries built with the single-String constructor, which act as category
     * headers rather than real cinemas.
     */
    private boolean isJustCategory = false;
    private boolean isDistanceText = false;
    boolean isCinemaInFavorites = false;

    /**
     * The getter returns this live set, so callers change the filters by mutating it directly.
     */
    private HashSet<String> showtimeFilters = new HashSet<>();
    @SerializedName("short_name")
    private String shortName;


    @SerializedName("zone")
    private String zone;
    @SerializedName("cinema_id")
    private int cinemaId;
    @SerializedName("chain_id")
    private int chainId;
    private int cityId;
    @SerializedName("favorite")
    private float favorite;
    @SerializedName("movie_count")
    public int movieCount;
    /**
     * A value of 0 means "not computed": both distance getters recompute from coordinates when
     * they see 0 or an empty string.
     */
    private double distanceInKm;
    private String distanceInKmString;
    @SerializedName("chain")
    private String category;
    private boolean hasShowtimes = true;

    /**
     * City, shortName, phone, web and the coordinates remain at their defaults here. The string
     * fields are set to empty values so they are never null before parsing fills them.
     */
    public Cinema() {
        this.address = "";
        this.name = "";
        this.zone = "";
        this.cinemaId = -1;
        this.favorite = 0;
        this.distanceInKm = 0;
        this.distanceInKmString = "";
        this.category = "";
    }

    public HashSet<String> getShowtimeFilters() {
        return showtimeFilters;
    }

    public void setDistanceText(boolean distanceText) {
        isDistanceText = distanceText;
    }

    public boolean isDistanceText() {
        return isDistanceText;
    }

    public String getShortName() {
        return shortName;
    }

    @SerializedName("phone")
    private String phone;
    @SerializedName("web")
    private String web;
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;

    public boolean isJustCategory(){
        return isJustCategory;
    }

    public Cinema(int id, int chainId, float favoriteType, String categoryName, String cinemaName, String address, String zone, double distanceInKm, String phone, String web){
        this.address = address;
        this.name = cinemaName;
        this.category = categoryName;
        this.zone = zone;
        this.cinemaId = id;
        this.chainId = chainId;
        this.favorite = favoriteType;
        this.distanceInKm = distanceInKm;
        // The string is built only for a positive distance. Otherwise it stays null, and
        // getDistanceInKmString later computes it from the user location. For example, 3.27
        // becomes "3.3" followed by the localized unit.
        if(distanceInKm > 0) {
            this.distanceInKmString = String.format(Locale.US, "%.1f", (this.distanceInKm));
            this.distanceInKmString = distanceInKmString + KinoDeApplication.getInstance().getString(R.string.distance_unit);
        }
        this.phone = phone;
        this.web = web;
    }

    /**
     * The distance fields are not copied, so they stay 0/null and are calculated on first access.
     */
    public Cinema(DetailedCinema cinema){
        this.cinemaId = cinema.cinemaId;
        this.chainId = cinema.chainId;
        this.favorite = cinema.favorite;
        this.name = cinema.name;
        this.category = cinema.category;
        this.address = cinema.address;
        this.phone = cinema.phone;
        this.web = cinema.web;
        this.zone = cinema.zone;
        this.latitude = cinema.latitude;
        this.longitude = cinema.longitude;
    }

    public Cinema(int id, String cinemaName, String address){
        this.address = address;
        this.name = cinemaName;
        this.cinemaId = id;
        this.favorite = 0;
        this.distanceInKm = 0;
        this.distanceInKmString = "";
        this.category = "";
        this.zone = "";
    }

    /**
     * Leaves cinemaId at 0 and name and address null. All header entries therefore compare equal
     * to each other.
     */
    public Cinema(String categoryName){
        this.category = categoryName;
        this.isJustCategory = true;
    }

    public int getCinemaId() {
        return cinemaId;
    }

    public void setCinemaId(int cinemaId) {
        this.cinemaId = cinemaId;
    }

    public int getChainId() {
        return chainId;
    }

    public void setChainId(int chainId) {
        this.chainId = chainId;
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Example with city "C": "X 1 C" contains " C" but not ", C", so it becomes "X 1, C". "X 1"
     * lacks the city, so it becomes "X 1, C".
     */
    public void setAddressWithCityName(){
        if(address != null) {
            address = address.replaceAll("  ", " ");
        }
        if(!TextUtils.isEmpty(address) && !TextUtils.isEmpty(city)){
            if(!address.contains(city)){
                address = address + ", " + city;
            }else{
                if(address.contains(" " + city) && !address.contains(", " + city)){
                    address = address.replaceFirst(" " + city, ", " + city);
                }
            }
        }
    }

    /**
     * This getter writes the appended city back into the field. Later calls find the city already
     * present and do not append it again.
     */
    public String getAddress() {
        if(this.address != null && this.city != null) {
            if (!this.address.contains(this.city)) {
                this.address = this.address.concat(", ").concat(this.city);
            }
        }
        return this.address;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getZone() {
        return zone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setFavorite(float favoriteType) {
        this.favorite = favoriteType;
    }

    /**
     * Any positive favorite value counts, while 0 or a negative value does not.
     */
    public boolean isFavorite() {
        if(favorite > 0)
            return true;
        else
            return false;
    }

    public float getFavorite() {
        return favorite;
    }

    /**
     * Example: 3.27 is formatted with Locale.US as "3.3", giving "3.3 km". The US locale keeps a
     * dot separator regardless of device settings.
     */
    public void setDistanceInKm(double distanceInKm) {
        this.distanceInKm = distanceInKm;
        distanceInKmString = String.format(Locale.US, "%.1f", (this.distanceInKm));
        distanceInKmString = distanceInKmString + " km";
    }

    // Haversine distance between this cinema and the given position
    public void setDistanceInKm(double lon1, double lat1){
        double lat2 = latitude;
        double lon2 = longitude;
        // Mean Earth radius in km, so d comes out in kilometres.
        double R = 6371; // km

        // lat2 and lon2 are reused to hold the latitude and longitude differences in radians. The
        // cinema's own latitude is read again from the field below.
        lat2 -= lat1;
        lat2 = Math.toRadians(lat2);
        lon2 -= lon1;
        lon2 = Math.toRadians(lon2);
        lat1 = Math.toRadians(lat1);

        // a is the haversine term sin²(Δlat/2) + cos(lat_cinema)·cos(lat_user)·sin²(Δlon/2). c
        // turns it into the central angle.
        double a = Math.sin(lat2 / 2) * Math.sin(lat2 / 2) +
                Math.cos(Math.toRadians(latitude)) * Math.cos(lat1) *
                        Math.sin(lon2 / 2) * Math.sin(lon2 / 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        double d = R * c;
        distanceInKm = d;
        distanceInKmString = String.format(Locale.US, "%.1f", (distanceInKm));
        distanceInKmString = distanceInKmString + " km";
    }

    public double getDistanceInKm() {
        // Because 0 marks "unset", a cinema whose computed distance is exactly 0 is recomputed on
        // every call. The user location must be available from UserData at that point.
        if(distanceInKm == 0){
            setDistanceInKm(UserData.getInstance().getUserLocationData().getUserLocation().longitude, UserData.getInstance().getUserLocationData().getUserLocation().latitude);
        }
        return distanceInKm;
    }

    public void setDistanceInKmString(String distanceInKmString) {
        this.distanceInKmString = distanceInKmString;
    }

    public String getDistanceInKmString() {
        if(distanceInKmString == null || distanceInKmString.isEmpty()) {
            setDistanceInKm(UserData.getInstance().getUserLocationData().getUserLocation().longitude, UserData.getInstance().getUserLocationData().getUserLocation().latitude);
        }
        return distanceInKmString;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public String getWeb() {
        return web;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * super.clone is shallow, so the clone and the original share the same showtimeFilters set and
     * strings. The caught exception is rethrown unchecked.
     */
    @Override
    public Cinema clone() throws CloneNotSupportedException {
        try {
            return (Cinema) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public boolean hasShowTimes() {
        return hasShowtimes;
    }

    public void setHasShowTimes(boolean hasShowtimes) {
        this.hasShowtimes = hasShowtimes;
    }

    public boolean isCinemaInFavorites() {
        return isCinemaInFavorites;
    }

    public void setCinemaInFavorites(boolean cinemaInFavorites) {
        isCinemaInFavorites = cinemaInFavorites;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Objects of subclasses never equal a plain Cinema, because the check compares getClass
        // rather than using instanceof.
        if (o == null || getClass() != o.getClass()) return false;

        Cinema cinema = (Cinema) o;

        // Only cinemaId matters. Two cinemas with different names but the same id are equal, which
        // keeps hashCode consistent.
        return cinemaId == cinema.cinemaId;

    }

    @Override
    public int hashCode() {
        return cinemaId;
    }

    public int getMovieCount() {
        return movieCount;
    }

    public String getCity() {
        return city;
    }
}
