/*
 * Gson wrapper for a services list; the getter returns null when the key is absent.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StreamingServices {
    @SerializedName("services")
    List<Services> servicesList;

    public List<Services> getServicesList() {
        return servicesList;
    }
}
