/*
 * Gson model holding one seat id, read from the key seatCinemaID.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;

public class SeatsModel {
    @SerializedName("seatCinemaID")
    int seatId;

}
