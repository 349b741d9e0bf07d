/*
 * Gson model for tags that holds only the presale flag, which is false when the key is missing.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Tags implements Serializable {
    @SerializedName("presale")
    boolean isPresale;

    public boolean isPresale() {
        return isPresale;
    }
}
