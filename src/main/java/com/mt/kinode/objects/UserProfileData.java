/*
 * Gson target for a full profile response, holding the account, ratings, watchlists, settings and
 * showtime filters, with getters only. Any key missing from the JSON leaves its field null.
 */
package com.mt.kinode.objects;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.models.UserRatingItem;

import java.util.List;

public class UserProfileData {

    @SerializedName("account") private UserAccount userInfos;
    /**
     * The ratings list is filled from the JSON key "comments".
     */
    @SerializedName("comments") private List<UserRatingItem> ratings;
    @SerializedName("watchlists") private List<Watchlist> watchlists;
    @SerializedName("settings") private UserSettings userSettings;
    @SerializedName("showtime_filters") private List<String> showtimeFilters;


    public List<UserRatingItem> getRatings() {
        return ratings;
    }

    public UserAccount getUserInfos() {
        return userInfos;
    }

    public List<Watchlist> getWatchlists() {
        return watchlists;
    }

    public UserSettings getUserSettings() {
        return userSettings;
    }

    public List<String>  getShowtimeFilters(){
        return showtimeFilters;
    }


}
