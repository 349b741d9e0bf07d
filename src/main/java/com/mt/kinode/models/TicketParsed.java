/*
 * Gson model of one ticket option: index, price, label, area code, and a ticket code held in the
 * field named key. Price is stored as a number but read and written through strings.
 */
package com.mt.kinode.models;

import com.google.gson.annotations.SerializedName;

public class TicketParsed{
    @SerializedName("index")
    int index;
    /**
     * Boxed, so the price is null when the JSON has no price.
     */
    @SerializedName("price")
    Float price;
    @SerializedName("ticketLabel")
    String ticketLabel;

    @SerializedName("dataAreaCode")
    private String dataAreaCode;

    @SerializedName("dataTicketCode")
    String key;

    public String getDataAreaCode() {
        return dataAreaCode;
    }

    public void setDataAreaCode(String dataAreaCode) {
        this.dataAreaCode = dataAreaCode;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getPrice() {
        // String.valueOf gives "7.5" for a price of 7.5, and the text "null" when price is null.
        return String.valueOf(price);
    }

    public void setPrice(String c) {
        // Throws NumberFormatException for text that is not a number, and NullPointerException for
        // null.
        this.price = Float.parseFloat(c);
    }

    public String getTicketLabel() {
        return ticketLabel;
    }

    public void setTicketLabel(String ticketLabel) {
        this.ticketLabel = ticketLabel;
    }
}
