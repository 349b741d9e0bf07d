/*
 * Push registration body: Gson writes the token under push_token and the fixed value android under
 * push_device.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;

public class GCMTokenItem {

    @SerializedName("push_token")
    public String pushToken;

    @SerializedName("push_device")
    public final String pushDevice = "android";

    public GCMTokenItem(String pushToken) {
        this.pushToken = pushToken;
    }
}
