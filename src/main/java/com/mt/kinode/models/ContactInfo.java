/*
 * Contact and personal details exchanged as JSON through Gson, with a map of UserLogin entries
 * under the cinemaLoginDict key. The JSON gender value is stored as a boolean, and the birthday is
 * kept both as a number and as a string.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class ContactInfo {

    @SerializedName("gender")
    public boolean isMale;
    @SerializedName("title")
    public String title;
    @SerializedName("firstName")
    public String firstName;
    @SerializedName("lastName")
    public String lastName;
    @SerializedName("address")
    public String address;
    @SerializedName("address_number")
    public String addressNumber;
    @SerializedName("city")
    public String city;
    @SerializedName("country")
    public String country;
    @SerializedName("email")
    public String email;
    @SerializedName("voucher")
    public String voucher;
    @SerializedName("ort")
    public String ort;
    @SerializedName("post_code")
    public String postCode;
    @SerializedName("birthday")
    public long birthday;
    /**
     * Without SerializedName, Gson reads and writes this field under its own field name.
     */
    public String birthdayString;
    @SerializedName("cinemaLoginDict")
    public HashMap<Object, UserLogin> userLogins;

    /**
     * Sets every field except title and userLogins, which stay null.
     */
    public ContactInfo(boolean isMale, String firstName, String lastName, String address, String addressNumber, String city, String country, String email, String voucher, String postCode, String birthdayString, long birthday, String ort) {
        this.isMale = isMale;
        this.firstName = firstName;
        this.lastName = lastName;
        this.address = address;
        this.addressNumber = addressNumber;
        this.city = city;
        this.country = country;
        this.email = email;
        this.voucher = voucher;
        this.postCode = postCode;
        this.birthday = birthday;
        this.birthdayString = birthdayString;
        this.ort = ort;
    }

    public ContactInfo() {
    }

    /**
     * Each call replaces the map with a fresh one holding only this entry, so earlier logins are
     * dropped.
     */
    public void addUserLogin(UserLogin login, String key) {
        userLogins = new HashMap<>(1);
        userLogins.put(key, login);
    }

    /**
     * Throws NullPointerException if no login was ever added and none came from JSON, because the
     * map is then null.
     */
    public UserLogin getUserLogin(String key) {
        return userLogins.get(key);
    }
}
