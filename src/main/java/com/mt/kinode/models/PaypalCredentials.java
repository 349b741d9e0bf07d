/*
 * Pairs a username and password for Gson serialization under the username and password keys, both
 * set once in the constructor.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;

public class PaypalCredentials {

    @SerializedName("username")
    String username;

    @SerializedName("password")
    String password;

    public PaypalCredentials(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
