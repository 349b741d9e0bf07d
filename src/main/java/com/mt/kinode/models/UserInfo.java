/*
 * Payment and contact data for a booking: card type, credit card or PayPal credentials, a price
 * including the fee, and account and contact details. Gson reads each field from its named key.
 * The card type can be set directly or is copied from a credit card.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
    @SerializedName("cardType")
    int cardType;

    @SerializedName("paypalCredentials")
    PaypalCredentials credentials;


    @SerializedName("creditCard")
    CreditCard creditCard;


    @SerializedName("ticketPriceWithFee")
    double price;

    @SerializedName("accountConnection")
    AccountConnection accountConnection;

    @SerializedName("contactInfo")
    ContactInfo contactInfo;

    public ContactInfo getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(ContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    public AccountConnection getAccountConnection() {
        return accountConnection;
    }

    public void setAccountConnection(AccountConnection accountConnection) {
        this.accountConnection = accountConnection;
    }

    public CreditCard getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(CreditCard creditCard) {
        this.creditCard = creditCard;
        // Copies the card's type so getCardType matches the card. A null card throws
        // NullPointerException after the field is already set, and a later setCardType can make
        // the two differ.
        cardType = creditCard.cardType;
    }

    public PaypalCredentials getCredentials() {
        return credentials;
    }

    public void setCredentials(PaypalCredentials credentials) {
        this.credentials = credentials;
    }

    /**
     * Sets only contact and account data; the card type stays 0, the price 0.0, and the card and
     * PayPal fields null until their setters run.
     */
    public UserInfo(ContactInfo contactInfo, AccountConnection accountConnection) {
        this.accountConnection = accountConnection;
        this.contactInfo = contactInfo;
    }


    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
