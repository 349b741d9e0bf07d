/*
 * Gson model of a cinemas JSON object whose keys Gson converts to Integer, each mapping to its
 * Cinema.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;
import com.mt.kinode.objects.Cinema;

import java.util.HashMap;

public class CinemaGsonWrapper {

    @SerializedName("cinemas")
    HashMap<Integer, Cinema> cinemas;

    public CinemaGsonWrapper(HashMap<Integer, Cinema> cinemas) {
        this.cinemas = cinemas;
    }

    public HashMap<Integer, Cinema> getCinemas() {
        return cinemas;
    }
}
