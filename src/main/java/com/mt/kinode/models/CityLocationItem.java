/*
 * Read-only Gson model of a city with its name, coordinates and a ranking count; there are no
 * setters, so its values come only from deserialization.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A city from the asset cities_lat_lng_count.json. count ranks cities that share a name prefix.
 */
public class CityLocationItem implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    /**
     * A float, so fractional counts from the asset are kept.
     */
    @SerializedName("count")
    private float count;

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getCount() {
        return count;
    }
}
