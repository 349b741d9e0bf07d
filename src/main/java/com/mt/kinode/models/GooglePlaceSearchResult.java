/*
 * Serializable Gson model of a place search results list, with nested geometry and location types
 * that GooglePlaceSearchItem and GeoAddressHolder use for coordinates.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GooglePlaceSearchResult implements Serializable {

    @SerializedName("results")
    List<GooglePlaceSearchItem> placeSearchItems;

    public List<GooglePlaceSearchItem> getPlaceSearchItems() {
        return placeSearchItems;
    }

    public GooglePlaceSearchResult(List<GooglePlaceSearchItem> placeSearchItems) {
        this.placeSearchItems = placeSearchItems;
    }

    public class GoogleGeometry implements Serializable {
        /**
         * Null when the JSON geometry has no location entry.
         */
        @SerializedName("location")private GoogleLocation location;

        public GoogleLocation getLocation() {
            return location;
        }
    }

    public class GoogleLocation implements Serializable {
        /**
         * Coordinates are floats, so they keep only about seven significant decimal digits.
         */
        @SerializedName("lat") float latitude;
        @SerializedName("lng") float longitude;

        public float getLatitude() {
            return latitude;
        }

        public float getLongitude() {
            return longitude;
        }
    }
}
