/*
 * Queries a maps web API for an address from a coordinate string, a place text search, and a place
 * lookup by place id. Each returns a Call that the caller runs with execute or enqueue.
 */
package com.mt.kinode.network;

import com.mt.kinode.models.GeoAddressHolder;
import com.mt.kinode.models.GooglePlaceSearchResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GoogleService {
    /**
     * Paths with a leading slash resolve from the host root and discard any path in the base URL.
     * The key is passed per call in the other two requests but not in this one.
     */
    @GET("/maps/api/geocode/json")
    Call<GeoAddressHolder> getAddressFromLatLng(@Query("latlng") String latLngString,
                                                @Query("sensor") boolean isSensor,
                                                @Query("language") String language);

    @GET("/maps/api/place/textsearch/json")
    Call<GooglePlaceSearchResult> searchForPlace(@Query("query") String query,
                                                 @Query("key") String key,
                                                 @Query("Sensor") boolean isSensor,
                                                 @Query("language") String language);

    @GET("/maps/api/place/movies/json")
    Call<GeoAddressHolder> getCityFromPlaceId(@Query("placeid") String query,
                                              @Query("key") String key);

}
