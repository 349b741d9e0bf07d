/*
 * Gson model holding one area name, read from the dataAreaName JSON key.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;

public class AreaType {

    @SerializedName("dataAreaName")
    String areaName;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
