/*
 * Gson holder of a single card type code mapped from the cardType key.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;

/**
 * Card data of the booking UserInfo; only its type is read.
 */
public class CreditCard {
    @SerializedName("cardType")
    int cardType;
}
