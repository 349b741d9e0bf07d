/*
 * Serializable place search entry holding a place id, a description used as the name, optional
 * geometry and coordinates. Equality and hashing depend only on the place id, so a HashSet keeps
 * one entry per id.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GooglePlaceSearchItem implements Serializable {

    @SerializedName("geometry")
    GooglePlaceSearchResult.GoogleGeometry geometry;
    @SerializedName("description") String name;
    @SerializedName("place_id") String placeId;

    /**
     * Set only by the four-argument constructor; the two-argument one leaves both at 0.0.
     */
    double latitude;
    double longitude;

    public GooglePlaceSearchItem(String placeId, String name) {
        this.placeId = placeId;
        this.name = name;
    }

    public GooglePlaceSearchItem(String placeId, String name,  double latitude, double longitude) {
        this.placeId = placeId;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public GooglePlaceSearchResult.GoogleGeometry getGeometry() {
        return geometry;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GooglePlaceSearchItem that = (GooglePlaceSearchItem) o;

        // Names and coordinates are ignored, and two items with null ids count as equal.
        return placeId != null ? placeId.equals(that.placeId) : that.placeId == null;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the place id, with 0 for a null id.
        return placeId != null ? placeId.hashCode() : 0;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
