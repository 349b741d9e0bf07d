/*
 * Gson model saying whether a cinema login is required before reservation and before purchase,
 * with the registration link, login id and login name to use. The fields are read only through
 * getters, and a missing boolean reads as false.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;

/**
 * Info that you need to login at cinema before purchase
 */
public class BookingLoginRequired {

    @SerializedName("reservation")
    boolean reservation;
    @SerializedName("purchase")
    boolean purchase;
    @SerializedName("registrationLink")
    String registrationLink;
    @SerializedName("loginId")
    String loginId;
    @SerializedName("loginName")
    String loginName;

    public boolean isReservation() {
        return reservation;
    }

    public boolean isPurchase() {
        return purchase;
    }

    public String getRegistrationLink() {
        return registrationLink;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getLoginName() {
        return loginName;
    }
}
