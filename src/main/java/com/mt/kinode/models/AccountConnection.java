/*
 * Gson data holder for an account connection: street address, address number, post code, city and
 * nested CinemaCustomerData, each mapped to its JSON key by SerializedName. The empty constructor
 * leaves every field null, and the full constructor fills all five at once.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;

public class AccountConnection {

    @SerializedName("address")
    public String address;

    @SerializedName("address_number")
    public String addressNumber;

    @SerializedName("post_code")
    public String postCode;

    @SerializedName("city")
    public String city;

    /**
     * Unlike the snake_case keys above, this key is camelCase and must match the JSON exactly.
     */
    @SerializedName("cinemaCustomerData")
    public CinemaCustomerData cinemaCustomerData;

    public AccountConnection() {
    }

    public AccountConnection(String address, String addressNumber, String postCode, String city, CinemaCustomerData cinemaCustomerData) {
        this.address = address;
        this.addressNumber = addressNumber;
        this.postCode = postCode;
        this.city = city;
        this.cinemaCustomerData = cinemaCustomerData;
    }
}
