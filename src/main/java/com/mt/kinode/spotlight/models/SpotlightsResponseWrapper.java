/*
 * Top-level response body whose spotlights key Gson unpacks into the list of Spotlight cards.
 */
package com.mt.kinode.spotlight.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpotlightsResponseWrapper {

    @SerializedName("spotlights")
    public final List<Spotlight> spotlights;

    public SpotlightsResponseWrapper(List<Spotlight> spotlights) {
        this.spotlights = spotlights;
    }

}
