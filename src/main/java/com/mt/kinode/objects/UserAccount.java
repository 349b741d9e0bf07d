/*
 * Gson model of an account with names, email, photo URL and token. Every field can come from JSON
 * or from the constructor, and only the token can change later.
 */
package com.mt.kinode.objects;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the signed-in account ("account" in profile replies). An empty account token
 * means no one is signed in.
 */
public class UserAccount {

    /**
     * Held apart from firstName and lastName; nothing here derives one from the others.
     */
    @SerializedName("name")
    private String name;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("email")
    private String email;
    @SerializedName("photo_url")
    private String photoUrl;
    @SerializedName("account_token")
    private String accountToken;

    /**
     * The arguments follow the field order: name, first name, last name, email, photo URL, token.
     */
    public UserAccount(String name, String firstName, String lastName, String email, String photoUrl, String accountToken) {
        this.name = name;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.photoUrl = photoUrl;
        this.accountToken = accountToken;
    }

    public String getName() {
        return name;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getAccountToken() {
        return accountToken;
    }

    /**
     * The only setter; setting the token to empty makes this account count as signed out.
     */
    public void setAccountToken(String accountToken) {
        this.accountToken = accountToken;
    }
}
