/*
 * Gson request body holding a Facebook id, token, email and name that are fixed at construction;
 * only migrate can be set later.
 */
package com.mt.kinode.objects;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the Facebook account request, built by FacebookGraphRequest. migrate is "1" to carry the
 * local watchlist and ratings over, else "0".
 */
public class FacebookLoginData {

    @SerializedName("facebook_id")
    private final String facebookId;

    @SerializedName("facebook_token")
    private final String facebookToken;

    @SerializedName("email")
    private final String email;

    @SerializedName("name")
    private final String name;

    /**
     * Not final and null until setMigrate is called, so callers set it before the body is sent.
     */
    @SerializedName("migrate")
    private String migrate;

    public FacebookLoginData(String facebookId, String facebookToken, String email, String name) {
        this.facebookId = facebookId;
        this.facebookToken = facebookToken;
        this.email = email;
        this.name = name;
    }

    public void setMigrate(String migrate) {
        this.migrate = migrate;
    }
}
