/*
 * Immutable request body: four final strings set once by the constructor, read back through
 * getters and serialised by Gson under their JSON keys.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the account request for registration, login and profile edits. Fields left null are
 * left out of the JSON. migrate is "1" to carry the local watchlist and ratings over, else "0".
 */
public class UserRegisterData {

    /**
     * Sent under the key "name", not "username".
     */
    @SerializedName("name")
    private final String username;

    @SerializedName("email")
    private final String email;

    @SerializedName("password")
    private final String password;

    @SerializedName("migrate")
    private final String migrate;

    /**
     * Email comes before username here, unlike the field order, so swapping these two arguments
     * sends each value under the other's key.
     */
    public UserRegisterData(String email, String username, String password, String migrate) {
        this.email = email;
        this.username = username;
        this.password = password;
        this.migrate = migrate;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getMigrate() {
        return migrate;
    }
}
