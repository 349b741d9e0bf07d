/*
 * One address component of a geocoding response: its type tags plus its long and short names.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;

import java.util.Set;

public class GeoAddress {
    @SerializedName("types")
    Set<String> types;
    @SerializedName("long_name")
    String longName;
    @SerializedName("short_name")
    String shortName;
}
