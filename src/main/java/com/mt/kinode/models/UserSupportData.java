/*
 * Gson model with one support flag; the flag is final and is read from the key support.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;

public class UserSupportData {
    @SerializedName("support")
    private final boolean support;

    public UserSupportData(boolean support) {
        this.support = support;
    }

    public boolean isSupport() {
        return support;
    }
}
