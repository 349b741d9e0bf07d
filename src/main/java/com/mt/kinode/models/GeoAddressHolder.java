/*
 * Gson model of a geocoding response that may carry either a single result object or a results
 * array. getComponents picks one set of address components, and GeoComponents scans them by type
 * tag to read the city, the country and the country's short name.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeoAddressHolder {

    @SerializedName("result")
    public GeoComponents components;
    @SerializedName("results")
    public List<GeoComponents> componentsList;

    /**
     * Prefers the first entry of results; otherwise returns result, which is null when neither key
     * was present.
     */
    public GeoComponents getComponents() {
        if (componentsList != null && componentsList.size() != 0) return componentsList.get(0);
        return components;
    }

    public class GeoComponents {
        @SerializedName("address_components")
        List<GeoAddress> geoList;
        @SerializedName("geometry")
        GooglePlaceSearchResult.GoogleGeometry geometry;

        public GooglePlaceSearchResult.GoogleGeometry getGeometry() {
            return geometry;
        }

        /**
         * The first component tagged locality wins; if none is tagged, an empty string is
         * returned.
         */
        public String getCity() {
            for (int i = 0; i < geoList.size(); i++) {
                if (geoList.get(i).types.contains("locality")) return geoList.get(i).longName;
            }
            return "";
        }

        public String getCountry() {
            for (int i = 0; i < geoList.size(); i++) {
                if (geoList.get(i).types.contains("country")) return geoList.get(i).longName;
            }
            return "";
        }

        public String getCountryCode() {
            for (int i = 0; i < geoList.size(); i++) {
                if (geoList.get(i).types.contains("country")) return geoList.get(i).shortName;
            }
            return "";
        }

    }
}
