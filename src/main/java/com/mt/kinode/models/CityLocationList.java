/*
 * Serializable Gson model of a cities list. A newly constructed instance holds an empty ArrayList,
 * and the setter replaces that list.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CityLocationList implements Serializable {

    @SerializedName("cities")
    private List<CityLocationItem> placeSearchItems = new ArrayList<>();

    public List<CityLocationItem> getPlaceSearchItems() {
        return placeSearchItems;
    }

    public void setPlaceSearchItems(List<CityLocationItem> placeSearchItems) {
        this.placeSearchItems = placeSearchItems;
    }
}
